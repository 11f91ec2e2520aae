/* Stand-in for the host API: changes to a project's model. */
package dreisoft.tresos.tresosdb.api.model;

import dreisoft.tresos.launcher2.api.project.Project;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public class ProjectAccess {

  /**
   * Puts every entity of the source, with its custom attributes, at its AUTOSAR path in the
   * project's model, replacing what stood there.
   */
  public static void merge(String projectName, IAUTOSAR source, String systemNodeName, String mergerId,
      IEntity.MergeFlags flags, IProgressMonitor monitor, APIOperationStatus status) {
    Project project = Project.get(projectName);
    if (project == null) {
      status.add(APIOperationStatus.create(IStatus.ERROR, "Unknown project " + projectName));
      return;
    }
    ((ModelElement) source).mergeInto(project.getDCtxt().getModel());
  }
}
