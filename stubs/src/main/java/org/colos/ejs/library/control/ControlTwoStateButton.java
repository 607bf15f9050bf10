// Stand-in for the library's two-state button: imageOn and actionOn while its state is off, imageOff and actionOff while on.
package org.colos.ejs.library.control;

import javax.swing.Icon;

public class ControlTwoStateButton extends ControlButton {
  private Icon iconOn, iconOff;
  private boolean state;

  protected void clicked() { control.act(getProperty(state ? "actionOff" : "actionOn")); }

  protected void set(String _property, Object _value) {
    if ("imageOn".equals(_property)) iconOn = icon(_value);
    else if ("imageOff".equals(_property)) iconOff = icon(_value);
    else if ("state".equals(_property)) state = (Boolean) _value;
    button.setIcon(state ? iconOff : iconOn);
  }
}
