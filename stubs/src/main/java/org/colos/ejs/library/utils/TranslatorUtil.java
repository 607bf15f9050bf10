// Stand-in for the library's translator: translates nothing.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
