/*
 * Checks that an ECU configuration with a readable AUTOSAR model exists and, when run, passes that
 * model to push-service handlers. doIsAvailable returns an error status or null. doRun gathers the
 * project name, AUTOSAR root, data context and ECU id, puts them on a push event and returns the
 * messages the handlers left on it. Each method looks up the context again under
 * "ECUConfigContext" instead of keeping it in a field.
 */
package eb.tresos.swdupdater.backend;

import dreisoft.tresos.guidedconfig.api.backend.AbstractDCtxtBackend;
import dreisoft.tresos.guidedconfig.api.context.ECUConfigContext;
import dreisoft.tresos.guidedconfig.api.pushservice.PushService;
import dreisoft.tresos.launcher2.api.project.Project;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.tresosdb.api.model.DataModelAccess;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;

import eb.tresos.swdupdater.generated.operationstatus.SwdUpdaterOperationStatus;
import eb.tresos.swdupdater.pushservice.SwdUpdaterPushEvent;

import java.util.ArrayList;
import java.util.List;

public class SwdUpdaterBackend extends AbstractDCtxtBackend {

    @Override
    public APIOperationStatus doIsAvailable() {
        
        ECUConfigContext ecuContext = (ECUConfigContext) this.getContexts().get("ECUConfigContext");
        
        // A missing or disabled context yields NO_ECU_CONFIG before the model is touched, so
        // getARRoot is not reached with a null context on this path.
        if(ecuContext == null || !ecuContext.isEnabled()) {
            return SwdUpdaterOperationStatus.NO_ECU_CONFIG();
        }
        
        IAUTOSAR autosarRoot = this.getARRoot(ecuContext);
        
        // Returning null means no blocking status; only a missing AUTOSAR root gives
        // NO_SYSTEM_MODEL.
        if(autosarRoot != null){
            return null;
        } else {
            return SwdUpdaterOperationStatus.NO_SYSTEM_MODEL();
        }
    }



    @Override
    public List<APIOperationStatus> doRun() {
        
        List<APIOperationStatus> statuses = new ArrayList<APIOperationStatus>();
        
        ECUConfigContext ecuContext = (ECUConfigContext) this.getContexts().get("ECUConfigContext");
        
        IAUTOSAR autosarRoot = this.getARRoot(ecuContext);
        
        
        String projectName = null;
        
        // Because of the instanceof check, a missing or non-String attribute leaves projectName
        // null. That null then goes to Project.get and, if no project is found, into
        // PROJECT_NOT_FOUND.
        if(ecuContext.getAttribute("projectname") instanceof String){
            projectName = (String)ecuContext.getAttribute("projectname");
        }
        
       
       Project project = Project.get(projectName); 
       
       // The project is only an existence check; it is not placed on the event.
       if(project == null) {
           statuses.add(SwdUpdaterOperationStatus.PROJECT_NOT_FOUND(projectName));
           return statuses;
       }
        
        SwdUpdaterPushEvent pushEvent = new SwdUpdaterPushEvent();
        
        pushEvent.setVariable(SwdUpdaterPushEvent.PROJECT_NAME_VAR, projectName);
        pushEvent.setVariable(SwdUpdaterPushEvent.AUTOSAR_ROOT_VAR, autosarRoot);
        pushEvent.setVariable(SwdUpdaterPushEvent.DCTXT_VAR, ecuContext.getDCtxt());
        pushEvent.setVariable(SwdUpdaterPushEvent.ECUID_VAR, getEcuId());
        // The messages are read only after the synchronous call returns, so they hold what the
        // handlers added during dispatch.
        PushService.getInstance().callSync(pushEvent, false);
        statuses.addAll(pushEvent.getMessages());
        
        return statuses;
    
    }

    public IAUTOSAR getARRoot(ECUConfigContext ecuContext) {
        return DataModelAccess.getRootFromAutosarModel(IAUTOSAR.class, ecuContext.getDCtxt());
    }
    private String getEcuId(){
      final ECUConfigContext ecuContext = (ECUConfigContext) getContexts().get("ECUConfigContext");
      // This attribute is cast without a type check: null passes through, and a non-String value
      // throws ClassCastException.
      return (String)ecuContext.getAttribute("ecuid");
      
    }

}
