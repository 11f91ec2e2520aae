/*
 * Builds a project and an ECU configuration context from a system model file, connects them to a
 * SwdUpdaterBackend, and then either runs the backend's step from the command line or shows its
 * page in an SWT window. Loading the class registers a SwdUpdaterPushOperation for
 * SwdUpdaterPushEvent with the PushService singleton, before any of its static methods run. join
 * must come first, because update and main look the project up by the name join registered. update
 * can be repeated on one backend, each time pointing the "generate_swcd" generator at another
 * folder. main does this for every folder argument and then prints the entities of six model types
 * with their ImporterInfo attribute.
 */
package eb.tresos.swdupdater.example;

import dreisoft.tresos.datamodel2.api.model.DCtxt;
import dreisoft.tresos.datamodel2.api.model.Location;
import dreisoft.tresos.datamodel2.api.model.RCtxt;
import dreisoft.tresos.guidedconfig.api.context.ECUConfigContext;
import dreisoft.tresos.guidedconfig.api.pushservice.PushService;
import dreisoft.tresos.launcher2.api.project.Project;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.IEntity;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswimplementation.IBswImplementation;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import dreisoft.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswoverview.IBswModuleDescription;
import dreisoft.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import dreisoft.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;

import eb.tresos.swdupdater.backend.SwdUpdaterBackend;
import eb.tresos.swdupdater.page.SwdUpdaterPage;
import eb.tresos.swdupdater.pushservice.SwdUpdaterPushEvent;
import eb.tresos.swdupdater.pushservice.SwdUpdaterPushOperation;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Does the host's part for the SW description updater: creates the project and its ECU
 * configuration context, joins them with the backend and the push operation, and runs the step.
 */
public class SwdUpdaterExample {

  static {
    // The host registers the plug-in's push operation once, when it loads the plug-in.
    PushService.getInstance().register(SwdUpdaterPushEvent.class, new SwdUpdaterPushOperation());
  }

  /**
   * Creates the project, whose system model is loaded from the file (none when it can't be
   * loaded), and a backend holding an enabled ECU configuration context for the project and ECU.
   */
  public static SwdUpdaterBackend join(String projectName, String ecuId, File systemModel) {
    // Starts as OK, and load adds whatever goes wrong to it; its isOk result afterwards decides
    // whether the project gets the loaded model.
    APIOperationStatus loadStatus = APIOperationStatus.getOkStatus();
    RCtxt rctxt = RCtxt.create(new Location(new File[] {systemModel}, "sysd"));
    rctxt.load(null, new HashMap<>(), loadStatus);
    // When loading leaves the status not OK, the data context has no model; the backend test
    // expects a missing file to make doIsAvailable answer CODE_NO_SYSTEM_MODEL.
    DCtxt dctxt = new DCtxt(loadStatus.isOk() ? rctxt.getModel() : null);
    Project.create(projectName, dctxt);
    ECUConfigContext context = new ECUConfigContext(dctxt);
    // The backend reads these attributes when it runs: the push test changes "projectname" to a
    // name that has no project, and doRun then reports CODE_PROJECT_NOT_FOUND.
    context.setAttribute("projectname", projectName);
    context.setAttribute("ecuid", ecuId);
    SwdUpdaterBackend backend = new SwdUpdaterBackend();
    // The backend finds the context under this key; when the key is absent or the context is
    // disabled, doIsAvailable reports CODE_NO_ECU_CONFIG.
    backend.getContexts().put("ECUConfigContext", context);
    return backend;
  }

  /**
   * Lets the project's "generate_swcd" generator write the files of the folder and runs the step.
   */
  public static List<APIOperationStatus> update(SwdUpdaterBackend backend, String projectName, File generated) {
    // Each call replaces the generator's folder, so one backend can run again from another folder;
    // the project must already exist under projectName, as join creates it.
    Project.get(projectName).setGenerator("generate_swcd", generated);
    return backend.doRun();
  }

  /**
   * Shows the page as the host's guided configuration does, until the window is closed.
   */
  public static void showPage() {
    // The page's title becomes the window title and its description a wrapped label across the
    // top; the page builds its controls in a composite that takes the remaining space.
    SwdUpdaterPage page = new SwdUpdaterPage();
    Display display = new Display();
    Shell shell = new Shell(display);
    shell.setText(page.getTitle());
    shell.setLayout(new GridLayout());
    Label description = new Label(shell, SWT.WRAP);
    description.setText(page.getDescription());
    description.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
    Composite composite = new Composite(shell, SWT.NONE);
    composite.setLayoutData(new GridData(GridData.FILL_BOTH));
    page.createControls(composite);
    shell.setSize(640, 240);
    shell.open();
    // Dispatches SWT events until the window is closed and sleeps while none are queued; the
    // display is disposed only after that.
    while (!shell.isDisposed()) {
      if (!display.readAndDispatch()) {
        display.sleep();
      }
    }
    display.dispose();
  }

  public static void main(String[] args) {
    // A lone "--page" only shows the page; otherwise project, ECU id and system model are required
    // and each further argument is a folder to update from, so exactly three arguments only check
    // availability and print the model.
    if (args.length == 1 && args[0].equals("--page")) {
      showPage();
      return;
    }
    if (args.length < 3) {
      System.err.println("Arguments: <project> <ecuId> <system.arxml> <generated-folder>... | --page");
      System.exit(2);
    }
    SwdUpdaterBackend backend = join(args[0], args[1], new File(args[2]));
    // doIsAvailable gives null when the step can run; otherwise it gives the status that says why,
    // which is printed before stopping.
    APIOperationStatus unavailable = backend.doIsAvailable();
    if (unavailable != null) {
      print(unavailable);
      return;
    }
    System.out.println("The step is available.");
    // Runs the step once per folder, in argument order, on the same backend and project, so each
    // run updates what the earlier runs imported.
    for (int i = 3; i < args.length; i++) {
      System.out.println("Update from " + args[i] + ":");
      update(backend, args[0], new File(args[i])).forEach(SwdUpdaterExample::print);
    }
    System.out.println("Model of project " + args[0] + ":");
    // Reads the model after all updates and prints each entity of the listed types with its
    // AUTOSAR path and its ImporterInfo attribute.
    IAUTOSAR root = DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, Project.get(args[0]).getDCtxt());
    for (Class<? extends IEntity> type : List.of(IBswModuleDescription.class, IBswModuleEntry.class,
        IBswImplementation.class, IServiceSwComponentType.class, ISwcImplementation.class, ISwcBswMapping.class)) {
      for (IEntity entity : DataModelAccess.getEntitiesByType(root, type)) {
        System.out.println(DataModelAccess.getASPath(entity) + " ImporterInfo=" + entity.getCustomAttribute("ImporterInfo"));
      }
    }
  }

  private static void print(APIOperationStatus status) {
    // Error, warning and info print by name; any other severity, including IStatus.OK and
    // IStatus.CANCEL, prints as OK.
    String severity = switch (status.getSeverity()) {
      case IStatus.ERROR -> "ERROR";
      case IStatus.WARNING -> "WARNING";
      case IStatus.INFO -> "INFO";
      default -> "OK";
    };
    System.out.println(severity + " " + status.getCode() + " " + status.getMessage());
  }
}
