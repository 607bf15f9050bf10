/*
 * Exercises the simulation through its Swing components: each test builds a fresh model after the
 * shared static set-up, clicks buttons, sets sliders or posts text-field actions, then waits for
 * the event thread before checking model variables, chart datasets or pixels painted in the 3D
 * panel. Further tests cover the intro page lookup, the applet run inside AppletHost, the pane
 * embedded in another frame, page switches and the look-and-feel option. The model is ended after
 * each test.
 */
package users.eckerd.coxaj.intro.FaradayLoopChangingField_pkg;

import static org.junit.Assert.*;

import java.awt.*;
import java.awt.image.BufferedImage;

import javax.swing.*;

import applethost.AppletHost;

import org.colos.ejs.library.utils.LocaleItem;
import org.jfree.chart.ChartPanel;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Runs the simulation through its own view, as main, the applet host or an embedding program builds it.
 */
public class FaradayLoopChangingFieldTest {
  private FaradayLoopChangingField model;

  @Before
  public void start() {
    String[] args = new String[0];
    // The static set-up runs first, then the model is built from the same empty arguments.
    FaradayLoopChangingField._common_initialization(args);
    model = new FaradayLoopChangingField(args);
  }

  @After
  public void exit() { model._onExit(); }

  private Component c(String _name) { return model._view.getComponent(_name); }

  /** Pauses and waits for the step in progress */
  private void pause() throws Exception {
    model._pause();
    // An empty task run with invokeAndWait returns only after every event queued before it, such
    // as a timer step or a posted action, has been handled.
    SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
  }

  /**
   * Setting the text and posting the action event mimics typing a value and pressing Enter, which
   * runs the field's action if it has one.
   */
  private void enter(String _field, String _text) {
    ((JTextField) c(_field)).setText(_text);
    ((JTextField) c(_field)).postActionEvent();
  }

  /**
   * Counts the points in series 1 of the chart's dataset; callers use it to see whether traces are
   * collecting or were cleared.
   */
  static int items(Component _plot) { return ((ChartPanel) _plot).getChart().getXYPlot().getDataset().getItemCount(1); }

  @Test
  public void playPauseAndReset() throws Exception {
    ((JButton) c("playPauseButton")).doClick();
    // The sleep gives the running timer time for several steps before the second click pauses.
    Thread.sleep(600);
    ((JButton) c("playPauseButton")).doClick();
    SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
    double t = model.t;
    assertTrue(t > 0 && items(c("plottingPanel")) > 3);
    Thread.sleep(300);
    // After pausing, t stays put because no step runs while paused.
    assertEquals(t, model.t, 0);
    ((JButton) c("resetButton")).doClick();
    // Reset sets t back to 0 and empties the traces, for which the last check allows up to two
    // points.
    assertEquals(0, model.t, 0);
    assertEquals(0.1, model.w * model.dt, 1e-12); // 0.1 rad a step
    assertTrue(items(c("plottingPanel")) <= 2);
  }

  @Test
  public void waveChoiceAndItsRules() throws Exception {
    ((JRadioButton) c("squareWave")).doClick();
    pause();
    assertTrue(model.squareWave && !model.sinWave && ((JRadioButton) c("squareWave")).isSelected());
    // The square-wave rule is checked by calling _constraints1 directly while paused: at t = dt
    // the sine is positive, so Bx becomes 1e-3 instead of being held.
    model.Bx = 0.5e-3;
    model.t = 0;
    model._constraints1();
    assertEquals(0.5e-3, model.Bx, 0); // sin(w·t) = 0 holds Bx
    model.t = model.dt;
    model._constraints1();
    assertEquals(1e-3, model.Bx, 0);
    ((JRadioButton) c("triangularWave")).doClick();
    pause();
    assertFalse(model.squareWave || ((JRadioButton) c("squareWave")).isSelected());
    model.t = model.dt;
    model._constraints1();
    // For the triangular wave Bx grows as 1e-3·(w/3.14)·t; with w·dt = 0.1 that is about 3.18e-5
    // at t = dt.
    assertEquals(1e-3 * (model.w / 3.14) * model.dt, model.Bx, 1e-12);
  }

  @Test
  public void yRange() throws Exception {
    ((JComboBox<?>) c("comboBox")).setSelectedItem("2");
    // The pause lets the combo's action and the next update run, so the axis is recomputed from
    // yExp before it is read; yExp 2 gives an upper bound of 100.
    pause();
    assertEquals(2, model.yExp);
    assertEquals(100, ((ChartPanel) c("plottingPanel")).getChart().getXYPlot().getRangeAxis().getUpperBound(), 0);
  }

  @Test
  public void frequencyAndAmplitude() throws Exception {
    ((JSlider) c("BAmpl")).setValue(1000);
    enter("field3", "1500");
    pause();
    assertEquals(10, model.BAmplitude, 1e-9);
    assertEquals(1500, model.w, 0);
    ((JSlider) c("freq")).setValue(0);
    // Moving freq runs its action, which keeps w·dt at 0.1 rad, so w = 100 gives dt = 0.001.
    assertEquals(0.1 / 100, model.dt, 1e-12);
    // A non-numeric entry is rejected: BAmplitude keeps 10 and the field shows it again with two
    // decimals.
    enter("field4", "ten");
    pause();
    assertEquals(10, model.BAmplitude, 1e-9);
    assertEquals("10.00", ((JTextField) c("field4")).getText());
  }

  @Test
  public void radiusAndAngleScaleTheEmf() throws Exception {
    enter("field2", "2.0");
    ((JSlider) c("angleSlider")).setValue(333);
    pause();
    assertEquals(30, model.angle);
    // With r = 2 and angle 30, the expected emf is the area 3.14·4 = 12.56, times 0.5, times Bx =
    // 1e-3, over dt.
    model.Bx = 1e-3;
    model._evolution1();
    assertEquals(3.14 * 4 * 0.5 * 1e-3 / model.dt, model.emf, 1e-9);
  }

  /** How many columns of the 3D view hold the color: the width that it spans */
  private int columns(int _rgb) {
    Component panel = c("drawingPanel3D");
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    panel.paint(image.getGraphics());
    int count = 0;
    for (int x = 0; x < image.getWidth(); x++) {
      boolean found = false;
      // Masking with 0xffffff drops the alpha byte that getRGB returns, so the colour compares as
      // plain RGB.
      for (int y = 0; y < image.getHeight(); y++) found |= (image.getRGB(x, y) & 0xffffff) == _rgb;
      count += found ? 1 : 0;
    }
    return count;
  }

  @Test
  public void theLoopInFieldFollowsTheModel() throws Exception {
    // Widths of pure red (arrows) and pure blue (loop) are measured before each change and
    // compared after it.
    int arrows = columns(0xff0000), loop = columns(0x0000ff);
    // At t = 1 the field differs from the start, so the arrows, whose x length follows the model,
    // span more than 10 extra columns.
    model.t = 1;
    model._constraints1();
    model._view.update();
    assertTrue(columns(0xff0000) > arrows + 10);
    enter("field2", "2.0");
    pause();
    // Raising r to 2.0 must widen the loop by more than half.
    assertTrue(columns(0x0000ff) > loop * 3 / 2);
    loop = columns(0x0000ff);
    enter("field", "0");
    Thread.sleep(300);
    pause();
    // Angle 0 gives transform "y:0d", and the loop then spans over a third more columns.
    assertEquals("y:0d", model.transform);
    assertTrue(columns(0x0000ff) > loop * 4 / 3);
  }

  @Test
  public void introPageLookupAndWindow() throws Exception {
    // Three page entries are registered: the lookup prefers the exact locale, falls back to the
    // _default_ entry, and gives null when neither exists, as for None, whose only entry is for
    // nowhere.
    FaradayLoopChangingField._addHtmlPageInfo("Test", "_default_", "Default", "d.html");
    FaradayLoopChangingField._addHtmlPageInfo("Test", "es", "Spanish", "e.html");
    FaradayLoopChangingField._addHtmlPageInfo("None", "nowhere", "Unknown", "u.html");
    assertEquals("Spanish", FaradayLoopChangingField._getHtmlPageClassInfo("Test", LocaleItem.getLocaleItem("es")).getTitle());
    assertEquals("Default", FaradayLoopChangingField._getHtmlPageClassInfo("Test", LocaleItem.getLocaleItem("fr")).getTitle());
    assertNull(FaradayLoopChangingField._getHtmlPageClassInfo("None", LocaleItem.getLocaleItem("_default_")));
    // The intro window is found by title and visibility, and its text is read from the editor
    // inside its scroll pane.
    Thread.sleep(500);
    JFrame intro = null;
    for (Frame frame : Frame.getFrames()) if ("Intro Page".equals(frame.getTitle()) && frame.isVisible()) intro = (JFrame) frame;
    JEditorPane page = (JEditorPane) ((JScrollPane) intro.getContentPane().getComponent(0)).getViewport().getView();
    assertTrue(page.getDocument().getText(0, page.getDocument().getLength()).contains("Faraday's law"));
  }

  /**
   * AppletHost uses its first argument both as the applet class and as its frame's title, so one
   * string serves to start the applet and to find it.
   */
  private static final String APPLET = FaradayLoopChangingFieldApplet.class.getName();

  /** Starts the applet in the host and finds it in the host's frame */
  private static FaradayLoopChangingFieldApplet hosted(String... _args) throws Exception {
    AppletHost.main(_args);
    Container host = null;
    for (Frame frame : Frame.getFrames()) if (APPLET.equals(frame.getTitle())) host = ((JFrame) frame).getContentPane();
    return (FaradayLoopChangingFieldApplet) host.getComponent(0);
  }

  @Test
  public void appletInItsHost() throws Exception {
    // With a MoodleURL parameter the simulation gets an eMersion connection; without one, below,
    // it stays null.
    FaradayLoopChangingFieldApplet applet = hosted(APPLET, "MoodleURL=http://localhost/moodle");
    FaradayLoopChangingField hostedModel = (FaradayLoopChangingField) applet._model;
    assertNotNull(hostedModel._simulation.eMersion);
    // The plotting panel must end up inside the applet itself rather than in a separate window.
    assertTrue(SwingUtilities.isDescendingFrom(hostedModel._view.getComponent("plottingPanel"), applet));
    ((JButton) hostedModel._view.getComponent("playPauseButton")).doClick();
    Thread.sleep(400);
    assertTrue(items(hostedModel._view.getComponent("plottingPanel")) > 2);
    hostedModel.t = 5;
    // The applet's reset zeroes the hosted model's t, and its initialize sets transform back to
    // "y:90d".
    applet._reset();
    assertEquals(0, hostedModel.t, 0);
    hostedModel.transform = "";
    applet._initialize();
    assertEquals("y:90d", hostedModel.transform);
    // Stopping the applet frees the model's memory, which clears Location.
    applet.stop();
    assertNull(hostedModel.Location);
    applet = hosted(APPLET);
    assertNull(((FaradayLoopChangingField) applet._model)._simulation.eMersion);
    applet.stop();
  }

  @Test
  public void embeddedPaneRuns() throws Exception {
    JFrame frame = new JFrame();
    JComponent pane = FaradayLoopChangingField.getModelPane(new String[0], frame);
    frame.add(pane);
    frame.pack();
    frame.setVisible(true);
    // The pane's children follow the view's order: 0 is plottingPanel, 1 is buttonsPanel, whose
    // first child, control, holds the play button first.
    JButton play = (JButton) ((Container) ((Container) pane.getComponent(1)).getComponent(0)).getComponent(0);
    play.doClick();
    Thread.sleep(400);
    play.doClick();
    assertTrue(items(pane.getComponent(0)) > 2);
    frame.dispose();
  }

  @Test
  public void pageSwitches() {
    // With every page disabled, initialization, steps and updates leave transform, t and Bx
    // untouched; an unknown page name is accepted without error.
    model._setPageEnabled("Init Page", false);
    model._setPageEnabled("Derivative", false);
    model._setPageEnabled("FixRel Page", false);
    model._setPageEnabled("No Page", true);
    model.transform = "";
    model.t = 1;
    model._initializeModel();
    model._stepModel();
    model._updateModel();
    assertTrue(model.transform.isEmpty() && model.t == 1 && model.Bx == 0);
    // Once the pages are enabled again, initialization restores "y:90d" and a step advances t and
    // sets Bx.
    model._setPageEnabled("Init Page", true);
    model._setPageEnabled("Derivative", true);
    model._setPageEnabled("FixRel Page", true);
    model._initializeModel();
    assertEquals("y:90d", model.transform);
    model._stepModel();
    model._updateModel();
    assertTrue(model.t > 1 && model.Bx != 0);
  }

  @Test
  public void lookAndFeelOption() {
    // An unknown look and feel leaves the current one, Nimbus, in place; a full class name is
    // accepted as well as a short name.
    FaradayLoopChangingField._common_initialization(new String[] {"-_lookAndFeel", "Nimbus"});
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    FaradayLoopChangingField._common_initialization(new String[] {"-_lookAndFeel", "NoSuchLook"});
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    FaradayLoopChangingField._common_initialization(new String[] {"-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel"});
    assertEquals("Metal", UIManager.getLookAndFeel().getName());
  }
}
