// Stand-in for the library's Moodle link: keeps the URL and the simulation; no Moodle server here, so no connection.
package org.colos.ejs.library;

public class MoodleConnection {
  private final String url;
  private final Simulation simulation;

  public MoodleConnection(LauncherApplet _applet, Simulation _simulation) {
    url = _applet.getParameter("MoodleURL");
    simulation = _simulation;
  }
}
