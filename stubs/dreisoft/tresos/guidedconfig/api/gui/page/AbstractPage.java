/* Stand-in for the host API: a page of the guided configuration. */
package dreisoft.tresos.guidedconfig.api.gui.page;

import org.eclipse.swt.widgets.Composite;

public abstract class AbstractPage {

  /**
   * Lays out the widgets that a page creates.
   */
  public static class WidgetFactory {

    public void layout(Composite composite) {
      composite.layout();
    }
  }

  private final WidgetFactory widgetFactory = new WidgetFactory();

  public abstract String doGetId();

  public abstract String doGetTitle();

  public abstract String doGetDescription();

  protected abstract void doCreateControls(Composite parent);

  public WidgetFactory getWidgetFactory() {
    return widgetFactory;
  }

  public String getId() {
    return doGetId();
  }

  public String getTitle() {
    return doGetTitle();
  }

  public String getDescription() {
    return doGetDescription();
  }

  public void createControls(Composite parent) {
    doCreateControls(parent);
  }
}
