/* Stand-in for the host API: the implementation of a SW component. */
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

public interface ISwcImplementation extends IEntity {

  /**
   * The behaviour that the implementation's BEHAVIOR-REF names, or null.
   */
  ISwcInternalBehavior getBehavior();
}
