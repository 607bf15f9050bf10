// Stand-in for the library's slider: a double, written when the user lets go.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ControlSlider extends ControlElement {
  private static final int STEPS = 1000;
  private final JSlider slider = new JSlider(0, STEPS, 0);
  private double minimum = 0, maximum = 1;

  public ControlSlider() {
    slider.setPreferredSize(new Dimension(150, slider.getPreferredSize().height));
    slider.addChangeListener(new ChangeListener() {
      public void stateChanged(ChangeEvent _event) {
        // The variable is written only on release, while the library's slider also writes it
        // during a drag.
        if (!slider.getValueIsAdjusting()) edited("variable", minimum + (maximum - minimum) * slider.getValue() / STEPS);
      }
    });
  }

  public Component getComponent() { return slider; }

  protected void set(String _property, Object _value) {
    if ("minimum".equals(_property)) minimum = toDouble(_value);
    else if ("maximum".equals(_property)) maximum = toDouble(_value);
    else if ("variable".equals(_property)) slider.setValue((int) Math.round((toDouble(_value) - minimum) * STEPS / (maximum - minimum)));
  }
}
