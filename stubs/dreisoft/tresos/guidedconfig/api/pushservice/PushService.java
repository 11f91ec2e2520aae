/* Stand-in for the host API: hands push events to the operations registered for them. */
package dreisoft.tresos.guidedconfig.api.pushservice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushService {

  private static final PushService INSTANCE = new PushService();

  private final Map<Class<?>, List<AbstractConfigurablePushOperation>> operations = new HashMap<>();

  public static PushService getInstance() {
    return INSTANCE;
  }

  /**
   * Host side: calls the operation for each event of the given class.
   */
  public void register(Class<? extends AbstractPushEvent> eventClass, AbstractConfigurablePushOperation operation) {
    operations.computeIfAbsent(eventClass, c -> new ArrayList<>()).add(operation);
  }

  /**
   * Calls every operation registered for the event's class, in this thread, before it returns.
   */
  public void callSync(AbstractPushEvent event, boolean showProgress) {
    for (AbstractConfigurablePushOperation operation : operations.getOrDefault(event.getClass(), List.of())) {
      operation.doInvoke(event);
    }
  }
}
