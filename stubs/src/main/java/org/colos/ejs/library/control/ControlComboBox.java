// Stand-in for the library's combo box: options split by ";".
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.event.*;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

public class ControlComboBox extends ControlElement {
  private final JComboBox<String> combo = new JComboBox<String>();

  public ControlComboBox() {
    combo.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent _event) { edited("variable", combo.getSelectedItem()); }
    });
  }

  public Component getComponent() { return combo; }

  protected void set(String _property, Object _value) {
    if ("options".equals(_property)) combo.setModel(new DefaultComboBoxModel<String>(((String) _value).split(";")));
    else if ("value".equals(_property) || "variable".equals(_property)) combo.setSelectedItem(String.valueOf(_value));
  }
}
