/*
 * Defines the status codes this plug-in reports and one factory method for each code. The static
 * block registers the message bundle, then each code with OperationStatusRegistry under a key
 * name, a prefixed id and a severity. It stores each returned code in the matching CODE_ field.
 * The static factory methods build statuses with a fixed severity. The nested factory builds them
 * from a code string and reads the severity back from the registry, so the two paths depend on the
 * registered severities matching the hard-coded ones. getResourceBundleName ties every instance to
 * the bundle registered first.
 */
package eb.tresos.swdupdater.generated.operationstatus;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.util.IOperationStatusFactory;
import dreisoft.tresos.lib2.util.ResourceHandler;
import dreisoft.tresos.lib2.util.eclipse.OperationStatusRegistry;

import org.eclipse.core.runtime.IStatus;

import java.util.Date;

/**
 * Eight codes are registered as ERROR, one as WARNING and fifteen as INFO, and each factory method
 * repeats the severity its code was registered with.
 */
@SuppressWarnings("unused")
public class SwdUpdaterOperationStatus extends APIOperationStatus {

   /**
    * Prefix for every registered id; CODEPREFIX+"_1", for example, gives the id "SWDUPDATER_1".
    */
   public static final String CODEPREFIX = "SWDUPDATER";

   /**
    * These blank finals get their values only in the static block, from what
    * OperationStatusRegistry.register returns. Java requires each one to be assigned exactly once
    * there, so a new code needs both a field and a register call.
    */
   public static final String CODE_NO_ECU_CONFIG;
   public static final String CODE_NO_SYSTEM_MODEL;
   public static final String CODE_PROJECT_NOT_FOUND;
   public static final String CODE_CANNOT_CREATE_TEMP_FILE;
   public static final String CODE_GENERATION_FAILED;
   public static final String CODE_NO_OUTPUT_FILES;
   public static final String CODE_GENERATED_DESCRIPTION_FILE;
   public static final String CODE_IMPORTED_DESCRIPTION_FILES;
   public static final String CODE_ADDING_SERVICE_SW_COMPONENT_PROTOTYPE;
   public static final String CODE_UPDATE_COMPLETE;
   public static final String CODE_IMPORT_FAILED;
   public static final String CODE_IMPORT_WARNINGS;
   public static final String CODE_IMPORTED_BSW_MODULE_DESCRIPTION;
   public static final String CODE_MERGE_FAILED;
   public static final String CODE_REMOVING_SERVICE_SW_COMPONENT_PROTOTYPE;
   public static final String CODE_REMOVING_CONNECTOR;
   public static final String CODE_REMOVING_BSW_MODULE_DESCRIPTION;
   public static final String CODE_REMOVING_SERVICE_COMPONENT_TYPE;
   public static final String CODE_REMOVING_BSW_IMPLEMENTATION;
   public static final String CODE_REMOVING_SWC_IMPLEMENTATION;
   public static final String CODE_REMOVING_BSW_MODULE_ENTRY;
   public static final String CODE_REMOVING_SWC_BSW_MAPPING;
   public static final String CODE_IMPORTED_SERVICE_COMPONENT_TYPE;
   public static final String CODE_TRESOS_DB_ERROR;

   static {
      // This bundle name must stay equal to the string getResourceBundleName returns; the
      // properties resource itself lives under the generated resources package given as the second
      // argument.
      ResourceHandler.registerResourceBundle("SwdUpdaterOperationStatus", "eb.tresos.swdupdater.generated.resources.OperationStatus", SwdUpdaterOperationStatus.class.getClassLoader());
      
      // Each call passes the class, a key name equal to the factory method's name, the prefixed id
      // and the severity. The fields keep the registry's return value, and that value is the code
      // the statuses carry.
      CODE_NO_ECU_CONFIG = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "NO_ECU_CONFIG", CODEPREFIX+"_1", IStatus.ERROR);
      CODE_NO_SYSTEM_MODEL = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "NO_SYSTEM_MODEL", CODEPREFIX+"_2", IStatus.ERROR);
      CODE_PROJECT_NOT_FOUND = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "PROJECT_NOT_FOUND", CODEPREFIX+"_3", IStatus.ERROR);
      CODE_CANNOT_CREATE_TEMP_FILE = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "CANNOT_CREATE_TEMP_FILE", CODEPREFIX+"_4", IStatus.ERROR);
      CODE_GENERATION_FAILED = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "GENERATION_FAILED", CODEPREFIX+"_5", IStatus.ERROR);
      // From here on the severities mix INFO, ERROR and the single WARNING, so check each line
      // when changing one, together with its factory method.
      CODE_NO_OUTPUT_FILES = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "NO_OUTPUT_FILES", CODEPREFIX+"_6", IStatus.INFO);
      CODE_GENERATED_DESCRIPTION_FILE = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "GENERATED_DESCRIPTION_FILE", CODEPREFIX+"_7", IStatus.INFO);
      CODE_IMPORTED_DESCRIPTION_FILES = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "IMPORTED_DESCRIPTION_FILES", CODEPREFIX+"_8", IStatus.INFO);
      CODE_ADDING_SERVICE_SW_COMPONENT_PROTOTYPE = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "ADDING_SERVICE_SW_COMPONENT_PROTOTYPE", CODEPREFIX+"_9", IStatus.INFO);
      CODE_UPDATE_COMPLETE = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "UPDATE_COMPLETE", CODEPREFIX+"_10", IStatus.INFO);
      CODE_IMPORT_FAILED = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "IMPORT_FAILED", CODEPREFIX+"_11", IStatus.ERROR);
      CODE_IMPORT_WARNINGS = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "IMPORT_WARNINGS", CODEPREFIX+"_12", IStatus.WARNING);
      // The numeric suffix jumps from _12 to _14, so it is not a count of the codes.
      CODE_IMPORTED_BSW_MODULE_DESCRIPTION = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "IMPORTED_BSW_MODULE_DESCRIPTION", CODEPREFIX+"_14", IStatus.INFO);
      CODE_MERGE_FAILED = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "MERGE_FAILED", CODEPREFIX+"_15", IStatus.ERROR);
      CODE_REMOVING_SERVICE_SW_COMPONENT_PROTOTYPE = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "REMOVING_SERVICE_SW_COMPONENT_PROTOTYPE", CODEPREFIX+"_16", IStatus.INFO);
      CODE_REMOVING_CONNECTOR = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "REMOVING_CONNECTOR", CODEPREFIX+"_17", IStatus.INFO);
      CODE_REMOVING_BSW_MODULE_DESCRIPTION = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "REMOVING_BSW_MODULE_DESCRIPTION", CODEPREFIX+"_18", IStatus.INFO);
      CODE_REMOVING_SERVICE_COMPONENT_TYPE = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "REMOVING_SERVICE_COMPONENT_TYPE", CODEPREFIX+"_19", IStatus.INFO);
      CODE_REMOVING_BSW_IMPLEMENTATION = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "REMOVING_BSW_IMPLEMENTATION", CODEPREFIX+"_20", IStatus.INFO);
      CODE_REMOVING_SWC_IMPLEMENTATION = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "REMOVING_SWC_IMPLEMENTATION", CODEPREFIX+"_21", IStatus.INFO);
      CODE_REMOVING_BSW_MODULE_ENTRY = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "REMOVING_BSW_MODULE_ENTRY", CODEPREFIX+"_22", IStatus.INFO);
      CODE_REMOVING_SWC_BSW_MAPPING = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "REMOVING_SWC_BSW_MAPPING", CODEPREFIX+"_23", IStatus.INFO);
      CODE_IMPORTED_SERVICE_COMPONENT_TYPE = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "IMPORTED_SERVICE_COMPONENT_TYPE", CODEPREFIX+"_24", IStatus.INFO);
      CODE_TRESOS_DB_ERROR = OperationStatusRegistry.register(SwdUpdaterOperationStatus.class, "TRESOS_DB_ERROR", CODEPREFIX+"_25", IStatus.ERROR);
   }

   /**
    * Lets code that holds only a code string create a status of this class. The severity comes
    * from the registry instead of the caller, and userStatus is false, as in every static factory
    * method.
    */
   public static class SwdUpdaterOperationStatusFactory implements IOperationStatusFactory<SwdUpdaterOperationStatus> {
      public SwdUpdaterOperationStatus newStatus(String code, Object[] params) {
         // getSeverity reads back the severity stored for this code in the static block; params
         // come from the caller unchanged.
         return new SwdUpdaterOperationStatus(code, OperationStatusRegistry.getSeverity(SwdUpdaterOperationStatus.class, code), params, false);
      }
      /**
       * Same as above but keeps the caller's timestamp, so it needs the public five-argument
       * constructor.
       */
      public SwdUpdaterOperationStatus newStatus(String code, Object[] params, java.util.Date timestamp) {
         return new SwdUpdaterOperationStatus(code, OperationStatusRegistry.getSeverity(SwdUpdaterOperationStatus.class, code), params, false, timestamp);
      }
      /**
       * Tells the caller which status class this factory produces, so a factory can be matched to
       * the codes registered for that class.
       */
      public Class<SwdUpdaterOperationStatus> getOperationStatusClass() { 
         return SwdUpdaterOperationStatus.class;
      }
   }

   /**
    * Protected, so outside this package and its subclasses, new statuses come from the factory
    * methods or the nested factory; this constructor sets no explicit timestamp.
    */
   protected SwdUpdaterOperationStatus(String code, int severity, Object[] parameters, boolean userStatus) {
      super(code, severity, parameters, userStatus);
   }

   /**
    * Public and timestamped; the nested factory's timestamp overload uses it.
    */
   public SwdUpdaterOperationStatus(String code, int severity, Object[] parameters, boolean userStatus, java.util.Date timestamp) {
      super(code, severity, parameters, userStatus, timestamp);
   }

   /**
    * Returns the short name registered in the static block, not the package path of the properties
    * resource.
    */
   @Override
   public String getResourceBundleName() {
      return "SwdUpdaterOperationStatus";
   }

   /**
    * SwdUpdaterBackend.doIsAvailable returns this when the ECUConfigContext is missing or
    * disabled. Like every factory method here, it passes userStatus false and an empty parameter
    * array when the method has no argument.
    */
   public static final SwdUpdaterOperationStatus NO_ECU_CONFIG() {
      return new SwdUpdaterOperationStatus(CODE_NO_ECU_CONFIG, IStatus.ERROR, new Object[] {}, false);
   }

   /**
    * doIsAvailable returns this when getARRoot yields no AUTOSAR root.
    */
   public static final SwdUpdaterOperationStatus NO_SYSTEM_MODEL() {
      return new SwdUpdaterOperationStatus(CODE_NO_SYSTEM_MODEL, IStatus.ERROR, new Object[] {}, false);
   }

   /**
    * doRun adds this when Project.get finds nothing. projectName can be null there when the
    * context attribute is not a String, and it goes into the parameter array as is.
    */
   public static final SwdUpdaterOperationStatus PROJECT_NOT_FOUND(String projectName) {
      return new SwdUpdaterOperationStatus(CODE_PROJECT_NOT_FOUND, IStatus.ERROR, new Object[] {projectName}, false);
   }

   /**
    * The file name is the single parameter.
    */
   public static final SwdUpdaterOperationStatus CANNOT_CREATE_TEMP_FILE(String fileName) {
      return new SwdUpdaterOperationStatus(CODE_CANNOT_CREATE_TEMP_FILE, IStatus.ERROR, new Object[] {fileName}, false);
   }

   /**
    * An ERROR with no parameters, so its message text cannot name what failed.
    */
   public static final SwdUpdaterOperationStatus GENERATION_FAILED() {
      return new SwdUpdaterOperationStatus(CODE_GENERATION_FAILED, IStatus.ERROR, new Object[] {}, false);
   }

   /**
    * Built with IStatus.INFO, matching its registration, so it does not count as a failure in
    * severity checks.
    */
   public static final SwdUpdaterOperationStatus NO_OUTPUT_FILES() {
      return new SwdUpdaterOperationStatus(CODE_NO_OUTPUT_FILES, IStatus.INFO, new Object[] {}, false);
   }

   /**
    * Carries the generated file's name as its single parameter, at INFO severity.
    */
   public static final SwdUpdaterOperationStatus GENERATED_DESCRIPTION_FILE(String fileName) {
      return new SwdUpdaterOperationStatus(CODE_GENERATED_DESCRIPTION_FILE, IStatus.INFO, new Object[] {fileName}, false);
   }

   /**
    * Takes no parameters, so the message cannot list which files were imported.
    */
   public static final SwdUpdaterOperationStatus IMPORTED_DESCRIPTION_FILES() {
      return new SwdUpdaterOperationStatus(CODE_IMPORTED_DESCRIPTION_FILES, IStatus.INFO, new Object[] {}, false);
   }

   /**
    * Takes the component name as its single parameter.
    */
   public static final SwdUpdaterOperationStatus ADDING_SERVICE_SW_COMPONENT_PROTOTYPE(String serviceComponentName) {
      return new SwdUpdaterOperationStatus(CODE_ADDING_SERVICE_SW_COMPONENT_PROTOTYPE, IStatus.INFO, new Object[] {serviceComponentName}, false);
   }

   /**
    * INFO with no parameters; it carries no detail beyond its code.
    */
   public static final SwdUpdaterOperationStatus UPDATE_COMPLETE() {
      return new SwdUpdaterOperationStatus(CODE_UPDATE_COMPLETE, IStatus.INFO, new Object[] {}, false);
   }

   /**
    * ERROR without parameters, registered under suffix _11.
    */
   public static final SwdUpdaterOperationStatus IMPORT_FAILED() {
      return new SwdUpdaterOperationStatus(CODE_IMPORT_FAILED, IStatus.ERROR, new Object[] {}, false);
   }

   /**
    * The only WARNING code: this method and its registration both use IStatus.WARNING, and
    * changing one without the other makes the nested factory produce a different severity than
    * this method.
    */
   public static final SwdUpdaterOperationStatus IMPORT_WARNINGS() {
      return new SwdUpdaterOperationStatus(CODE_IMPORT_WARNINGS, IStatus.WARNING, new Object[] {}, false);
   }

   /**
    * The module description name is the single parameter.
    */
   public static final SwdUpdaterOperationStatus IMPORTED_BSW_MODULE_DESCRIPTION(String moduleDescriptionName) {
      return new SwdUpdaterOperationStatus(CODE_IMPORTED_BSW_MODULE_DESCRIPTION, IStatus.INFO, new Object[] {moduleDescriptionName}, false);
   }

   /**
    * ERROR with no parameters, registered under suffix _15.
    */
   public static final SwdUpdaterOperationStatus MERGE_FAILED() {
      return new SwdUpdaterOperationStatus(CODE_MERGE_FAILED, IStatus.ERROR, new Object[] {}, false);
   }

   /**
    * From here through REMOVING_SWC_BSW_MAPPING, every method is INFO and takes one name as its
    * only parameter.
    */
   public static final SwdUpdaterOperationStatus REMOVING_SERVICE_SW_COMPONENT_PROTOTYPE(String serviceComponentName) {
      return new SwdUpdaterOperationStatus(CODE_REMOVING_SERVICE_SW_COMPONENT_PROTOTYPE, IStatus.INFO, new Object[] {serviceComponentName}, false);
   }

   /**
    * The connector name is passed through unchanged as the single parameter.
    */
   public static final SwdUpdaterOperationStatus REMOVING_CONNECTOR(String connectorName) {
      return new SwdUpdaterOperationStatus(CODE_REMOVING_CONNECTOR, IStatus.INFO, new Object[] {connectorName}, false);
   }

   public static final SwdUpdaterOperationStatus REMOVING_BSW_MODULE_DESCRIPTION(String moduleDescriptionName) {
      return new SwdUpdaterOperationStatus(CODE_REMOVING_BSW_MODULE_DESCRIPTION, IStatus.INFO, new Object[] {moduleDescriptionName}, false);
   }

   /**
    * Shares the serviceComponentName parameter style of ADDING_SERVICE_SW_COMPONENT_PROTOTYPE but
    * uses its own code, suffix _19.
    */
   public static final SwdUpdaterOperationStatus REMOVING_SERVICE_COMPONENT_TYPE(String serviceComponentName) {
      return new SwdUpdaterOperationStatus(CODE_REMOVING_SERVICE_COMPONENT_TYPE, IStatus.INFO, new Object[] {serviceComponentName}, false);
   }

   public static final SwdUpdaterOperationStatus REMOVING_BSW_IMPLEMENTATION(String implementationName) {
      return new SwdUpdaterOperationStatus(CODE_REMOVING_BSW_IMPLEMENTATION, IStatus.INFO, new Object[] {implementationName}, false);
   }

   public static final SwdUpdaterOperationStatus REMOVING_SWC_IMPLEMENTATION(String implementationName) {
      return new SwdUpdaterOperationStatus(CODE_REMOVING_SWC_IMPLEMENTATION, IStatus.INFO, new Object[] {implementationName}, false);
   }

   /**
    * The module entry name is the single parameter, at INFO severity.
    */
   public static final SwdUpdaterOperationStatus REMOVING_BSW_MODULE_ENTRY(String moduleEntryName) {
      return new SwdUpdaterOperationStatus(CODE_REMOVING_BSW_MODULE_ENTRY, IStatus.INFO, new Object[] {moduleEntryName}, false);
   }

   public static final SwdUpdaterOperationStatus REMOVING_SWC_BSW_MAPPING(String mappingName) {
      return new SwdUpdaterOperationStatus(CODE_REMOVING_SWC_BSW_MAPPING, IStatus.INFO, new Object[] {mappingName}, false);
   }

   /**
    * INFO status with the component name as its single parameter, registered under suffix _24.
    */
   public static final SwdUpdaterOperationStatus IMPORTED_SERVICE_COMPONENT_TYPE(String serviceComponentName) {
      return new SwdUpdaterOperationStatus(CODE_IMPORTED_SERVICE_COMPONENT_TYPE, IStatus.INFO, new Object[] {serviceComponentName}, false);
   }

   /**
    * Wraps a message string as the single parameter; a null message is stored as a null element of
    * the array.
    */
   public static final SwdUpdaterOperationStatus TRESOS_DB_ERROR(String message) {
      return new SwdUpdaterOperationStatus(CODE_TRESOS_DB_ERROR, IStatus.ERROR, new Object[] {message}, false);
   }

}
