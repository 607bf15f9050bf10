// Stand-in for the library's button.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.event.*;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent _event) { clicked(); }
    });
  }

  public Component getComponent() { return button; }

  protected void clicked() { control.act(getProperty("action")); }

  /**
   * Only the image property is applied; the library's button also sets its text and other
   * properties, which this stub ignores.
   */
  protected void set(String _property, Object _value) {
    if ("image".equals(_property)) button.setIcon(icon(_value));
  }

  static Icon icon(Object _path) { return new ImageIcon(ResourceLoader.getResource((String) _path)); }
}
