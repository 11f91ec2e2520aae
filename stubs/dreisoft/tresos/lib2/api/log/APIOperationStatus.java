/* Stand-in for the host API: an operation status with a code, a severity, parameters and children. */
package dreisoft.tresos.lib2.api.log;

import dreisoft.tresos.lib2.util.ResourceHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IStatus;

public class APIOperationStatus {

  private final String code;

  private final int severity;

  private final Object[] parameters;

  private final Date timestamp;

  private final List<APIOperationStatus> children = new ArrayList<>();

  public APIOperationStatus(String code, int severity, Object[] parameters, boolean userStatus) {
    this(code, severity, parameters, userStatus, new Date());
  }

  public APIOperationStatus(String code, int severity, Object[] parameters, boolean userStatus, Date timestamp) {
    this.code = code;
    this.severity = severity;
    this.parameters = parameters;
    this.timestamp = timestamp;
  }

  /**
   * Host side: a status of the given severity whose code is its message text.
   */
  public static APIOperationStatus create(int severity, String message) {
    return new APIOperationStatus(message, severity, new Object[0], false);
  }

  public static APIOperationStatus getOkStatus() {
    return create(IStatus.OK, "OK");
  }

  public void add(APIOperationStatus child) {
    children.add(child);
  }

  private int getWorstSeverity() {
    int worst = severity;
    for (APIOperationStatus child : children) {
      worst = Math.max(worst, child.getWorstSeverity());
    }
    return worst;
  }

  public boolean isOk() {
    return getWorstSeverity() < IStatus.ERROR;
  }

  public boolean isWarning() {
    return getWorstSeverity() == IStatus.WARNING;
  }

  public String getCode() {
    return code;
  }

  public int getSeverity() {
    return severity;
  }

  public Date getTimestamp() {
    return timestamp;
  }

  /**
   * The bundle holding the message texts by code; without one the code is the text.
   */
  public String getResourceBundleName() {
    return null;
  }

  public String getMessage() {
    if (getResourceBundleName() == null) {
      return code;
    }
    return ResourceHandler.format(getResourceBundleName(), getClass().getClassLoader(), Locale.getDefault(), code, parameters);
  }

  /**
   * The text of this status and, one a line, of its children.
   */
  public String getEnrichedErrorMessage(boolean withDetails, boolean withChildren) {
    StringBuilder text = new StringBuilder(getMessage());
    for (APIOperationStatus child : children) {
      text.append(System.lineSeparator()).append(child.getEnrichedErrorMessage(withDetails, withChildren));
    }
    return text.toString();
  }
}
