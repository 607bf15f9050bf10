// Stand-in for the library's 3D cylinder, drawn as a thin ring.
package org.colos.ejs.library.control;

import java.awt.*;

public class ControlCylinder3D extends ControlElement implements ControlDrawingPanel3D.Drawable {
  private double radius, turn;

  public Component getComponent() { return null; }

  protected void set(String _property, Object _value) {
    String text = String.valueOf(_value);
    if ("radius".equals(_property)) radius = toDouble(_value);
    else if ("transform".equals(_property)) turn = text.startsWith("y:") ? Math.toRadians(Double.parseDouble(text.substring(2, text.length() - 1))) : 0;
  }

  public void draw(Graphics2D _g, ControlDrawingPanel3D _panel) {
    Polygon ring = new Polygon();
    for (int k = 0; k < 72; k++) {
      double x = radius * Math.cos(k * Math.PI / 36);
      Point point = _panel.project(x * Math.cos(turn), radius * Math.sin(k * Math.PI / 36), -x * Math.sin(turn));
      ring.addPoint(point.x, point.y);
    }
    _g.setColor(Color.BLUE);
    _g.setStroke(new BasicStroke(3));
    _g.drawPolygon(ring);
  }
}
