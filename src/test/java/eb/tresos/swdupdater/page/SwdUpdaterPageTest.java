/*
 * Checks that the page has the id "SwdUpdaterPage" and takes both its title and its description
 * from the bundle's TOOLTIP_UPDATE text.
 */
package eb.tresos.swdupdater.page;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SwdUpdaterPageTest {

  @Test
  void pageShowsTheUpdateTooltip() {
    SwdUpdaterPage page = new SwdUpdaterPage();
    String tooltip = java.util.ResourceBundle.getBundle("eb.tresos.swdupdater.generated.resources.SwdUpdaterNLS")
        .getString("TOOLTIP_UPDATE");
    assertEquals("SwdUpdaterPage", page.getId());
    assertEquals(tooltip, page.getTitle());
    assertEquals(tooltip, page.getDescription());
  }
}
