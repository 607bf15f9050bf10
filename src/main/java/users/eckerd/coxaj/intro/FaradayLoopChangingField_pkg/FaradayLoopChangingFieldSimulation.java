package users.eckerd.coxaj.intro.FaradayLoopChangingField_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.MoodleConnection;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * This class is the simulation for FaradayLoopChangingField.
 */
class FaradayLoopChangingFieldSimulation extends Simulation {
	/**
	 * Constructor FaradayLoopChangingFieldSimulation
	 *
	 * @param _model FaradayLoopChangingField the simulation model
	 * @param _name a name for the view elements
	 * @param _frame the target frame for the plotting view
   * @param _codebase the URL where additional resources (images, etc) can be found
   * @param _vis whether it is visible
	 */
	public FaradayLoopChangingFieldSimulation(final FaradayLoopChangingField _model, final String _name, final Frame _frame, final URL _codebase, boolean _vis) {
		super();
    videoUtil = new VideoUtil();

		try {
			// Any failure reading the property, e.g. a security restriction in an applet, means
			// not running under EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception _exc) { setUnderEjs(false); }
		setCodebase(_codebase);
		// The model and its _simulation field are set before the view is created, so the view can
		// reach both while it is being built.
		setModel(_model);
		_model._simulation=this;
		setView(_model._view = new FaradayLoopChangingFieldView(this, _name, _frame));
		// In applet mode the plotting window is captured into the applet.
		if (_model._isApplet()) {	_model._getApplet().captureWindow(_model,"plottingFrame"); }
		// With one step per display, this gives 10 model steps per second. At w = 901 that is 1
		// rad of phase per second, about 6.3 s per cycle.
		setFPS(10);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off. When visible, it is turned off before reset() runs.
    if (_vis) { // check whether the views are visible
			setAutoplay(false);
    	reset();
    }
    else {
    	reset();
			setAutoplay(false);
    }
    addDescriptionPage("Intro Page",647,321);
		// An applet "locale" parameter wins. Otherwise the current locale item is reapplied.
		if ((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null)) { // LauncherApplet with a locale parameter
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		} else {
			setLocaleItem(getLocaleItem(),false);
		}
	}

	/**
	 * Get the list of visible windows
	 * @return java.util.List
	 */
	public java.util.List<String> getWindowsList() {
    List<String> _windowsList = new ArrayList<String>();
		// These names must match the frame element names used in setViewLocale.
		_windowsList.add("plottingFrame");
		_windowsList.add("drawingFrame");
		return _windowsList;
	}

	/**
	 * Get the name of the main visible window
	 * @return String
	 */
	public String getMainWindow() { return "plottingFrame"; }

	/**
	 * Sets all the elements of the view when it is created and when
	 * the locale is changed. This method is called from the view
	 * when the locale is changed. Here translation take place.
	 *
	 */
	protected void setViewLocale() {
		getView().getElement("plottingFrame").setProperty("title", "Plot").setProperty("size", "510,423");
		getView().getElement("plottingPanel").setProperty("title", "Magnetic field (red) and emf (blue) vs Time")
				.setProperty("titleX", "Time")
				.setProperty("titleY", "B (mT) and emf (V)");
		// Elements fetched with no properties have nothing to translate.
		getView().getElement("magneticTrace");
		getView().getElement("emfTrace");
		getView().getElement("buttonsPanel");
		getView().getElement("control").setProperty("size", "0,0");
		getView().getElement("playPauseButton")
				.setProperty("imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")
				.setProperty("imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif");
		getView().getElement("resetButton")
				.setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
		getView().getElement("wave");
		getView().getElement("BFieldLabel")
				.setProperty("text", "B Field:");
		getView().getElement("sinWave")
				.setProperty("text", "sine");
		getView().getElement("squareWave")
				.setProperty("text", "square");
		getView().getElement("triangularWave")
				.setProperty("text", "triangle");
		getView().getElement("sliders");
		getView().getElement("panel1");
		getView().getElement("label")
				.setProperty("text", "y Range = 1 E ");
		getView().getElement("comboBox")
				.setProperty("options", "-3;-2;-1;0;1;2;3")
				.setProperty("value", "0");
		getView().getElement("panel2");
		getView().getElement("label2")
				.setProperty("text", "Freq");
		getView().getElement("freq");
		getView().getElement("field3")
				.setProperty("format", "0000");
		getView().getElement("panel3");
		getView().getElement("label3")
				.setProperty("text", "B (mT)");
		getView().getElement("BAmpl");
		getView().getElement("field4");
		getView().getElement("drawingFrame").setProperty("title", "Loop in Field").setProperty("size", "312,308");
		getView().getElement("drawingPanel3D");
		getView().getElement("BField");
		getView().getElement("cylinder3D");
		getView().getElement("buttonsPanel2");
		getView().getElement("area");
		getView().getElement("r")
				.setProperty("text", "r");
		getView().getElement("radius");
		getView().getElement("field2")
				.setProperty("format", "0.0");
		getView().getElement("angleAdjust");
		getView().getElement("angle")
				.setProperty("text", "angle");
		getView().getElement("angleSlider");
		getView().getElement("field")
				.setProperty("format", "00");
    // Called last so that additions in the superclass are applied after these properties.
    super.setViewLocale(); // In case the user has added something.
	}

	public LauncherApplet initEmersion() {
		LauncherApplet _applet = super.initEmersion();
    if (_applet!=null) { 
    // add EJS Moodle integration
      String url = _applet.getParameter("MoodleURL");
      // The URL is printed even when it is null. A Moodle connection is made only when the
      // parameter is present.
      System.out.println("MoodleURL = "+url);
      if (url!=null) eMersion = new MoodleConnection(_applet,this);
    }
		return _applet;
	}

}
