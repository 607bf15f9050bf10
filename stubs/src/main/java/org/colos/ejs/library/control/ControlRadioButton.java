// Stand-in for the library's radio button: a click sets its variable true.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.event.*;

import javax.swing.JRadioButton;

public class ControlRadioButton extends ControlElement {
  private final JRadioButton radio = new JRadioButton();

  public ControlRadioButton() {
    radio.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent _event) { edited("selected", Boolean.TRUE); }
    });
  }

  public Component getComponent() { return radio; }

  protected void set(String _property, Object _value) {
    if ("text".equals(_property)) radio.setText((String) _value);
    else if ("selected".equals(_property)) radio.setSelected((Boolean) _value);
  }
}
