/* Stand-in for the host API: an element of the AUTOSAR model, with custom attributes by name. */
package dreisoft.tresos.tresosdb.api.model;

import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IARPackage;

public interface IEntity {

  enum MergeFlags { SUBSTITUTE_TARGET }

  String getShortName();

  /**
   * The package that holds the entity.
   */
  IARPackage getARPackage();

  Object getCustomAttribute(String name);

  void setCustomAttribute(String name, Object value);
}
