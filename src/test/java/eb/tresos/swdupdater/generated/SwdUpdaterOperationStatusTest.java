/*
 * Checks the generated status class in three ways. It checks one known status in full. It checks
 * every static factory method, found by reflection, against its CODE_ constant, its registered
 * severity and its text in the OperationStatus bundle. It also checks the factory that rebuilds
 * statuses from a code and parameters.
 */
package eb.tresos.swdupdater.generated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import eb.tresos.swdupdater.generated.operationstatus.SwdUpdaterOperationStatus;
import eb.tresos.swdupdater.generated.operationstatus.SwdUpdaterOperationStatus.SwdUpdaterOperationStatusFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.ResourceBundle;

import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.Test;

class SwdUpdaterOperationStatusTest {

  @Test
  void projectNotFoundCarriesItsCodeSeverityAndMessage() {
    SwdUpdaterOperationStatus status = SwdUpdaterOperationStatus.PROJECT_NOT_FOUND("Demo");
    assertEquals("SWDUPDATER_3", status.getCode());
    assertEquals(IStatus.ERROR, status.getSeverity());
    assertEquals("Project Demo not found.", status.getMessage());
  }

  /**
   * Every factory method must give the code named after it, the severity registered for that code
   * and a text from OperationStatus.properties with its parameter filled in.
   */
  @Test
  void everyFactoryMethodMatchesItsRegistrationAndText() throws Exception {
    ResourceBundle texts = ResourceBundle.getBundle("eb.tresos.swdupdater.generated.resources.OperationStatus");
    SwdUpdaterOperationStatusFactory factory = new SwdUpdaterOperationStatusFactory();
    int checked = 0;
    for (Method method : SwdUpdaterOperationStatus.class.getDeclaredMethods()) {
      // Only static methods that return the status type count as factory methods; every other
      // declared method is skipped.
      if (!Modifier.isStatic(method.getModifiers()) || method.getReturnType() != SwdUpdaterOperationStatus.class) {
        continue;
      }
      Object[] params = new Object[method.getParameterCount()];
      // Every parameter gets "Param", so the message check can see whether the parameters reached
      // the text.
      java.util.Arrays.fill(params, "Param");
      SwdUpdaterOperationStatus status = (SwdUpdaterOperationStatus) method.invoke(null, params);
      // A factory method without a public CODE_ constant of the same name makes getField throw,
      // and the test fails.
      String code = (String) SwdUpdaterOperationStatus.class.getField("CODE_" + method.getName()).get(null);
      assertEquals(code, status.getCode(), method.getName());
      assertEquals(factory.newStatus(code, params).getSeverity(), status.getSeverity(), method.getName());
      assertTrue(texts.containsKey(code), method.getName());
      // A message must contain "Param" exactly when the method takes parameters, and no "{0}" may
      // remain unfilled.
      assertEquals(params.length > 0, status.getMessage().contains("Param"), method.getName());
      assertFalse(status.getMessage().contains("{0}"), method.getName());
      checked++;
    }
    // Pins the number of factory methods at 24, so adding or removing one means changing this
    // count.
    assertEquals(24, checked);
  }

  @Test
  void factoryRecreatesStatusesWithRegisteredSeverity() {
    SwdUpdaterOperationStatusFactory factory = new SwdUpdaterOperationStatusFactory();
    assertEquals(IStatus.WARNING, factory.newStatus(SwdUpdaterOperationStatus.CODE_IMPORT_WARNINGS, new Object[0]).getSeverity());
    Date timestamp = new Date(1234567L);
    // The overload that takes a timestamp keeps the very Date object passed in, which assertSame
    // checks.
    SwdUpdaterOperationStatus status = factory.newStatus(SwdUpdaterOperationStatus.CODE_NO_OUTPUT_FILES, new Object[0], timestamp);
    assertEquals(IStatus.INFO, status.getSeverity());
    assertSame(timestamp, status.getTimestamp());
    assertEquals(SwdUpdaterOperationStatus.class, factory.getOperationStatusClass());
  }
}
