/*
 * Provides the tooltip text from the resource bundle registered in the static block, plus DUMMY
 * helpers that turn their arguments into plain strings.
 */
package eb.tresos.swdupdater.generated.nls;

import dreisoft.tresos.lib2.nls.NLS;
import dreisoft.tresos.lib2.util.ResourceHandler;

public class SwdUpdaterNLS extends NLS {

   private static final String RESOURCE_BUNDLE = "SwdUpdaterNLS";

   public static final String ID_TOOLTIP_UPDATE = "TOOLTIP_UPDATE";

   static {
      // initialize resource bundle
      ResourceHandler.registerResourceBundle(RESOURCE_BUNDLE, "eb.tresos.swdupdater.generated.resources." + RESOURCE_BUNDLE, SwdUpdaterNLS.class.getClassLoader());
   }

   /**
    * Both accessors read the same key; this one goes through getLocalizedMessage, and the NONLS
    * variant below goes through getMessage.
    */
   public static final String TOOLTIP_UPDATE() { return getLocalizedMessage(RESOURCE_BUNDLE, SwdUpdaterNLS.class.getClassLoader(), ID_TOOLTIP_UPDATE, new Object[0]); }

   public static final String NONLS_TOOLTIP_UPDATE() { return getMessage(RESOURCE_BUNDLE, SwdUpdaterNLS.class.getClassLoader(), ID_TOOLTIP_UPDATE, new Object[0]); }

   public static final String DUMMY(Object val1) { return val1.toString(); };

   /**
    * Joins each value's toString with ", ", so DUMMY("a", 1, true) gives "a, 1, true" and no
    * arguments give an empty string. A single argument binds to the one-parameter overload above,
    * and a null element throws NullPointerException.
    */
   public static final String DUMMY(Object... vals) { 
      StringBuffer ret = new StringBuffer();
      if (vals.length > 0) {
         ret.append(vals[0].toString());
      
         for(int i = 1; i < vals.length; ++i) { 
            ret.append(", ").append(vals[i].toString());
         };
      };
      return ret.toString();
   }
}
