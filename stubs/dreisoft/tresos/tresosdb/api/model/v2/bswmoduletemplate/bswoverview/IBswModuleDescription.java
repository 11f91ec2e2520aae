/* Stand-in for the host API: the description of a BSW module. */
package dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview;

import dreisoft.tresos.tresosdb.api.model.IEntity;

public interface IBswModuleDescription extends IEntity {
}
