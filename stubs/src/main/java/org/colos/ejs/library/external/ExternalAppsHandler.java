// Stand-in for the library's handler of external programs: none is linked.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

public class ExternalAppsHandler {
  public ExternalAppsHandler(Model _model) {
  }

  public void resetIC() {
  }
}
