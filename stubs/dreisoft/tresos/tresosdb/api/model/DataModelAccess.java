/* Stand-in for the host API: access to the AUTOSAR models of data and resource contexts. */
package dreisoft.tresos.tresosdb.api.model;

import dreisoft.tresos.datamodel2.api.model.DCtxt;
import dreisoft.tresos.datamodel2.api.model.RCtxt;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;

import java.util.LinkedHashSet;
import java.util.Set;

public class DataModelAccess {

  public enum MergeAlgorithm {
    SPLITABLE;

    public String getMergerId() {
      return name().toLowerCase();
    }
  }

  public static <T> T getRootFromAutosarModel(Class<T> type, DCtxt dctxt) {
    return type.cast(dctxt.getModel());
  }

  public static <T> T getRootFromAutosarModel(Class<T> type, RCtxt rctxt) {
    return type.cast(rctxt.getModel());
  }

  /**
   * Every entity of that kind below the root, in document order.
   */
  public static Set<IEntity> getEntitiesByType(IAUTOSAR root, Class<? extends IEntity> type) {
    Set<IEntity> entities = new LinkedHashSet<>();
    ((ModelElement) root).collect(type, entities);
    return entities;
  }

  public static IEntity getEntityByASPath(IAUTOSAR root, String path) {
    return ((ModelElement) root).find(path);
  }

  public static String getASPath(IEntity entity) {
    return ((ModelElement) entity).getPath();
  }

  /**
   * The node that holds the system model.
   */
  public static String getSystemNodeName(Object factory) {
    return "/AUTOSAR";
  }
}
