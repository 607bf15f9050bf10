// Stand-in for the library's view interface.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String _name);

  Component getComponent(String _name);

  void update();

  void clearData();
}
