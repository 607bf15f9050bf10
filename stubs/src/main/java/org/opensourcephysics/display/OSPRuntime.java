// Stand-in for the library's runtime settings.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true, loadFourierTool = true, loadExportTool = true;

  /** Never run from a launcher here */
  public static boolean isLauncherMode() { return false; }

  /** Picks an installed look and feel by name or class name and sets the frame decorations */
  public static void setLookAndFeel(boolean _decorate, String _name) {
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (info.getName().equalsIgnoreCase(_name) || info.getClassName().equals(_name)) {
        try {
          UIManager.setLookAndFeel(info.getClassName());
        } catch (Exception _exc) {
          System.err.println("Look and feel not set: " + _exc);
        }
      }
    }
    JFrame.setDefaultLookAndFeelDecorated(_decorate);
    JDialog.setDefaultLookAndFeelDecorated(_decorate);
  }
}
