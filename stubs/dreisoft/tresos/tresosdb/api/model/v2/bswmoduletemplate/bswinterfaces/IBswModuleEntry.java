/* Stand-in for the host API: an entry (function) of a BSW module. */
package dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces;

import dreisoft.tresos.tresosdb.api.model.IEntity;

public interface IBswModuleEntry extends IEntity {
}
