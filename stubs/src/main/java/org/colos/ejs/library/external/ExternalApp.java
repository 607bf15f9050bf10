// Stand-in for the library's external program: none is linked.
package org.colos.ejs.library.external;

public interface ExternalApp {
}
