/*
 * Checks the generated message accessors: both TOOLTIP_UPDATE variants return the bundle's
 * TOOLTIP_UPDATE text, and DUMMY joins its arguments with a comma and a space.
 */
package eb.tresos.swdupdater.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;

import eb.tresos.swdupdater.generated.nls.SwdUpdaterNLS;

import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

class SwdUpdaterNLSTest {

  @Test
  void tooltipComesFromTheBundle() {
    String tooltip = ResourceBundle.getBundle("eb.tresos.swdupdater.generated.resources.SwdUpdaterNLS")
        .getString("TOOLTIP_UPDATE");
    assertEquals(tooltip, SwdUpdaterNLS.TOOLTIP_UPDATE());
    assertEquals(tooltip, SwdUpdaterNLS.NONLS_TOOLTIP_UPDATE());
  }

  @Test
  void dummyJoinsItsValues() {
    assertEquals("7", SwdUpdaterNLS.DUMMY(7));
    assertEquals("a, 1, b", SwdUpdaterNLS.DUMMY("a", 1, "b"));
    // Calling DUMMY with no arguments gives the empty string.
    assertEquals("", SwdUpdaterNLS.DUMMY());
  }
}
