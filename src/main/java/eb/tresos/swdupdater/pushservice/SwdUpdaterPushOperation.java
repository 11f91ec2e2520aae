package eb.tresos.swdupdater.pushservice;

import dreisoft.tresos.datamodel2.api.model.DCtxt;
import dreisoft.tresos.datamodel2.api.model.Location;
import dreisoft.tresos.datamodel2.api.model.RCtxt;
import dreisoft.tresos.guidedconfig.api.pushservice.AbstractConfigurablePushOperation;
import dreisoft.tresos.guidedconfig.api.pushservice.AbstractPushEvent;
import dreisoft.tresos.launcher2.api.project.Project;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.errorlog.ErrorLog;
import dreisoft.tresos.lib2.util.Files;
import dreisoft.tresos.tresosdb.api.log.TresosDBException;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.ProjectAccess;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;

import eb.tresos.swdupdater.generated.operationstatus.SwdUpdaterOperationStatus;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Implements the push operation to generate SW Description Files and import the results to the active configuration.
 */
public class SwdUpdaterPushOperation extends AbstractConfigurablePushOperation {

  /**
   * This attribute name and value pair marks entities written by this updater. Changing either one
   * means entities from earlier runs no longer match and are never removed.
   */
  private static final String IMPORTER_INFO_ATTR = "ImporterInfo";

  private static final String IMPORT_INFO_VALUE = "SWDescriptionUpdater";

  /**
   * {@inheritDoc}
   */
  @Override
  public void doInvoke(AbstractPushEvent event) {
    // Every variable is type-checked before the casts below. A missing or mistyped variable ends
    // the run without any message.
    if (!(event.getVariable(SwdUpdaterPushEvent.DCTXT_VAR) instanceof DCtxt)) {
      return;
    }
    if (!(event.getVariable(SwdUpdaterPushEvent.PROJECT_NAME_VAR) instanceof String)) {
      return;
    }
    if (!(event.getVariable(SwdUpdaterPushEvent.AUTOSAR_ROOT_VAR) instanceof IAUTOSAR)) {
      return;
    }
    if (!(event.getVariable(SwdUpdaterPushEvent.ECUID_VAR) instanceof String)) {
      return;
    }
    DCtxt dctxt = (DCtxt) event.getVariable(SwdUpdaterPushEvent.DCTXT_VAR);
    String projectName = (String) event.getVariable(SwdUpdaterPushEvent.PROJECT_NAME_VAR);
    IAUTOSAR autosarRoot = (IAUTOSAR) event.getVariable(SwdUpdaterPushEvent.AUTOSAR_ROOT_VAR);
    String ecuId = (String) event.getVariable(SwdUpdaterPushEvent.ECUID_VAR);

    // create top-level temp output directory
    File tempDir = null;
    try {
      tempDir = Files.getTempDir("generate_swcd_");
    } catch (IOException e) {
      event.addMessage(SwdUpdaterOperationStatus.CANNOT_CREATE_TEMP_FILE(e.getLocalizedMessage()));
      return;
    }
    try {
      // The generator writes into a subdirectory of the new temp directory. For a temp directory T
      // the path is T/swdescriptiongen.
      String outputPath = tempDir.getAbsolutePath() + File.separatorChar + "swdescriptiongen";

      if (!generateDescriptionFiles(event, projectName, outputPath)) {
        return;
      }

      // The generator may create nested folders, so the search is recursive. Zero files ends the run
      // before anything is imported.
      File[] files = findArxmlFiles(outputPath);
      if (files.length == 0) {
        event.addMessage(SwdUpdaterOperationStatus.NO_OUTPUT_FILES());
        return;
      }
      for (File file : files) {
        event.addMessage(SwdUpdaterOperationStatus.GENERATED_DESCRIPTION_FILE(file.getName()));
      }

      APIOperationStatus importStatus = APIOperationStatus.getOkStatus();
      // All found files are loaded together into one resource context, which then becomes the source
      // of the merge.
      Location location = new Location(files, "sysd");
      RCtxt rctxt = RCtxt.create(location);
      rctxt.load(dctxt, new HashMap<>(), importStatus);

      // Any error stops the run before the merge, so the project configuration stays unchanged. A
      // status holding only warnings continues.
      if (importStatus.isOk()) {

        handleStatusOk(event, importStatus, projectName, ecuId, autosarRoot, dctxt, rctxt);

      } else {

        ErrorLog.INSTANCE.log(importStatus);
        event.addMessage(SwdUpdaterOperationStatus.IMPORT_FAILED());
      }
    } finally {
      // The temp directory and the generated files are only needed during this run.
      deleteDirectory(tempDir);
    }
  }

  /**
   * @param event Push service event
   * @param importStatus status of the import operation, may hold errors/warnings
   * @param projectName Name of the project
   * @param ecuId the ECU ID
   * @param autosarRoot rootNode of the project
   * @param dctxt the DCTXT
   * @param rctxt the RCTXT
   * 
   */
  public void handleStatusOk(AbstractPushEvent event, APIOperationStatus importStatus, String projectName,
      String ecuId, IAUTOSAR autosarRoot, DCtxt dctxt, RCtxt rctxt) {
    // Warnings are logged and reported, but the merge still proceeds.
    if (importStatus.isWarning()) {
      ErrorLog.INSTANCE.log(importStatus);
      event.addMessage(SwdUpdaterOperationStatus.IMPORT_WARNINGS());
    } else {
      event.addMessage(SwdUpdaterOperationStatus.IMPORTED_DESCRIPTION_FILES());
    }

    final IAUTOSAR importedAutosarRoot = getRootFromAutosar(rctxt);

    // The removal steps only touch project entities that carry this tag. The tag is therefore set
    // on the imported model before the merge. Project entities without the tag are never removed,
    // even if they are missing from the import.
    addImportInfo(importedAutosarRoot);

    // merge
    APIOperationStatus mergeStatus = APIOperationStatus.getOkStatus();
    // The imported root is merged into the project's system node with the SPLITABLE merger and
    // SUBSTITUTE_TARGET flags.
    ProjectAccess.merge(
        projectName, 
        importedAutosarRoot,
        DataModelAccess.getSystemNodeName(autosarRoot.dbGetTresosDB().getFactory()),
        DataModelAccess.MergeAlgorithm.SPLITABLE.getMergerId(), 
        IEntity.MergeFlags.SUBSTITUTE_TARGET,
        new NullProgressMonitor(), mergeStatus
    );

    if (mergeStatus.isOk()) {

      handleMergeStatusOk(event, ecuId, autosarRoot, importedAutosarRoot, dctxt);

    } else {
      // The enriched message is logged with both detail flags set, and the user sees only
      // MERGE_FAILED.
      ErrorLog.INSTANCE.log(mergeStatus.getEnrichedErrorMessage(true, true));
      event.addMessage(SwdUpdaterOperationStatus.MERGE_FAILED());
    }
  }

  /**
   * @param rctxt the RCTXT
   * @return the root element
   */
  public IAUTOSAR getRootFromAutosar(RCtxt rctxt) {
    return DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, rctxt);
  }

  private void handleMergeStatusOk(AbstractPushEvent event, String ecuId, IAUTOSAR autosarRoot,
      IAUTOSAR importedAutosarRoot, DCtxt dctxt) {
    // print all imported items
    for (IEntity entity : DataModelAccess.getEntitiesByType(importedAutosarRoot, IBswModuleDescription.class)) {
      event.addMessage(SwdUpdaterOperationStatus.IMPORTED_BSW_MODULE_DESCRIPTION(
              ((IBswModuleDescription) entity).getShortName()));
    }
    for (IEntity entity : DataModelAccess.getEntitiesByType(importedAutosarRoot, IServiceSwComponentType.class)) {
      event.addMessage(SwdUpdaterOperationStatus.IMPORTED_SERVICE_COMPONENT_TYPE(
              ((IServiceSwComponentType) entity).getShortName()));
    }

    // Service component types are cleaned up before BSW modules. The two steps commit separately.
    removeNonImportedServiceComponentTypesImplementations(autosarRoot, importedAutosarRoot, event);
    removeNonImportedBswModuleDescriptionsImplementations(autosarRoot, importedAutosarRoot, event);

    event.addMessage(SwdUpdaterOperationStatus.UPDATE_COMPLETE());

    // This runs last, after the merge and both removal steps have changed the model.
    triggerDataModelVerifierAndInvalidateCache(dctxt);
  }

  private void addImportInfo(final IAUTOSAR importedAutosarRoot) {
    // The SwcBswMapping entities are tagged as well.
    for (IEntity entity : getSwcBswMappings(importedAutosarRoot)) {
      entity.setCustomAttribute(IMPORTER_INFO_ATTR, IMPORT_INFO_VALUE);
    }
    for (IEntity entity : DataModelAccess.getEntitiesByType(importedAutosarRoot, IServiceSwComponentType.class)) {
      entity.setCustomAttribute(IMPORTER_INFO_ATTR, IMPORT_INFO_VALUE);
    }
    for (IEntity entity : DataModelAccess.getEntitiesByType(importedAutosarRoot, ISwcImplementation.class)) {
      entity.setCustomAttribute(IMPORTER_INFO_ATTR, IMPORT_INFO_VALUE);
    }
    for (IEntity entity : DataModelAccess.getEntitiesByType(importedAutosarRoot, IBswImplementation.class)) {
      entity.setCustomAttribute(IMPORTER_INFO_ATTR, IMPORT_INFO_VALUE);
    }
    for (IEntity entity : DataModelAccess.getEntitiesByType(importedAutosarRoot, IBswModuleDescription.class)) {
      entity.setCustomAttribute(IMPORTER_INFO_ATTR, IMPORT_INFO_VALUE);
    }
    for (IEntity entity : DataModelAccess.getEntitiesByType(importedAutosarRoot, IBswModuleEntry.class)) {
      entity.setCustomAttribute(IMPORTER_INFO_ATTR, IMPORT_INFO_VALUE);
    }
  }

  /**
   * Returns all SwcBswMapping entities below the given root.
   * @param importedAutosarRoot the root to search
   * @return the SwcBswMapping entities
   */
  public Set<IEntity> getSwcBswMappings(final IAUTOSAR importedAutosarRoot) {
    return DataModelAccess.getEntitiesByType(importedAutosarRoot, ISwcBswMapping.class);
  }

  /**
   * Runs the "generate_swcd" generator with the output path as its only option. On a non-OK status
   * it logs, reports GENERATION_FAILED and returns false, and the caller then stops.
   */
  private boolean generateDescriptionFiles(AbstractPushEvent event, String projectName, String outputPath) {
    // initialize params
    Map<Project.GenerateOption, String> params = new HashMap<Project.GenerateOption, String>();

    Project project = Project.get(projectName);
    // tell generator where to put output
    params.put(Project.GenerateOption.OUTPUT_PATH, outputPath);

    APIOperationStatus generatorStatus = APIOperationStatus.getOkStatus();
    // execute generator
    project.generate("generate_swcd", params, generatorStatus);

    if (!generatorStatus.isOk()) {
      ErrorLog.INSTANCE.log(generatorStatus);
      event.addMessage(SwdUpdaterOperationStatus.GENERATION_FAILED());
      return false;
    }

    return true;
  }

  /**
   * Collects regular files whose name ends in ".arxml", with a case-sensitive match. Files in the
   * given directory come first, then each subdirectory is searched depth-first. For a.arxml and
   * sub/b.arxml the result is [a.arxml, b.arxml], and the order within one directory is whatever
   * listFiles returns.
   */
  private File[] findArxmlFiles(String path) {
    final List<File> allArxmlFiles = new ArrayList<File>();
    // search files in current directory
    File currentDir = new File(path);
    File[] currentFiles = currentDir.listFiles(new FilenameFilter() {
      @Override
      public boolean accept(File dir, String name) {
        return new File(dir, name).isFile() && name.endsWith(".arxml");
      }
    });
    // listFiles returns null for a missing path, a non-directory or an I/O error. That case is
    // treated as an empty directory.
    if (currentFiles != null) {
      for (File file : currentFiles) {
        allArxmlFiles.add(file);
      }
    }
    // recursively search sub directories
    File[] subdirs = currentDir.listFiles(new FilenameFilter() {
      @Override
      public boolean accept(File dir, String name) {
        return new File(dir, name).isDirectory();
      }
    });

    if (subdirs != null) {
      for (File subdir : subdirs) {
        File[] subDirFiles = findArxmlFiles(subdir.getAbsolutePath());
        for (File file : subDirFiles) {
          allArxmlFiles.add(file);
        }
      }
    }
    return allArxmlFiles.toArray(new File[0]);
  }

  /**
   * Deletes the given directory with everything below it. A link is deleted, not followed.
   */
  private void deleteDirectory(File dir) {
    File[] children = java.nio.file.Files.isSymbolicLink(dir.toPath()) ? null : dir.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteDirectory(child);
      }
    }
    dir.delete();
  }

  /**
   * Writing a different importer info to the AUTOSAR root and then restoring it produces a change
   * on that node without altering its value. Worked values: 4 is set to 64 and back to 4, and any
   * other nonzero value x is set to 4 and back to x. An undefined 0 is set to 4 twice, so it ends
   * as 4.
   */
  private void triggerDataModelVerifierAndInvalidateCache(DCtxt dCtxt) {
    // avoid that the autosar schema is added to the datamodel
    boolean optNoSchema = dCtxt.opt.getNoSchema();
    // NoSchema is forced on for the two writes and the previous setting is put back afterwards.
    dCtxt.opt.setNoSchema(true);
    
    DCtxt autosarRootNode = dCtxt.get("/AUTOSAR");
    // If the model has no node at "/AUTOSAR", nothing is written and only the NoSchema setting is
    // restored.
    if (autosarRootNode != null) {
      // trigger change of importerinfo (0: undefined, otherwise toggle between 4 and 64)
      int originalImporterInfo = autosarRootNode.any.getImporterInfo();
      int newImporterInfo;
      if (originalImporterInfo == 0) {
        originalImporterInfo = 4;
        newImporterInfo = 4;
      } else
      if (originalImporterInfo == 4) {
        newImporterInfo = 64;
      } else {
        newImporterInfo = 4;
      }
      autosarRootNode.any.setImporterInfo(newImporterInfo);
      // reset importer info
      autosarRootNode.any.setImporterInfo(originalImporterInfo);
    }

    // restore old NoSchema 
    dCtxt.opt.setNoSchema(optNoSchema);
  }

  public void removeNonImportedServiceComponentTypesImplementations(IAUTOSAR autosarRoot,
      IAUTOSAR importedAutosarRoot, AbstractPushEvent event)
  {
    // A transaction is only used for a persistent model with a database. Otherwise each removal
    // applies at once and nothing can be rolled back.
    if (autosarRoot.dbIsPersistent() && (autosarRoot.dbGetTresosDB() != null)) {
      autosarRoot.dbGetTresosDB().beginTransaction();
    }
    try {

      // detach all interconnections between software components and BSW modules of the project configuration
      Set<ISwcBswMapping> swcBswMappingsToRemove = new HashSet<ISwcBswMapping>();

      // detach old software components of the project configuration
      Set<IServiceSwComponentType> componentsToRemove = new HashSet<IServiceSwComponentType>();
      // detach old software component implementations of the project configuration
      Set<ISwcImplementation> implementationsToRemove = new HashSet<ISwcImplementation>();

      for (IEntity mappingsEntity : getDataModelAccessEntitiesByTypeWithSwcBswMapping(autosarRoot)) {
        if (isImportedBySwdUpdater(mappingsEntity)) {
          // An entity counts as stale when its AUTOSAR path is not found in the imported model.
          // Matching is by path only.
          if (DataModelAccess.getEntityByASPath(importedAutosarRoot, DataModelAccess.getASPath(mappingsEntity)) == null) {
            // not contained within the new SW description files
            swcBswMappingsToRemove.add((ISwcBswMapping)mappingsEntity);
          }
        }
      }

      for (IEntity componentTypeEntity : DataModelAccess.getEntitiesByType(autosarRoot, IServiceSwComponentType.class)) {
        // is an imported service software component of a project configuration
        if (isImportedBySwdUpdater(componentTypeEntity)) {
          if (DataModelAccess.getEntityByASPath(importedAutosarRoot, DataModelAccess.getASPath(componentTypeEntity)) == null) {
            // not contained within the new SW description files
            componentsToRemove.add((IServiceSwComponentType)componentTypeEntity);
          }
        }
        // An implementation belongs to a component type when its behavior equals the type's
        // internal behavior, and a type without a behavior has none. This check runs for every
        // service component type, whether or not that type is itself removed.
        for (IEntity implementationEntity : DataModelAccess.getEntitiesByType(autosarRoot, ISwcImplementation.class)) {
          ISwcImplementation implementation = (ISwcImplementation)implementationEntity;

          // is the implementation of one of the service component types
          if ((((IServiceSwComponentType)componentTypeEntity).getInternalBehavior() != null)
              && (((IServiceSwComponentType)componentTypeEntity).getInternalBehavior().equals(implementation.getBehavior()))) {
            if (isImportedBySwdUpdater(implementation)) {
              if (DataModelAccess.getEntityByASPath(importedAutosarRoot, DataModelAccess.getASPath(implementation)) == null) {
                implementationsToRemove.add(implementation);
              }
            }
          }

        } // foreach ISwcImplementation

      } // foreach IServiceSwComponentType

      // remove old SwcBswMapping elements from the project configuration
      for (ISwcBswMapping mapping : swcBswMappingsToRemove) {
        mapping.getARPackage().removeSwcBswMapping(mapping);
        event.addMessage(SwdUpdaterOperationStatus.REMOVING_SWC_BSW_MAPPING(mapping.getShortName()));
      }

      // remove old software component implementations from the project configuration
      for (ISwcImplementation implementation : implementationsToRemove) {
        implementation.getARPackage().removeImplementation(implementation);
        event.addMessage(SwdUpdaterOperationStatus.REMOVING_SWC_IMPLEMENTATION(implementation.getShortName()));
      }

      // remove old software components from the project configuration
      for (IServiceSwComponentType component : componentsToRemove) {
        component.getARPackage().removeSwComponentType(component);
        event.addMessage(SwdUpdaterOperationStatus.REMOVING_SERVICE_COMPONENT_TYPE(component.getShortName()));
      }

      if (autosarRoot.dbIsPersistent() && (autosarRoot.dbGetTresosDB() != null)) {
        autosarRoot.dbGetTresosDB().commitTransaction();
      }
    } catch (TresosDBException ex) {
      // Rolling back undoes only this method's removals. Each removal method runs its own
      // transaction, so changes that were already committed stay.
      if (autosarRoot.dbIsPersistent() && (autosarRoot.dbGetTresosDB() != null)) {
        autosarRoot.dbGetTresosDB().rollbackTransaction();
        event.addMessage(SwdUpdaterOperationStatus.TRESOS_DB_ERROR(ex.getMessage()));
      }
    }
  }

  /**
   * Returns all SwcBswMapping entities below the given root.
   * @param autosarRoot the root to search
   * @return the SwcBswMapping entities
   */
  public Set<IEntity> getDataModelAccessEntitiesByTypeWithSwcBswMapping(final IAUTOSAR autosarRoot)
  {
    return DataModelAccess.getEntitiesByType(autosarRoot, ISwcBswMapping.class);
  }

  /**
   * Removes BSW implementations, module descriptions and module entries imported by this updater
   * that are no longer contained in the newly imported model.
   * @param autosarRoot root of the project configuration
   * @param importedAutosarRoot root of the imported model
   * @param event the push event receiving the messages
   */
  public void removeNonImportedBswModuleDescriptionsImplementations(IAUTOSAR autosarRoot,
      IAUTOSAR importedAutosarRoot, final AbstractPushEvent event)
  {
    if (autosarRoot.dbIsPersistent() && (autosarRoot.dbGetTresosDB() != null)) {
      autosarRoot.dbGetTresosDB().beginTransaction();
    }
    try {
      // detach old BSW module implementations of the project configuration
      Set<IBswImplementation> implementationsToRemove = new HashSet<IBswImplementation>();

      // Only tagged BSW implementations whose path is missing from the import are collected.
      for (IEntity entity : getDataModelAccessEntitiesByTypeWithBswImplementation(autosarRoot)) {
        // is an imported BSW module implementation of a project configuration
        if (isImportedBySwdUpdater(entity)) {
          if (DataModelAccess.getEntityByASPath(importedAutosarRoot, DataModelAccess.getASPath(entity)) == null) {
            implementationsToRemove.add((IBswImplementation)entity);
          }
        }
      }

      // detach old BSW module descriptions of the project configuration
      Set<IBswModuleDescription> moduleDescriptionsToRemove = new HashSet<IBswModuleDescription>();

      for (IEntity entity : DataModelAccess.getEntitiesByType(autosarRoot, IBswModuleDescription.class)) {
        // is an imported BSW module description of a project configuration
        if (isImportedBySwdUpdater(entity)) {
          if (DataModelAccess.getEntityByASPath(importedAutosarRoot, DataModelAccess.getASPath(entity)) == null) {
            moduleDescriptionsToRemove.add((IBswModuleDescription)entity);
          }
        }
      }

      Set<IBswModuleEntry> moduleEntriesToRemove = new HashSet<IBswModuleEntry>();
      for (IEntity entity : DataModelAccess.getEntitiesByType(autosarRoot, IBswModuleEntry.class)) {
        // is an imported BSW module entry of a project configuration
        if (isImportedBySwdUpdater(entity)) {
          if (DataModelAccess.getEntityByASPath(importedAutosarRoot, DataModelAccess.getASPath(entity)) == null) {
            moduleEntriesToRemove.add((IBswModuleEntry)entity);
          }
        }
      }

      // remove old BSW module implementations from the project configuration
      for (IBswImplementation implementation : implementationsToRemove) {
        implementation.getARPackage().removeImplementation(implementation);
        event.addMessage(SwdUpdaterOperationStatus.REMOVING_BSW_IMPLEMENTATION(implementation.getShortName()));
      }

      // remove old BSW module descriptions from the project configuration
      for (IBswModuleDescription description : moduleDescriptionsToRemove) {
        description.getARPackage().removeBswModuleDescription(description);
        event.addMessage(SwdUpdaterOperationStatus.REMOVING_BSW_MODULE_DESCRIPTION(description.getShortName()));
      }

      // remove old BSW module entries from the project configuration
      for (IBswModuleEntry moduleEntry : moduleEntriesToRemove) {
        moduleEntry.getARPackage().removeBswModuleEntry(moduleEntry);
        event.addMessage(SwdUpdaterOperationStatus.REMOVING_BSW_MODULE_ENTRY(moduleEntry.getShortName()));
      }

      if (autosarRoot.dbIsPersistent() && (autosarRoot.dbGetTresosDB() != null)) {
        autosarRoot.dbGetTresosDB().commitTransaction();
      }
    } catch (TresosDBException ex) {
      if (autosarRoot.dbIsPersistent() && (autosarRoot.dbGetTresosDB() != null)) {
        autosarRoot.dbGetTresosDB().rollbackTransaction();
        event.addMessage(SwdUpdaterOperationStatus.TRESOS_DB_ERROR(ex.getMessage()));
      }
    }
  }

  /**
   * Returns all BSW implementation entities below the given root.
   * @param autosarRoot the root to search
   * @return the BSW implementation entities
   */
  public Set<IEntity> getDataModelAccessEntitiesByTypeWithBswImplementation(final IAUTOSAR autosarRoot)
  {
    return DataModelAccess.getEntitiesByType(autosarRoot, IBswImplementation.class);
  }

  /**
   * An entity with no attribute or a different value returns false and is never removed.
   */
  private boolean isImportedBySwdUpdater(IEntity entity) {
    return IMPORT_INFO_VALUE.equals(entity.getCustomAttribute(IMPORTER_INFO_ATTR));
  }

}
