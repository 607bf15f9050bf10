// Stand-in for the library's 3D drawing panel: Java2D, from a fixed oblique view.
package org.colos.ejs.library.control;

import java.awt.*;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class ControlDrawingPanel3D extends ControlElement {
  /** An element that the panel paints */
  interface Drawable {
    void draw(Graphics2D _g, ControlDrawingPanel3D _panel);
  }

  private final List<Drawable> drawables = new ArrayList<Drawable>();
  private final JPanel panel = new JPanel() {
    protected void paintComponent(Graphics _g) {
      super.paintComponent(_g);
      for (Drawable drawable : drawables) drawable.draw((Graphics2D) _g, ControlDrawingPanel3D.this);
    }
  };

  public Component getComponent() { return panel; }

  protected void add(ControlElement _child) { drawables.add((Drawable) _child); }

  protected void updated() { panel.repaint(); }

  /** The screen point of (x,y,z), seen from azimuth -50 and elevation 25 degrees */
  Point project(double _x, double _y, double _z) {
    double scale = Math.min(panel.getWidth(), panel.getHeight()) / 10.0;
    return new Point((int) Math.round(panel.getWidth() / 2 + scale * (0.766 * _x + 0.643 * _y)),
        (int) Math.round(panel.getHeight() / 2 - scale * (-0.272 * _x + 0.324 * _y + 0.906 * _z)));
  }
}
