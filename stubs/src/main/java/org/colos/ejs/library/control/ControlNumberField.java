// Stand-in for the library's number field: Enter writes the number; other text is refused.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.event.*;
import java.text.DecimalFormat;
import java.text.ParsePosition;

import javax.swing.JTextField;

public class ControlNumberField extends ControlElement {
  private final JTextField field = new JTextField(5);
  private DecimalFormat format = new DecimalFormat("0.00");
  private Object value = 0;

  public ControlNumberField() {
    field.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent _event) {
        String text = field.getText().trim();
        ParsePosition position = new ParsePosition(0);
        Number number = format.parse(text, position);
        if (number == null || position.getIndex() < text.length()) field.setText(format.format(value));
        else edited("variable", number);
      }
    });
  }

  public Component getComponent() { return field; }

  protected void set(String _property, Object _value) {
    if ("format".equals(_property)) format = new DecimalFormat((String) _value);
    else if ("variable".equals(_property)) value = _value;
    field.setText(format.format(value));
  }
}
