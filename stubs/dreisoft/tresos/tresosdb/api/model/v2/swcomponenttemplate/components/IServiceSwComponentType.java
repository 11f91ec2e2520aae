/* Stand-in for the host API: a service SW component type. */
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

public interface IServiceSwComponentType extends IEntity {

  ISwcInternalBehavior getInternalBehavior();
}
