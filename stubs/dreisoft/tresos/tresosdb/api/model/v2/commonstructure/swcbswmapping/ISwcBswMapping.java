/* Stand-in for the host API: a mapping between a SW component and a BSW module. */
package dreisoft.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping;

import dreisoft.tresos.tresosdb.api.model.IEntity;

public interface ISwcBswMapping extends IEntity {
}
