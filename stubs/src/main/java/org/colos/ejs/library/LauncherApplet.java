// Stand-in for the library's applet base.
package org.colos.ejs.library;

import java.awt.*;

import javax.swing.*;

public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The nearest frame that holds the applet, or null */
  public Frame getParentFrame() { return (Frame) SwingUtilities.getAncestorOfClass(Frame.class, this); }

  /** Moves the content of the view's element into the applet, dropping its window when it has one */
  public void captureWindow(Model _theModel, String _name) {
    Component component = _theModel._getView().getComponent(_name);
    if (component instanceof RootPaneContainer) {
      ((Window) component).dispose();
      component = ((RootPaneContainer) component).getContentPane();
    }
    setContentPane((Container) component);
    validate();
  }
}
