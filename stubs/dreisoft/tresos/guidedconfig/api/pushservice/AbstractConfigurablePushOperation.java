/* Stand-in for the host API: an operation that the push service calls for its event. */
package dreisoft.tresos.guidedconfig.api.pushservice;

public abstract class AbstractConfigurablePushOperation {

  public abstract void doInvoke(AbstractPushEvent event);
}
