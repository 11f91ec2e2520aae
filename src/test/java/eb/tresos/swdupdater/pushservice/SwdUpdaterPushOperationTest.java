/*
 * Runs the push operation end to end through SwdUpdaterExample on the sample system model and
 * compares two things: the status codes of each run, in order, and the model left behind. join
 * always uses the sample system.arxml and ECU "Ecu1". update reduces a run to its codes. write
 * creates a file and returns its folder, which serves as generator output. The tests cover an
 * import followed by an update that drops entities, a refused commit, each failing step, temp
 * directory cleanup and a merge into a project that does not exist.
 */
package eb.tresos.swdupdater.pushservice;

import static eb.tresos.swdupdater.generated.operationstatus.SwdUpdaterOperationStatus.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;

import dreisoft.tresos.datamodel2.api.model.DCtxt;
import dreisoft.tresos.datamodel2.api.model.Location;
import dreisoft.tresos.datamodel2.api.model.RCtxt;
import dreisoft.tresos.guidedconfig.api.context.ECUConfigContext;
import dreisoft.tresos.launcher2.api.project.Project;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;

import eb.tresos.swdupdater.backend.SwdUpdaterBackend;
import eb.tresos.swdupdater.example.SwdUpdaterExample;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SwdUpdaterPushOperationTest {

  private static final File SAMPLE = new File("example/sample");

  /**
   * Entities that the "first" folder brings and the "second" folder lacks; replacing "Det" with
   * "Dem" names their counterparts after the second run, so "/Bsw/Det_Init" becomes
   * "/Bsw/Dem_Init".
   */
  private static final List<String> DET_PATHS = List.of("/Bsw/Det", "/Bsw/Det_Init", "/Bsw/DetBswImpl",
      "/Swc/DetService", "/Swc/DetSwcImpl", "/Swc/DetMapping");

  private static SwdUpdaterBackend join(String projectName) {
    return SwdUpdaterExample.join(projectName, "Ecu1", new File(SAMPLE, "system.arxml"));
  }

  private static List<String> update(SwdUpdaterBackend backend, String projectName, File generated) {
    return SwdUpdaterExample.update(backend, projectName, generated).stream().map(APIOperationStatus::getCode).toList();
  }

  private static DCtxt dctxt(String projectName) {
    return Project.get(projectName).getDCtxt();
  }

  private static IAUTOSAR model(String projectName) {
    return DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, dctxt(projectName));
  }

  private static File write(Path dir, String name, String text) throws IOException {
    Files.createDirectories(dir.resolve(name).getParent());
    Files.writeString(dir.resolve(name), text);
    // Returns the file's folder, not the file: write(dir, "none/readme.txt", ...) gives dir/none.
    return dir.resolve(name).getParent().toFile();
  }

  @Test
  void secondRunRemovesOnlyTheDroppedTaggedEntities() {
    SwdUpdaterBackend backend = join("Update");
    // The first run reports two generated files, one import, two BSW module descriptions and two
    // service component types, and then completes.
    assertEquals(List.of(CODE_GENERATED_DESCRIPTION_FILE, CODE_GENERATED_DESCRIPTION_FILE, CODE_IMPORTED_DESCRIPTION_FILES,
        CODE_IMPORTED_BSW_MODULE_DESCRIPTION, CODE_IMPORTED_BSW_MODULE_DESCRIPTION, CODE_IMPORTED_SERVICE_COMPONENT_TYPE,
        CODE_IMPORTED_SERVICE_COMPONENT_TYPE, CODE_UPDATE_COMPLETE), update(backend, "Update", new File(SAMPLE, "first")));
    assertEquals("SWDescriptionUpdater",
        DataModelAccess.getEntityByASPath(model("Update"), "/Swc/DetMapping").getCustomAttribute("ImporterInfo"));
    // The /AUTOSAR node's ImporterInfo is expected to be 4 after the first run and still 4 after
    // the second.
    assertEquals(4, dctxt("Update").get("/AUTOSAR").any.getImporterInfo());

    // The second run imports one file and then removes the dropped entities in this order:
    // mapping, SWC implementation, service type, BSW implementation, module description, module
    // entry.
    assertEquals(List.of(CODE_GENERATED_DESCRIPTION_FILE, CODE_IMPORTED_DESCRIPTION_FILES,
        CODE_IMPORTED_BSW_MODULE_DESCRIPTION, CODE_IMPORTED_SERVICE_COMPONENT_TYPE,
        CODE_REMOVING_SWC_BSW_MAPPING, CODE_REMOVING_SWC_IMPLEMENTATION, CODE_REMOVING_SERVICE_COMPONENT_TYPE,
        CODE_REMOVING_BSW_IMPLEMENTATION, CODE_REMOVING_BSW_MODULE_DESCRIPTION, CODE_REMOVING_BSW_MODULE_ENTRY,
        CODE_UPDATE_COMPLETE), update(backend, "Update", new File(SAMPLE, "second")));
    for (String path : DET_PATHS) {
      assertNull(DataModelAccess.getEntityByASPath(model("Update"), path), path);
      assertNotNull(DataModelAccess.getEntityByASPath(model("Update"), path.replace("Det", "Dem")), path);
    }
    // untagged, from the system model
    assertNotNull(DataModelAccess.getEntityByASPath(model("Update"), "/Bsw/Os"));
    assertEquals(4, dctxt("Update").get("/AUTOSAR").any.getImporterInfo());
  }

  @Test
  void refusedCommitRollsBackTheRemovals() {
    SwdUpdaterBackend backend = join("ReadOnly");
    update(backend, "ReadOnly", new File(SAMPLE, "first"));
    // With the database read-only, the second run reports exactly two CODE_TRESOS_DB_ERROR
    // statuses, and every Det entity remains.
    model("ReadOnly").dbGetTresosDB().setReadOnly(true);
    List<String> codes = update(backend, "ReadOnly", new File(SAMPLE, "second"));
    assertEquals(2, codes.stream().filter(CODE_TRESOS_DB_ERROR::equals).count());
    for (String path : DET_PATHS) {
      assertNotNull(DataModelAccess.getEntityByASPath(model("ReadOnly"), path), path);
    }
  }

  @Test
  void failingStepsEndTheRunWithTheirStatus(@TempDir Path dir) throws IOException {
    SwdUpdaterBackend backend = join("Errors");
    // A missing folder stops the run at generation, a folder without ARXML stops it at the output
    // check, and malformed XML stops it at import; none of these runs reaches UPDATE_COMPLETE.
    assertEquals(List.of(CODE_GENERATION_FAILED), update(backend, "Errors", dir.resolve("missing").toFile()));
    assertEquals(List.of(CODE_NO_OUTPUT_FILES), update(backend, "Errors", write(dir, "none/readme.txt", "no ARXML")));
    assertEquals(List.of(CODE_GENERATED_DESCRIPTION_FILE, CODE_IMPORT_FAILED),
        update(backend, "Errors", write(dir, "malformed/Dem.arxml", "<AUTOSAR><AR-PACKAGES>")));
    // the failed import leaves the model as it was: only the system model's Os
    assertEquals(1, DataModelAccess.getEntitiesByType(model("Errors"), IBswModuleDescription.class).size());
    // A module description without a SHORT-NAME only yields IMPORT_WARNINGS, and the run still
    // completes.
    assertEquals(List.of(CODE_GENERATED_DESCRIPTION_FILE, CODE_IMPORT_WARNINGS, CODE_UPDATE_COMPLETE),
        update(backend, "Errors", write(dir, "warning/Dem.arxml",
            "<AUTOSAR><AR-PACKAGES><AR-PACKAGE><SHORT-NAME>Bsw</SHORT-NAME><ELEMENTS>"
            + "<BSW-MODULE-DESCRIPTION/></ELEMENTS></AR-PACKAGE></AR-PACKAGES></AUTOSAR>")));

    String tempDir = System.getProperty("java.io.tmpdir");
    // dir/file/tmp is written as a regular file, so the temp directory dir/file/tmp/tmp lies below
    // a file and cannot be created; the finally block restores the property.
    System.setProperty("java.io.tmpdir", write(dir, "file/tmp", "").getPath() + "/tmp");
    try {
      assertEquals(List.of(CODE_CANNOT_CREATE_TEMP_FILE), update(backend, "Errors", new File(SAMPLE, "first")));
    } finally {
      System.setProperty("java.io.tmpdir", tempDir);
    }

    ((ECUConfigContext) backend.getContexts().get("ECUConfigContext")).setAttribute("projectname", "Unknown");
    List<APIOperationStatus> notFound = backend.doRun();
    assertEquals(List.of(CODE_PROJECT_NOT_FOUND), notFound.stream().map(APIOperationStatus::getCode).toList());
    assertEquals("Project Unknown not found.", notFound.get(0).getMessage());
  }

  @Test
  void runsDeleteTheirTempDirectory(@TempDir Path dir) throws IOException {
    SwdUpdaterBackend backend = join("Temp");
    String tempDir = System.getProperty("java.io.tmpdir");
    // With the temp directory set to dir, neither a successful run nor a failing run may leave
    // anything there except the input folder "in".
    System.setProperty("java.io.tmpdir", dir.toString());
    try {
      update(backend, "Temp", new File(SAMPLE, "first"));
      update(backend, "Temp", write(dir.resolve("in"), "malformed/Dem.arxml", "<AUTOSAR>"));
    } finally {
      System.setProperty("java.io.tmpdir", tempDir);
    }
    assertEquals(List.of("in"), List.of(dir.toFile().list()));
  }

  @Test
  void mergeIntoAnUnknownProjectFails() {
    RCtxt rctxt = RCtxt.create(new Location(new File[] {new File(SAMPLE, "second/Dem.arxml")}, "sysd"));
    rctxt.load(null, new HashMap<>(), APIOperationStatus.getOkStatus());
    join("Merge");
    SwdUpdaterPushEvent event = new SwdUpdaterPushEvent();
    // Calls handleStatusOk directly with the project name "Unknown", which has no project, so the
    // event collects the import status and then CODE_MERGE_FAILED.
    new SwdUpdaterPushOperation().handleStatusOk(event, APIOperationStatus.getOkStatus(), "Unknown", "Ecu1",
        model("Merge"), dctxt("Merge"), rctxt);
    assertEquals(List.of(CODE_IMPORTED_DESCRIPTION_FILES, CODE_MERGE_FAILED),
        event.getMessages().stream().map(APIOperationStatus::getCode).toList());
  }
}
