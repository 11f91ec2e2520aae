/* Stand-in for the host API: a push event with named variables and the messages of its handlers. */
package dreisoft.tresos.guidedconfig.api.pushservice;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractPushEvent {

  private final Map<String, Object> variables = new HashMap<>();

  private final List<APIOperationStatus> messages = new ArrayList<>();

  public void setVariable(String name, Object value) {
    variables.put(name, value);
  }

  public Object getVariable(String name) {
    return variables.get(name);
  }

  public void addMessage(APIOperationStatus message) {
    messages.add(message);
  }

  public List<APIOperationStatus> getMessages() {
    return messages;
  }
}
