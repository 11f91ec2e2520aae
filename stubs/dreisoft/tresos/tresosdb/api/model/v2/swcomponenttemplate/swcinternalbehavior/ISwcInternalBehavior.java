/* Stand-in for the host API: the internal behaviour of a SW component type. */
package dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior;

import dreisoft.tresos.tresosdb.api.model.IEntity;

public interface ISwcInternalBehavior extends IEntity {
}
