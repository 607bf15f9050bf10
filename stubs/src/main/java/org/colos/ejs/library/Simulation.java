// Stand-in for the library's simulation: a Swing timer steps the model; it opens and closes the windows.
package org.colos.ejs.library;

import java.awt.*;
import java.awt.event.*;
import java.io.IOException;
import java.net.URL;
import java.util.List;

import javax.swing.*;
import javax.swing.Timer;

import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public abstract class Simulation {
  protected VideoUtil videoUtil;
  public MoodleConnection eMersion;
  private Model model;
  private View view;
  private int stepsPerDisplay = 1;
  private boolean autoplay;
  private LocaleItem localeItem = LocaleItem.getLocaleItem("_default_");
  private JFrame descriptionWindow;
  private final Timer timer = new Timer(100, new ActionListener() {
    public void actionPerformed(ActionEvent _event) {
      for (int step = 0; step < stepsPerDisplay; step++) {
        model._stepModel();
        model._updateModel();
      }
      view.update();
    }
  });

  /** Nothing to do here */
  public static void setPathToLibrary(String _path) { }

  public void setUnderEjs(boolean _underEjs) { }

  public void setCodebase(URL _codebase) { }

  /**
   * The body is empty in this stub, so any arguments passed in have no effect.
   */
  public void processArguments(String[] _args) { }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** Sets the view's texts */
  protected void setViewLocale() { }

  public Model getModel() { return model; }

  public void setModel(Model _model) { model = _model; }

  public View getView() { return view; }

  /** Sets the view's texts, shows its windows; closing the main one ends the program */
  public void setView(View _view) {
    view = _view;
    setViewLocale();
    Component mainWindow = view.getComponent(getMainWindow());
    if (mainWindow instanceof Window) ((Window) mainWindow).addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent _event) {
        model._onExit();
        if (!model._isApplet() && !OSPRuntime.isLauncherMode()) System.exit(0);
      }
    });
    for (String name : getWindowsList()) view.getComponent(name).setVisible(true);
  }

  public void setFPS(int _fps) { timer.setDelay(1000 / _fps); }

  public void setStepsPerDisplay(int _steps) { stepsPerDisplay = _steps; }

  public void setAutoplay(boolean _autoplay) { autoplay = _autoplay; }

  public boolean isPlaying() { return timer.isRunning(); }

  public void play() { timer.start(); view.update(); }

  public void pause() { timer.stop(); view.update(); }

  public void reset() {
    timer.stop();
    model._resetModel();
    model._initializeModel();
    model._automaticResetSolvers();
    model._updateModel();
    view.clearData();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.update();
  }

  /** Stops the run, frees the model's memory and disposes the windows */
  public void onExit() {
    timer.stop();
    model._freeMemory();
    for (String name : getWindowsList()) {
      Component window = view.getComponent(name);
      if (window instanceof Window) ((Window) window).dispose();
    }
    if (descriptionWindow != null) descriptionWindow.dispose();
  }

  public LocaleItem getLocaleItem() { return localeItem; }

  /** Keeps the item (the default for null) and sets the view's texts again */
  public void setLocaleItem(LocaleItem _item, boolean _refresh) {
    // The _refresh flag is ignored in this stub; the view's texts are set again whether it is true
    // or false.
    localeItem = _item == null ? LocaleItem.getLocaleItem("_default_") : _item;
    setViewLocale();
  }

  /** Shows the model's page for the current locale */
  public void addDescriptionPage(String _name, int _width, int _height) {
    HtmlPageInfo info = model._getHtmlPageInfo(_name, localeItem);
    if (info == null) return;
    try {
      JEditorPane page = new JEditorPane(ResourceLoader.getResource(info.getLink()));
      page.setEditable(false);
      descriptionWindow = new JFrame(info.getTitle());
      descriptionWindow.add(new JScrollPane(page));
      descriptionWindow.setSize(_width, _height);
      descriptionWindow.setVisible(true);
    } catch (IOException _exc) {
      System.err.println("Description page not shown: " + _exc);
    }
  }

  /** The model's applet, or null when it runs alone */
  public LauncherApplet initEmersion() { return model._getApplet(); }
}
