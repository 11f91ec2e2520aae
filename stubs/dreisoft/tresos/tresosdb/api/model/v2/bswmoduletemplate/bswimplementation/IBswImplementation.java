/* Stand-in for the host API: the implementation of a BSW module. */
package dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation;

import dreisoft.tresos.tresosdb.api.model.IEntity;

public interface IBswImplementation extends IEntity {
}
