// Stand-in for the library's resource loader: the class path, by name or under a search path.
package org.opensourcephysics.tools;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static void addSearchPath(String _path) { searchPaths.add(_path); }

  public static void addAppletSearchPath(String _path) { searchPaths.add(_path); }

  /** The URL of the named resource, or null */
  public static URL getResource(String _name) {
    URL url = ResourceLoader.class.getResource(_name);
    for (int k = 0; url == null && k < searchPaths.size(); k++) {
      url = ResourceLoader.class.getResource(("/" + searchPaths.get(k) + "/" + _name).replaceAll("/+", "/"));
    }
    return url;
  }
}
