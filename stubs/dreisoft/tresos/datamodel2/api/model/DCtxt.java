/* Stand-in for the host API: the data context of a project, holding its AUTOSAR model. */
package dreisoft.tresos.datamodel2.api.model;

import dreisoft.tresos.tresosdb.api.model.ModelElement;
import dreisoft.tresos.tresosdb.api.model.TresosDB;

public class DCtxt {

  /**
   * The options of the context.
   */
  public static class Options {

    private boolean noSchema;

    public boolean getNoSchema() {
      return noSchema;
    }

    public void setNoSchema(boolean noSchema) {
      this.noSchema = noSchema;
    }
  }

  /**
   * The attributes that every node has.
   */
  public static class Any {

    private int importerInfo;

    public int getImporterInfo() {
      return importerInfo;
    }

    public void setImporterInfo(int importerInfo) {
      this.importerInfo = importerInfo;
    }
  }

  public final Options opt = new Options();

  public final Any any = new Any();

  private final ModelElement model;

  private DCtxt autosarNode;

  /**
   * Host side: the context of a project whose model, if any, becomes persistent.
   */
  public DCtxt(ModelElement model) {
    this.model = model;
    if (model != null) {
      new TresosDB(model);
    }
  }

  public ModelElement getModel() {
    return model;
  }

  /**
   * The node at the path; only "/AUTOSAR" is held, while the context has a model.
   */
  public DCtxt get(String path) {
    if (model == null || !"/AUTOSAR".equals(path)) {
      return null;
    }
    if (autosarNode == null) {
      autosarNode = new DCtxt(null);
    }
    return autosarNode;
  }
}
