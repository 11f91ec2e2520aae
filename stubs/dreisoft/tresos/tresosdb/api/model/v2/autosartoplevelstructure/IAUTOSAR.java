/* Stand-in for the host API: the root of an AUTOSAR model. */
package dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure;

import dreisoft.tresos.tresosdb.api.model.TresosDB;

public interface IAUTOSAR {

  boolean dbIsPersistent();

  TresosDB dbGetTresosDB();
}
