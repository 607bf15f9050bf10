// Stand-in for the library's video tool: records nothing.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
