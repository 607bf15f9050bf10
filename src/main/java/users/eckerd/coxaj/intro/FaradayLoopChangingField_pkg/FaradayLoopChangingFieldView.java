/*
 * Builds the simulation's two windows from named elements registered with EjsControl: a plotting
 * frame that traces two model quantities against t, and a drawing frame with a 3D panel showing an
 * arrow set and a cylinder. The plotting frame also holds run controls, three wave-shape choices,
 * a y-range combo box, and sliders with number fields for w and BAmplitude; the drawing frame adds
 * controls for r and angle. Each property is a constant, a %…% link to a model variable or method
 * that the view reads, or, for actions, the name of a model method run when the user acts.
 * Elements join the tree through their parent property, and each parent is added before its
 * children.
 */
package users.eckerd.coxaj.intro.FaradayLoopChangingField_pkg;

import java.awt.Frame;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.*;

/**
 * This class is the view for simulation FaradayLoopChangingField.
 */
class FaradayLoopChangingFieldView extends EjsControl implements View {
  /**
   * Builds the elements, linked to the model; setViewLocale sets their texts
   */
  public FaradayLoopChangingFieldView(FaradayLoopChangingFieldSimulation _simulation, String _replaceName, Frame _replaceOwnerFrame) {
    // Hands the model to EjsControl, so every %…% link and action name below is resolved against
    // it; the replace name and owner frame are passed on unchanged.
    super(_simulation.getModel(), _replaceName, _replaceOwnerFrame);
    addElement(new ControlFrame(), "plottingFrame");
    // The y limits are linked to model methods rather than fixed, so the axis range follows the
    // model's yExp choice when the view updates.
    addElement(new ControlPlottingPanel(), "plottingPanel").setProperty("minimumY", "%_method_for_plottingPanel_minimumY()%")
        .setProperty("maximumY", "%_method_for_plottingPanel_maximumY()%").setProperty("parent", "plottingFrame");
    // Both traces plot against the model's t; the red one takes its y from a model method, while
    // the blue one reads the emf variable directly.
    addElement(new ControlTrace(), "magneticTrace").setProperty("x", "%t%").setProperty("y", "%_method_for_magneticTrace_y()%")
        .setProperty("color", "RED").setProperty("parent", "plottingPanel");
    addElement(new ControlTrace(), "emfTrace").setProperty("x", "%t%").setProperty("y", "%emf%")
        .setProperty("color", "BLUE").setProperty("parent", "plottingPanel");
    // Within buttonsPanel's border layout the run controls sit west and the sliders south; wave is
    // given no position.
    addElement(new ControlPanel(), "buttonsPanel").setProperty("layout", "border").setProperty("position", "south").setProperty("parent", "plottingFrame");
    addElement(new ControlPanel(), "control").setProperty("position", "west").setProperty("parent", "buttonsPanel");
    // The state is read from the simulation's playing flag, so the button shows the run state even
    // when the run starts or stops elsewhere; pressing it calls actionOn or actionOff.
    addElement(new ControlTwoStateButton(), "playPauseButton").setProperty("state", "%_isPlaying()%")
        .setProperty("actionOn", "_method_for_playPauseButton_actionOn()").setProperty("actionOff", "_method_for_playPauseButton_actionOff()")
        .setProperty("parent", "control");
    addElement(new ControlButton(), "resetButton").setProperty("action", "_method_for_resetButton_action()").setProperty("parent", "control");
    addElement(new ControlPanel(), "wave").setProperty("parent", "buttonsPanel");
    addElement(new ControlLabel(), "BFieldLabel").setProperty("parent", "wave");
    // Each wave choice has its own boolean and action method; the triangular button links to
    // triangleWave, not a variable of its own name.
    addElement(new ControlRadioButton(), "sinWave").setProperty("selected", "%sinWave%")
        .setProperty("action", "_method_for_sinWave_action()").setProperty("parent", "wave");
    addElement(new ControlRadioButton(), "squareWave").setProperty("selected", "%squareWave%")
        .setProperty("action", "_method_for_squareWave_action()").setProperty("parent", "wave");
    addElement(new ControlRadioButton(), "triangularWave").setProperty("selected", "%triangleWave%")
        .setProperty("action", "_method_for_triangularWave_action()").setProperty("parent", "wave");
    addElement(new ControlPanel(), "sliders").setProperty("layout", "grid").setProperty("position", "south").setProperty("parent", "buttonsPanel");
    addElement(new ControlPanel(), "panel1").setProperty("parent", "sliders");
    addElement(new ControlLabel(), "label").setProperty("parent", "panel1");
    // The combo writes its choice to yExp and then runs its action; the linked y limits above read
    // the result.
    addElement(new ControlComboBox(), "comboBox").setProperty("variable", "%yExp%")
        .setProperty("action", "_method_for_comboBox_action()").setProperty("parent", "panel1");
    addElement(new ControlPanel(), "panel2").setProperty("parent", "sliders");
    addElement(new ControlLabel(), "label2").setProperty("parent", "panel2");
    // w is shared by the freq slider and field3, but only the slider runs an action, so typing a
    // value in field3 changes w without calling _method_for_freq_action.
    addElement(new ControlSlider(), "freq").setProperty("minimum", "100").setProperty("maximum", "2000").setProperty("variable", "%w%")
        .setProperty("action", "_method_for_freq_action()").setProperty("parent", "panel2");
    addElement(new ControlNumberField(), "field3").setProperty("variable", "%w%").setProperty("parent", "panel2");
    addElement(new ControlPanel(), "panel3").setProperty("parent", "sliders");
    addElement(new ControlLabel(), "label3").setProperty("parent", "panel3");
    // BAmplitude is shared the same way: BAmpl runs an action, field4 does not.
    addElement(new ControlSlider(), "BAmpl").setProperty("minimum", "0").setProperty("maximum", "10").setProperty("variable", "%BAmplitude%")
        .setProperty("action", "_method_for_BAmpl_action()").setProperty("parent", "panel3");
    addElement(new ControlNumberField(), "field4").setProperty("variable", "%BAmplitude%").setProperty("parent", "panel3");

    addElement(new ControlFrame(), "drawingFrame");
    addElement(new ControlDrawingPanel3D(), "drawingPanel3D").setProperty("parent", "drawingFrame");
    // Arrow count and x length come from model methods and positions from Location, so both the
    // number and the length of the arrows follow the model on each update.
    addElement(new ControlArrowSet3D(), "BField").setProperty("numberOfElements", "%_method_for_BField_numberOfElements()%")
        .setProperty("positions", "%Location%").setProperty("sizeX", "%_method_for_BField_sizeX()%").setProperty("parent", "drawingPanel3D");
    // The cylinder's radius shares r with the radius slider and field2, and its orientation comes
    // from the transform string.
    addElement(new ControlCylinder3D(), "cylinder3D").setProperty("radius", "%r%").setProperty("transform", "%transform%")
        .setProperty("parent", "drawingPanel3D");
    addElement(new ControlPanel(), "buttonsPanel2").setProperty("layout", "grid").setProperty("position", "south").setProperty("parent", "drawingFrame");
    addElement(new ControlPanel(), "area").setProperty("parent", "buttonsPanel2");
    addElement(new ControlLabel(), "r").setProperty("parent", "area");
    // Both editors of r run actions of their own, as do both editors of angle below, unlike field3
    // and field4.
    addElement(new ControlSlider(), "radius").setProperty("minimum", "0.1").setProperty("maximum", "2.5").setProperty("variable", "%r%")
        .setProperty("action", "_method_for_radius_action()").setProperty("parent", "area");
    addElement(new ControlNumberField(), "field2").setProperty("variable", "%r%").setProperty("action", "_method_for_field2_action()")
        .setProperty("parent", "area");
    addElement(new ControlPanel(), "angleAdjust").setProperty("parent", "buttonsPanel2");
    addElement(new ControlLabel(), "angle").setProperty("parent", "angleAdjust");
    // The slider limits angle to 0 to 90; the number field below sets no such bounds.
    addElement(new ControlSlider(), "angleSlider").setProperty("minimum", "0").setProperty("maximum", "90").setProperty("variable", "%angle%")
        .setProperty("action", "_method_for_angleSlider_action()").setProperty("parent", "angleAdjust");
    addElement(new ControlNumberField(), "field").setProperty("variable", "%angle%").setProperty("action", "_method_for_field_action()")
        .setProperty("parent", "angleAdjust");
  }
}
