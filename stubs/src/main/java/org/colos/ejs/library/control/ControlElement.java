// Stand-in for the library's view element: properties, constant or %linked% to the model.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Container;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ControlElement {
  EjsControl control;
  String name;
  final Map<String, String> properties = new LinkedHashMap<String, String>();
  private boolean pushing;

  /** Sets a constant, a %link% (pushed on each update) or the parent element */
  public ControlElement setProperty(String _property, String _value) {
    properties.put(_property, _value);
    if ("parent".equals(_property)) control.getElement(_value).add(this);
    else if (!_value.startsWith("%")) push(_property, _value);
    return this;
  }

  public String getProperty(String _property) { return properties.get(_property); }

  public abstract Component getComponent();

  void push(String _property, Object _value) {
    pushing = true;
    set(_property, _value);
    pushing = false;
  }

  /** Applies a constant or a linked value */
  protected void set(String _property, Object _value) {
  }

  /** Called after each update has pushed the linked values */
  protected void updated() {
  }

  protected void clearData() {
  }

  /** Takes a child element */
  protected void add(ControlElement _child) { getContainer().add(_child.getComponent(), _child.position()); }

  /** Where the children's components go */
  protected Container getContainer() { return (Container) getComponent(); }

  /** The user changed the value */
  protected void edited(String _property, Object _value) {
    if (!pushing) control.edited(this, _property, _value);
  }

  private Object position() {
    String position = getProperty("position");
    return position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1);
  }

  static double toDouble(Object _value) {
    return _value instanceof Number ? ((Number) _value).doubleValue() : Double.parseDouble(_value.toString());
  }
}
