/* Stand-in for the host API: remembers resource bundles by name and formats their texts. */
package dreisoft.tresos.lib2.util;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

public class ResourceHandler {

  private static final Map<String, String> BASE_NAMES = new HashMap<>();

  public static void registerResourceBundle(String name, String baseName, ClassLoader loader) {
    BASE_NAMES.put(name, baseName);
  }

  /**
   * Host side: the text under key in the bundle registered as name, for the locale (Locale.ROOT
   * gives the base text), formatted with args.
   */
  public static String format(String name, ClassLoader loader, Locale locale, String key, Object[] args) {
    String text = ResourceBundle.getBundle(BASE_NAMES.get(name), locale, loader).getString(key);
    return new MessageFormat(text, locale).format(args);
  }
}
