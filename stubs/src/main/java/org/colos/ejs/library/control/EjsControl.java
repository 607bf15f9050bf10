// Stand-in for the library's view base: elements by name, linked to the model by reflection.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;

public class EjsControl {
  static int defaultScreen = -1;
  private final Object model;
  final String replaceName;
  final Frame replaceOwnerFrame;
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();

  /** The frame _replaceName (or null) makes no window, and _replaceOwnerFrame (or null) owns the others */
  public EjsControl(Object _model, String _replaceName, Frame _replaceOwnerFrame) {
    model = _model;
    replaceName = _replaceName;
    replaceOwnerFrame = _replaceOwnerFrame;
  }

  /** Frames open on this screen when it exists */
  public static void setDefaultScreen(int _screen) { defaultScreen = _screen; }

  public ControlElement addElement(ControlElement _element, String _name) {
    _element.control = this;
    _element.name = _name;
    elements.put(_name, _element);
    return _element;
  }

  public ControlElement getElement(String _name) { return elements.get(_name); }

  public Component getComponent(String _name) { return getElement(_name).getComponent(); }

  /** Pushes every linked value into its element */
  public void update() {
    for (ControlElement element : elements.values()) {
      for (Map.Entry<String, String> property : element.properties.entrySet()) {
        if (property.getValue().startsWith("%")) element.push(property.getKey(), read(property.getValue()));
      }
      element.updated();
    }
  }

  public void clearData() {
    for (ControlElement element : elements.values()) element.clearData();
  }

  /** Writes the user's value to the linked field, then runs the action */
  void edited(ControlElement _element, String _property, Object _value) {
    try {
      Field field = model.getClass().getField(_element.getProperty(_property).replace("%", ""));
      if (field.getType() == int.class) _value = Integer.valueOf((int) Math.round(ControlElement.toDouble(_value)));
      else if (field.getType() == double.class) _value = Double.valueOf(ControlElement.toDouble(_value));
      field.set(model, _value);
    } catch (Exception _exc) {
      throw new RuntimeException(_exc);
    }
    act(_element.getProperty("action"));
  }

  /** Calls the named model method, if any, then updates the view */
  void act(String _action) {
    if (_action != null) read(_action);
    update();
  }

  /** The value of a field "name" or method "name()", with or without % */
  private Object read(String _link) {
    String link = _link.replace("%", "");
    try {
      if (link.endsWith("()")) return model.getClass().getMethod(link.substring(0, link.length() - 2)).invoke(model);
      return model.getClass().getField(link).get(model);
    } catch (Exception _exc) {
      throw new RuntimeException(_exc);
    }
  }
}
