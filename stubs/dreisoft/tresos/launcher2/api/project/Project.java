/* Stand-in for the host API: the projects that the host created, with their generators. */
package dreisoft.tresos.launcher2.api.project;

import dreisoft.tresos.datamodel2.api.model.DCtxt;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.eclipse.core.runtime.IStatus;

public class Project {

  public enum GenerateOption { OUTPUT_PATH }

  private static final Map<String, Project> PROJECTS = new HashMap<>();

  private final DCtxt dctxt;

  /**
   * The folder whose files each generator writes, by generator id.
   */
  private final Map<String, File> generators = new HashMap<>();

  private Project(DCtxt dctxt) {
    this.dctxt = dctxt;
  }

  /**
   * Host side: creates the project, replacing one of the same name.
   */
  public static Project create(String name, DCtxt dctxt) {
    Project project = new Project(dctxt);
    PROJECTS.put(name, project);
    return project;
  }

  public static Project get(String name) {
    return PROJECTS.get(name);
  }

  public DCtxt getDCtxt() {
    return dctxt;
  }

  /**
   * Host side: the generator of that id writes the files of the folder.
   */
  public void setGenerator(String generatorId, File folder) {
    generators.put(generatorId, folder);
  }

  /**
   * Runs the generator, which writes into the OUTPUT_PATH folder; failures are added to status.
   */
  public void generate(String generatorId, Map<GenerateOption, String> options, APIOperationStatus status) {
    File folder = generators.get(generatorId);
    if (folder == null || !folder.isDirectory()) {
      status.add(APIOperationStatus.create(IStatus.ERROR, "Generator " + generatorId + " has no folder " + folder));
      return;
    }
    Path source = folder.toPath();
    Path target = Path.of(options.get(GenerateOption.OUTPUT_PATH));
    try (Stream<Path> paths = Files.walk(source)) {
      for (Path path : paths.toList()) {
        Path copy = target.resolve(source.relativize(path).toString());
        if (Files.isDirectory(path)) {
          Files.createDirectories(copy);
        } else {
          Files.copy(path, copy);
        }
      }
    } catch (IOException e) {
      status.add(APIOperationStatus.create(IStatus.ERROR, "Generator " + generatorId + " failed: " + e));
    }
  }
}
