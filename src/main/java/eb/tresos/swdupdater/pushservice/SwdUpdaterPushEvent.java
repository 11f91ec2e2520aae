package eb.tresos.swdupdater.pushservice;

import dreisoft.tresos.guidedconfig.api.pushservice.AbstractPushEvent;

/**
 * The push event specifying the occurrence of a SW Description Update trigger.
 */
public class SwdUpdaterPushEvent extends AbstractPushEvent {

  /**
   * The push event argument identifying the project.
   */
  public static final String PROJECT_NAME_VAR = "ProjectName";

  /**
   * The push event argument identifying the AUTOSAR root element.
   */
  public static final String AUTOSAR_ROOT_VAR = "AutosarRoot";

  /**
   * The push event argument identifying the DCtxt.
   */
  public static final String DCTXT_VAR = "Dctxt";

  /**
   * The push event argument identifying the ecuId.
   */
  public static final String ECUID_VAR = "EcuId";

}
