/* Stand-in for the host API: an error of the database that holds a project's model. */
package dreisoft.tresos.tresosdb.api.log;

public class TresosDBException extends Exception {

  public TresosDBException(String message) {
    super(message);
  }
}
