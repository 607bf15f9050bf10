// Stand-in for the library's 3D arrow set: arrows along x.
package org.colos.ejs.library.control;

import java.awt.*;

public class ControlArrowSet3D extends ControlElement implements ControlDrawingPanel3D.Drawable {
  private int numberOfElements;
  private double[][] positions;
  private double sizeX;

  public Component getComponent() { return null; }

  /**
   * Only numberOfElements, positions and sizeX are read, so every arrow points along x; the
   * library's arrow set also takes sizeY and sizeZ.
   */
  protected void set(String _property, Object _value) {
    if ("numberOfElements".equals(_property)) numberOfElements = (Integer) _value;
    else if ("positions".equals(_property)) positions = (double[][]) _value;
    else if ("sizeX".equals(_property)) sizeX = toDouble(_value);
  }

  public void draw(Graphics2D _g, ControlDrawingPanel3D _panel) {
    _g.setColor(Color.RED);
    for (int k = 0; k < numberOfElements; k++) {
      double[] p = positions[k];
      Point tail = _panel.project(p[0], p[1], p[2]), head = _panel.project(p[0] + sizeX, p[1], p[2]);
      _g.drawLine(tail.x, tail.y, head.x, head.y);
      double direction = Math.atan2(head.y - tail.y, head.x - tail.x);
      for (int side = -1; side <= 1; side += 2) {
        _g.drawLine(head.x, head.y, (int) (head.x - 6 * Math.cos(direction + side * 0.5)), (int) (head.y - 6 * Math.sin(direction + side * 0.5)));
      }
    }
  }
}
