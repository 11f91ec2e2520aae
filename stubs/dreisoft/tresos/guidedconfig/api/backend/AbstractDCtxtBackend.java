/* Stand-in for the host API: the backend of a guided configuration step. */
package dreisoft.tresos.guidedconfig.api.backend;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractDCtxtBackend {

  private final Map<String, Object> contexts = new HashMap<>();

  /**
   * The contexts that the host hands to the step, by key such as "ECUConfigContext".
   */
  public Map<String, Object> getContexts() {
    return contexts;
  }

  public abstract APIOperationStatus doIsAvailable();

  public abstract List<APIOperationStatus> doRun();
}
