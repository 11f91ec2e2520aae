/* Stand-in for the host API: message lookup in the registered resource bundles. */
package dreisoft.tresos.lib2.nls;

import dreisoft.tresos.lib2.util.ResourceHandler;

import java.util.Locale;

public class NLS {

  protected static String getLocalizedMessage(String bundle, ClassLoader loader, String key, Object[] args) {
    return ResourceHandler.format(bundle, loader, Locale.getDefault(), key, args);
  }

  protected static String getMessage(String bundle, ClassLoader loader, String key, Object[] args) {
    return ResourceHandler.format(bundle, loader, Locale.ROOT, key, args);
  }
}
