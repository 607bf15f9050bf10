/*
 * Runs the model as an applet: the static block turns off the optional OSP tools when the class
 * loads, init registers the resource search paths and intro page and then builds the model, and
 * the other methods pass reset, initialize and stop on to that model.
 */
package users.eckerd.coxaj.intro.FaradayLoopChangingField_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class FaradayLoopChangingFieldApplet extends LauncherApplet {
	static { // Turn off the optional OSP tools
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadFourierTool = false;
		OSPRuntime.loadExportTool = false;
	}
  /**
   * Initialize everything
   */
  public void init() {
  	super.init();
  	ResourceLoader.addAppletSearchPath("/users/example/jdoe/intro/");
  	ResourceLoader.addSearchPath(getCodeBase() + "users/example/jdoe/intro/");
  	ResourceLoader.addSearchPath("users/example/jdoe/intro/");
    // The applet path never calls _common_initialization, so the intro page must be registered
    // here as well.
    FaradayLoopChangingField._addHtmlPageInfo("Intro Page","_default_","Intro Page","/users/example/jdoe/intro/FaradayLoopField/FaradayLoopChangingField.html");

    if (getParentFrame()!=null) {
			// With a parent frame the view is built under the name "plottingFrame"; otherwise the
			// name and frame are both null.
			_model = new FaradayLoopChangingField("plottingFrame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
    } else {
			_model = new FaradayLoopChangingField(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
    }
    // Must follow model creation; the simulation's override adds a Moodle connection when the
    // MoodleURL parameter is set.
    _simulation.initEmersion();
  }
  /**
   * Re-initialize everything
   */
  public void _reset() {
      _model._reset();
  }
  /**
   * Re-initialize everything
   */
  public void _initialize() {
      _model._initialize();
  }
  /**
   * Applet stop: exits the model
   */
  public void stop() {
  	_model._onExit();
  }
}
