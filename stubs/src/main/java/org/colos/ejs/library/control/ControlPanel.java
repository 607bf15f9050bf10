// Stand-in for the library's panel: flow, "border" or one-column "grid" layout.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridLayout;

import javax.swing.JPanel;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  public Component getComponent() { return panel; }

  protected void set(String _property, Object _value) {
    if ("layout".equals(_property)) panel.setLayout("border".equals(_value) ? new BorderLayout() : new GridLayout(0, 1));
  }
}
