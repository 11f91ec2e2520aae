/* Stand-in for the host API: temporary folders. */
package dreisoft.tresos.lib2.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

public class Files {

  public static File getTempDir(String prefix) throws IOException {
    return java.nio.file.Files.createTempDirectory(Path.of(System.getProperty("java.io.tmpdir")), prefix).toFile();
  }
}
