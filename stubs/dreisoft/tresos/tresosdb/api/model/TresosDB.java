/* Stand-in for the host API: the database that keeps a project's model, with transactions. */
package dreisoft.tresos.tresosdb.api.model;

import dreisoft.tresos.tresosdb.api.log.TresosDBException;
import dreisoft.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;

public class TresosDB {

  private final ModelElement root;

  private final ModelElement saved = new ModelElement();

  private boolean readOnly;

  /**
   * Host side: makes the model persistent in a new database.
   */
  public TresosDB(IAUTOSAR root) {
    this.root = (ModelElement) root;
    this.root.db = this;
  }

  /**
   * Host side: a read-only database refuses every commit.
   */
  public void setReadOnly(boolean readOnly) {
    this.readOnly = readOnly;
  }

  public Object getFactory() {
    return this;
  }

  public void beginTransaction() {
    saved.clear();
    root.copyChildrenTo(saved);
  }

  public void commitTransaction() throws TresosDBException {
    if (readOnly) {
      throw new TresosDBException("The database is read-only");
    }
  }

  public void rollbackTransaction() {
    root.clear();
    saved.copyChildrenTo(root);
  }
}
