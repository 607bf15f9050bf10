// Stand-in for the library's locale item, equal by key.
package org.colos.ejs.library.utils;

import java.util.Locale;

public class LocaleItem {
  private final String key;

  private LocaleItem(String _key) { key = _key; }

  /** The item for "_default_" or for an available locale such as "es" or "es_ES"; null for anything else */
  public static LocaleItem getLocaleItem(String _key) {
    for (Locale locale : Locale.getAvailableLocales()) if (locale.toString().equals(_key)) return new LocaleItem(_key);
    return "_default_".equals(_key) ? new LocaleItem(_key) : null;
  }

  public boolean isDefaultItem() { return "_default_".equals(key); }

  @Override
  public boolean equals(Object _object) { return _object instanceof LocaleItem && ((LocaleItem) _object).key.equals(key); }

  @Override
  public int hashCode() { return key.hashCode(); }
}
