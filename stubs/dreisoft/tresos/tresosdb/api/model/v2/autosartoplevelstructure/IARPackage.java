/* Stand-in for the host API: an AR package, which holds the elements of the model. */
package dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure;

import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;

public interface IARPackage extends IEntity {

  void removeSwcBswMapping(ISwcBswMapping mapping);

  /**
   * Removes a BSW or a SWC implementation.
   */
  void removeImplementation(IEntity implementation);

  void removeSwComponentType(IServiceSwComponentType componentType);

  void removeBswModuleDescription(IBswModuleDescription description);

  void removeBswModuleEntry(IBswModuleEntry moduleEntry);
}
