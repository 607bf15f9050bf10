// Stand-in for the library's trace: adds its (x,y) to its series on each update.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Component;

import org.jfree.data.xy.XYSeries;

public class ControlTrace extends ControlElement {
  XYSeries series;
  Color color = Color.BLACK;
  private double x, y;

  public Component getComponent() { return null; }

  protected void set(String _property, Object _value) {
    if ("x".equals(_property)) x = toDouble(_value);
    else if ("y".equals(_property)) y = toDouble(_value);
    else if ("color".equals(_property)) try {
      color = (Color) Color.class.getField((String) _value).get(null);
    } catch (Exception _exc) {
      System.err.println("Unknown color: " + _value);
    }
  }

  protected void updated() { series.add(x, y); }

  protected void clearData() { series.clear(); }
}
