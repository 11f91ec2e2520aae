/* Stand-in for the host API: the context of one ECU configuration. */
package dreisoft.tresos.guidedconfig.api.context;

import dreisoft.tresos.datamodel2.api.model.DCtxt;

import java.util.HashMap;
import java.util.Map;

public class ECUConfigContext {

  private final DCtxt dctxt;

  private final Map<String, Object> attributes = new HashMap<>();

  private boolean enabled = true;

  public ECUConfigContext(DCtxt dctxt) {
    this.dctxt = dctxt;
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public Object getAttribute(String name) {
    return attributes.get(name);
  }

  public void setAttribute(String name, Object value) {
    attributes.put(name, value);
  }

  public DCtxt getDCtxt() {
    return dctxt;
  }
}
