// Stand-in for the library's frame: a window, or only its content panel when replaced.
package org.colos.ejs.library.control;

import java.awt.*;

import javax.swing.*;

public class ControlFrame extends ControlElement {
  private final JPanel content = new JPanel(new BorderLayout());
  private Window window;

  /** The window, made on first use; none for the replaced frame */
  private Window window() {
    if (window == null && !name.equals(control.replaceName)) {
      window = control.replaceOwnerFrame == null ? new JFrame() : new JDialog(control.replaceOwnerFrame);
      ((RootPaneContainer) window).setContentPane(content);
      GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
      if (EjsControl.defaultScreen >= 0 && EjsControl.defaultScreen < screens.length) {
        window.setLocation(screens[EjsControl.defaultScreen].getDefaultConfiguration().getBounds().getLocation());
      } else window.setLocationByPlatform(true);
    }
    return window;
  }

  public Component getComponent() { return window() == null ? content : window; }

  protected Container getContainer() { return content; }

  protected void set(String _property, Object _value) {
    // Only title and size are applied here, and nothing at all for the replaced frame; the
    // library's frame handles further properties.
    if (window() == null) return;
    if ("title".equals(_property) && window instanceof Frame) ((Frame) window).setTitle((String) _value);
    else if ("title".equals(_property)) ((Dialog) window).setTitle((String) _value);
    else if ("size".equals(_property)) {
      String[] size = ((String) _value).split(",");
      window.setSize(Integer.parseInt(size[0]), Integer.parseInt(size[1]));
    }
  }
}
