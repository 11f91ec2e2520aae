/* Stand-in for the host API: the error log, written to standard error. */
package dreisoft.tresos.lib2.errorlog;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;

public class ErrorLog {

  public static final ErrorLog INSTANCE = new ErrorLog();

  public void log(APIOperationStatus status) {
    log(status.getEnrichedErrorMessage(true, true));
  }

  public void log(String message) {
    System.err.println(message);
  }
}
