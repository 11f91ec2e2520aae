/*
 * Defines a guided-configuration page that adds no widgets of its own: its title and description
 * both reuse the update tooltip text, and creating controls only lays out the given parent.
 */
package eb.tresos.swdupdater.page;

import dreisoft.tresos.guidedconfig.api.gui.page.AbstractPage;

import eb.tresos.swdupdater.generated.nls.SwdUpdaterNLS;

import org.eclipse.swt.widgets.Composite;

public class SwdUpdaterPage extends AbstractPage {

  /**
   * Returned by doGetId, so changing this value changes the ID the page reports.
   */
  public static final String ID = "SwdUpdaterPage";


  @Override
  public String doGetId() {
    return ID;
  }

  @Override
  public String doGetTitle() {
    return SwdUpdaterNLS.TOOLTIP_UPDATE();
  }

  @Override
  public String doGetDescription() {
    return SwdUpdaterNLS.TOOLTIP_UPDATE();
  }

  @Override
  protected void doCreateControls(Composite parent) {
    getWidgetFactory().layout(parent);
  }
}
