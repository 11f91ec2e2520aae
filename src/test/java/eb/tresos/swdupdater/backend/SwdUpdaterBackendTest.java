/*
 * Checks when the step is available. doIsAvailable gives null for a project whose sample system
 * model loaded and whose ECU configuration context is enabled. It gives CODE_NO_ECU_CONFIG once
 * the context is disabled or removed, and CODE_NO_SYSTEM_MODEL when join gets a file that does not
 * exist.
 */
package eb.tresos.swdupdater.backend;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import dreisoft.tresos.guidedconfig.api.context.ECUConfigContext;

import eb.tresos.swdupdater.example.SwdUpdaterExample;
import eb.tresos.swdupdater.generated.operationstatus.SwdUpdaterOperationStatus;

import java.io.File;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SwdUpdaterBackendTest {

  @Test
  void availableOnlyWithAnEnabledContextAndASystemModel(@TempDir Path dir) {
    // The sample path is relative, so the test must run with the project root as its working
    // directory.
    SwdUpdaterBackend backend = SwdUpdaterExample.join("Available", "Ecu1", new File("example/sample/system.arxml"));
    assertNull(backend.doIsAvailable());

    ((ECUConfigContext) backend.getContexts().get("ECUConfigContext")).setEnabled(false);
    assertEquals(SwdUpdaterOperationStatus.CODE_NO_ECU_CONFIG, backend.doIsAvailable().getCode());
    backend.getContexts().clear();
    assertEquals(SwdUpdaterOperationStatus.CODE_NO_ECU_CONFIG, backend.doIsAvailable().getCode());

    SwdUpdaterBackend withoutModel = SwdUpdaterExample.join("NoModel", "Ecu1", dir.resolve("missing.arxml").toFile());
    assertEquals(SwdUpdaterOperationStatus.CODE_NO_SYSTEM_MODEL, withoutModel.doIsAvailable().getCode());
  }
}
