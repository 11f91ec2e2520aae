/* Stand-in for the host API: the severity registered for each status code of a class. */
package dreisoft.tresos.lib2.util.eclipse;

import java.util.HashMap;
import java.util.Map;

public class OperationStatusRegistry {

  private static final Map<Class<?>, Map<String, Integer>> SEVERITIES = new HashMap<>();

  public static String register(Class<?> statusClass, String name, String code, int severity) {
    SEVERITIES.computeIfAbsent(statusClass, c -> new HashMap<>()).put(code, severity);
    return code;
  }

  public static int getSeverity(Class<?> statusClass, String code) {
    return SEVERITIES.get(statusClass).get(code);
  }
}
