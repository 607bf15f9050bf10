// Stand-in for a browser's applet container.
package applethost;

import java.applet.*;
import java.awt.event.*;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

public class AppletHost {
  /** Runs the applet class named first, with name=value parameters, in a frame */
  public static void main(String[] _args) throws Exception {
    final Map<String, String> parameters = new HashMap<String, String>();
    for (int k = 1; k < _args.length; k++) parameters.put(_args[k].split("=", 2)[0], _args[k].split("=", 2)[1]);
    final URL codeBase = new File(".").getCanonicalFile().toURI().toURL();
    final Applet applet = (Applet) Class.forName(_args[0]).newInstance();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String _name) { return parameters.get(_name); }
      // No applet context is supplied: getAppletContext gives null here, where a browser's
      // container gives the applet one.
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int _width, int _height) { }
    });
    JFrame frame = new JFrame(_args[0]);
    frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    frame.add(applet);
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent _event) { applet.stop(); applet.destroy(); }
    });
    applet.init();
    frame.pack();
    frame.setVisible(true);
    applet.start();
  }
}
