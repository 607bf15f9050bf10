package users.eckerd.coxaj.intro.FaradayLoopChangingField_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class is the model for simulation FaradayLoopChangingField.
 */
public class FaradayLoopChangingField extends Model {
	// Associated simulation and view
	public FaradayLoopChangingFieldSimulation _simulation = null;
	public FaradayLoopChangingFieldView _view = null;
	public FaradayLoopChangingField _model = this;
	// Report bundle
	/**
	 * This bundle map contains all file names associated with a given page ID
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
	// ------------------------------
	// Initialization of static resources
	// ------------------------------
	static { // Constructor always called before any instance of this class is used
		// Created in the static block so it exists before any instance's translator lookups run.
		__translatorUtil = new TranslatorUtil(); // This allows to translate strings
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
		
		
	}
	/**
	 * Add general information about the pages included in the report
	 */
	@Override
	public HtmlPageInfo _getHtmlPageInfo(String _id, LocaleItem _localeItem){	return _getHtmlPageClassInfo(_id,_localeItem); }
	/**
	 * Registers one localized page under a page ID. The ID's set is created even when the locale
	 * key is unknown, so a lookup for that ID then finds an empty set and returns null.
	 */
	public static void _addHtmlPageInfo(String _id,String _localeKey, String _title, String _url) {
  	Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(_id);
  	if (pageSet==null) { // create new 
  		pageSet = new HashSet<HtmlPageInfo>();
  		__htmlPagesMap.put(_id,pageSet);
  	}
  	LocaleItem _localeItem = LocaleItem.getLocaleItem(_localeKey);
  	if (_localeItem==null) return;
  	pageSet.add(new HtmlPageInfo(_localeItem,_title,_url));
  }
	/**
	 * An exact locale match returns at once. Otherwise the last default-locale entry seen is
	 * returned. The result is null when the ID is unknown or has no default.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String _id,LocaleItem _localeItem) {
  	Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(_id);
  	if (pageSet==null) { // No pages for this ID
  		return null;
  	}
  	HtmlPageInfo currInfo = null;
  	for (HtmlPageInfo htmlInfo : pageSet) { // find the best match
			if (htmlInfo.getLocaleItem().isDefaultItem()) { // default page
				currInfo = htmlInfo;
			}
			if (htmlInfo.getLocaleItem().equals(_localeItem)) return htmlInfo;
		}
		return currInfo;  // The default one or null if none
	}
	// ------------------------------
	/**
	 * Get the model description
	 * @return the path
	 */
	public static String _getEjsModel() { return "/users/example/jdoe/intro/FaradayLoopChangingField.ejs"; }
	/**
	 * Get the directory of the model
	 * @return the path
	 */
	public static String _getModelDirectory() { return "users/example/jdoe/intro/"; }
	/**
	 * Get the dimensions of the EJS applet that runs this model
	 * @return the dimension
	 */
	public static Dimension _getEjsAppletDimension() { return new Dimension(510,446); }
	/**
	 * Get the model extra files (help, resources, etc)
	 * @return the set of resources
	 */
	public static Set<String> _getEjsResources() {
		Set<String> resources = new HashSet<String>();
		resources.add("/users/example/jdoe/intro/FaradayLoopField/FaradayLoopChangingField.html");
		return resources;
	}
	/**
	 * This function can be called from the main or from the getModelPane(.) methods
	 * to perform common initialization tasks
	 * @parameters arg: command line arguments or null
	 * @return false if there was a problem and the application should be aborted
	 */
	public static boolean _common_initialization(String[] arg) { 
		String desiredLookAndFeel = null;
		boolean decorateFrames    = true; // default for EJS
		if (arg!=null) { // case command line: look at args
			for(int i=0; i<arg.length;i++) {
				// This option consumes the next argument as the look-and-feel name. Later
				// window-decoration flags override earlier ones.
				if (arg[i].equals("-_lookAndFeel")) desiredLookAndFeel=arg[++i];
				else if (arg[i].equals("-_decorateWindows")) decorateFrames=true;
				else if (arg[i].equals("-_doNotDecorateWindows")) decorateFrames=false;
      }
		}
		// Set the look and feel
		if (desiredLookAndFeel!=null) {
			OSPRuntime.setLookAndFeel(decorateFrames,desiredLookAndFeel);
		}
		ResourceLoader.addSearchPath("users/example/jdoe/intro/");
    boolean underEJS = false;
		try { // Check to see if this is under EJS
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("C:" + "/EJS_4.3.4/bin/config/");
				underEJS = true;
			}
		} catch (Exception _exc) { /* do nothing */ }
		// A missing or non-numeric "screen" property is ignored and the default screen is kept.
		try {
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception _exc) { /* do nothing */ }
    if (!underEJS) Simulation.setPathToLibrary("C:" + "/EJS_4.3.4/bin/config/");
    	_addHtmlPageInfo("Intro Page","_default_","Intro Page","/users/example/jdoe/intro/FaradayLoopField/FaradayLoopChangingField.html"); // English or default

		return true;
	}
	/**
	 * The entry point used to run this simulation standalone
	 * @param args a vector of command-line arguments
	 */
  public static void main(String[] args) {
			// Continue with initialization
			if (!_common_initialization(args)) { // Some problem arised
				// In launcher mode the JVM is shared, so this returns instead of exiting.
				if (OSPRuntime.isLauncherMode()) return;
				System.exit(-1);
			}
			new FaradayLoopChangingField(args);
	}
  public static JComponent getModelPane(String[] args, JFrame mainFrame) {
			// Initialization
  		if (!_common_initialization(args)) {
  			return null;
  		}
  		// The model is built under the name "plottingFrame" so that its component can be fetched
  		// and embedded in mainFrame.
  		FaradayLoopChangingField ejs = new FaradayLoopChangingField("plottingFrame",mainFrame,null,null,args,true);
  		return (JComponent) ejs._getView().getComponent("plottingFrame");
	}
  /**
   * Constructor
   */
  public FaradayLoopChangingField() {
    this(null,null,null,null,null,false);
  }
  /**
   * Constructor
   */
  public FaradayLoopChangingField(String[] args) {
    this(null,null,null,null,args,true);
  }
  /**
   * Constructs the model associated with a target frame, codeBase URL and applet
   * @param aplt the applet
   * @param name the root for the display frames
   * @param frame the display frame for this model
   * @param codeBase the place where we look for additional, model dependent, files
   * @param args the call arguments
   */
  public FaradayLoopChangingField(String name, Frame frame, URL codeBase, 
                                          LauncherApplet aplt, String[] args, boolean visible) {
    __theArguments = args;
    __theApplet = aplt;
		NumberFormat formatter = NumberFormat.getInstance();  // The user must be aware that behaviour is locale dependent
		if (formatter instanceof DecimalFormat) {
			DecimalFormatSymbols symbols = ((DecimalFormat)formatter).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
		}
		// The simulation constructor also creates the view and assigns _simulation. Arguments are
		// processed only after the view exists.
		_simulation = new FaradayLoopChangingFieldSimulation(this,name,frame,codeBase,visible);
		_view = (FaradayLoopChangingFieldView) _simulation.getView(); // It was constructed by the simulation
		_simulation.processArguments(args);
	}
  
  public String _getClassEjsModel() { return _getEjsModel(); }
  
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  
  public View _getView() { return _view; }
  
  public Simulation _getSimulation() { return _simulation; }
  
  public int _getPreferredStepsPerDisplay() { return 1; } 
  
  /**
   * Resets all variables of the model to their default values and re-enables all pages
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    dt = 0.1/901.0; // 0.1/w, as resetWave sets it
    t = 0.0;
    Bx = 0.0;
    BxOld = 0.0;
    r = 1.0;
    angle = 90;
    emf = 0.0;
    i = 3;
    // Arrays are sized from i here, so a changed i takes effect only after a reset. With i = 3,
    // Location holds 27 points.
    xLocation = new double[i*i];
    yLocation = new double[i*i];
    Location = new double[i*i*i][3];
    sinWave = true;
    squareWave = false;
    triangleWave = false;
    yRange = 1.0;
    yExp = 0;
    w = 901.0;
    BAmplitude = 1.0;
  }
 
  /**
   * Initializes the solvers (this model uses none)
   */
  public void _initializeSolvers() {
  }
  
  /**
   * Model initialization method
   */
  public void _initializeModel() {
    if (_isEnabled_initialization1) _initialization1();
    _initializeSolvers();
  }
  
  /**
   * Auto-reset of solvers when the model is first loaded (or re-loaded)
   */
  public void _automaticResetSolvers() {
    _external.resetIC();
  }
  
  /**
   * Resets the solvers
   */
  public void _resetSolvers() { 
    _external.resetIC();
  };
  
  /**
   * Single step method
   */
  public void _stepModel() {
    if (_isEnabled_evolution1) _evolution1();
  }
  
  /**
   * Model update method
   */
  public void _updateModel() {
    if (_isEnabled_constraints1) _constraints1();
  }
  
  /**
   * Method to free resources
   */
  public void _freeMemory() {
    // After this, _initialization1 fails until _resetModel reallocates the arrays.
    xLocation = null;
    yLocation = null;
    Location = null;
    System.gc();
  }
  
  /**
   * Initializes external applications
   * Do not delete!!!
   */
  public String _externalInitCommand(String _code) { return null; }
  
  /**
   * Copies set values of variables to the external programs (Do not delete!!!)
   * @param _withUndoBackup whether it should perform backup for undoable edition (not the default)
   * @param _externalApp the external application wrapper
   */
  public void _externalSetValues(boolean _withUndoBackup, ExternalApp _externalApp) {}
  
  /**
   * Reads external programs variables
   * Do not delete!!!
   */
  public void _externalGetValues(boolean _withUndoBackup, ExternalApp _externalApp) {}
  
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);
  public double dt = 0.1;
  public double t = 0.0;
  public double Bx = 0.0;
  public double BxOld = 0.0;
  public double r = 1.0;
  public int angle = 90;
  public double emf = 0.0;
  public int i = 3;
  public double xLocation[];
  public double yLocation[];
  public double Location[][];
  public String transform = "";
  public boolean sinWave = true;
  public boolean squareWave = false;
  public boolean triangleWave = false;
  public double yRange = 1.0;
  public int yExp = 0;
  public double w = 901.0;
  public double BAmplitude = 1.0;
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;
  /**
   * Sets logic to enable/disable pages
   */
  public void _setPageEnabled(String _pageName, boolean _pageEnabled) {
    // Names must match exactly. An unknown name changes nothing and only prints a warning.
    int _countPages = 0;
    if ("Init Page".equals(_pageName)) {
      _countPages++;
       _isEnabled_initialization1 = _pageEnabled;
    }
    if ("Derivative".equals(_pageName)) {
      _countPages++;
       _isEnabled_evolution1 = _pageEnabled;
    }
    if ("FixRel Page".equals(_pageName)) {
      _countPages++;
       _isEnabled_constraints1 = _pageEnabled;
    }
    if (_countPages==0) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }
  /**
   * Performs the model initializations
   */
  public void _initialization1() {
    for (int iy=0; iy<i; iy++) {
      for (int ix=0; ix<i; ix++) {
        for (int iz=0; iz<i; iz++) {
          // The flat index ix + i*iy + i*i*iz covers 0..i³-1, which is the size of Location. With
          // i = 3 each coordinate takes -2.5, -0.5 or 1.5.
          Location[ix+i*iy + i*i*iz][0] = 2*ix-i + 0.5;
          Location[ix+i*iy + i*i*iz][1] = 2*iy-i + 0.5;
          Location[ix+i*iy + i*i*iz][2] = 2*iz-i + 0.5;
        }
      }
    }
    // Rotation about the y axis by angle degrees, e.g. "y:90d".
    transform = "y:"+angle+"d";
    sinWave = true;
    triangleWave = false;
    squareWave = false;
  }
  /**
   * Method for model evolution
   */
  public void _evolution1() {
    // angle is in degrees
    emf = (3.14*r*r)*Math.sin(Math.toRadians(angle))*(Bx - BxOld)/dt;
    BxOld = Bx;
    t = t + dt;
  }
  /**
   * Applies fixed relations among variables
   */
  public void _constraints1() {
    // This is rebuilt on every update so the 3D view follows the angle slider.
    transform = "y:"+angle+"d";
    // BAmplitude is in mT. Bx is kept in tesla and scaled back by 1000 for display.
    double BA = BAmplitude/1000.0; //in T
    // At most one wave flag should be true, and the wave actions clear the other two. If several
    // were set, later blocks would override or add to Bx.
    if(sinWave) Bx = BA*Math.sin(w*t);
    if (squareWave) {
      // When sin(w·t) is exactly 0, as at t = 0, Bx keeps its previous value.
      if (Math.sin(w*t) > 0) Bx = BA;
      if (Math.sin(w*t) < 0) Bx = -BA;
    }
    if (triangleWave) {
      // With dt = 0.1/w, each step changes Bx by BA·0.1/3.14 ≈ 0.032·BA. A half period of sin
      // (π/w) spans about 31 steps, so Bx moves about BA per half period.
      if (Math.sin(w*t) > 0) Bx = Bx + BA*(w/3.14)*dt;
      if (Math.sin(w*t) < 0) Bx = Bx - BA*(w/3.14)*dt;
    }
  }
  /**
   * Restarts the wave from t = 0 and clears the plotted data
   */
  public void resetWave() {
    t = 0;
    // Each step advances the phase w·t by 0.1 rad, about 63 steps per cycle. At w = 901, dt ≈
    // 1.11e-4 s. w must not be zero.
    dt = 0.1/w;
    Bx = 0;
    BxOld = 0;
    // Old traces are cleared before the run resumes. Any parameter change therefore restarts
    // playback, even when the simulation was paused.
    _view.clearData();
    _play();
  }
  /**
   * Custom method: {minimumY}
   */
  public double _method_for_plottingPanel_minimumY() {
    // Symmetric range ±10^yExp. The combo options -3..3 give ±0.001 to ±1000.
    return -Math.pow(10,yExp);
  }
  /**
   * Custom method: {maximumY}
   */
  public double _method_for_plottingPanel_maximumY() {
    return Math.pow(10,yExp);
  }
  /**
   * Custom method: y field
   */
  public double _method_for_magneticTrace_y() {
    // Converts tesla to mT, matching the plot's axis label.
    return Bx*1000;
  }
  /**
   * Custom parameter action: {play}
   */
  public void _method_for_playPauseButton_actionOn() {
    _play();
  }
  /**
   * Custom parameter action: {pause}
   */
  public void _method_for_playPauseButton_actionOff() {
    _pause();
  }
  /**
   * Custom parameter action: {reset}
   */
  public void _method_for_resetButton_action() {
    _reset();
  }
  /**
   * Custom parameter action: {sineWave}
   */
  public void _method_for_sinWave_action() {
    squareWave = false;
    triangleWave = false;
    resetWave();
  }
  /**
   * Custom parameter action: {squareWave}
   */
  public void _method_for_squareWave_action() {
    sinWave = false;
    triangleWave = false;
    resetWave();
  }
  /**
   * Custom parameter action: {triangleWave}
   */
  public void _method_for_triangularWave_action() {
    sinWave = false;
    squareWave = false;
    resetWave();
  }
  /**
   * Custom parameter action: {combo box}
   */
  public void _method_for_comboBox_action() {
    resetWave();
  }
  /**
   * Custom parameter action: {freq}
   */
  public void _method_for_freq_action() {
    resetWave();
  }
  /**
   * Custom parameter action: {BAmpl}
   */
  public void _method_for_BAmpl_action() {
    resetWave();
  }
  /**
   * Custom method: numberOfElements field
   */
  public int _method_for_BField_numberOfElements() {
    return i*i*i;
  }
  /**
   * Custom method: sizeX field
   */
  public double _method_for_BField_sizeX() {
    return Bx*1000;
  }
  /**
   * Custom parameter action: {r}
   */
  public void _method_for_radius_action() {
    resetWave();
  }
  /**
   * Custom parameter action: {field2}
   */
  public void _method_for_field2_action() {
    resetWave();
  }
  /**
   * Custom parameter action: {angle}
   */
  public void _method_for_angleSlider_action() {
    resetWave();
  }
  /**
   * Custom parameter action: {field}
   */
  public void _method_for_field_action() {
    resetWave();
  }
}
