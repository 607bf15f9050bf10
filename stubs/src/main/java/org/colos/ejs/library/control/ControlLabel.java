// Stand-in for the library's label.
package org.colos.ejs.library.control;

import java.awt.Component;

import javax.swing.JLabel;

public class ControlLabel extends ControlElement {
  private final JLabel label = new JLabel();

  public Component getComponent() { return label; }

  protected void set(String _property, Object _value) {
    // Only text is handled here; the library's label also takes properties such as image.
    if ("text".equals(_property)) label.setText((String) _value);
  }
}
