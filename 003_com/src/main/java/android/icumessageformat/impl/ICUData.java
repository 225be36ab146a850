package android.icumessageformat.impl;

import com.google.common.flogger.LoggingApi;

/**
 * The program's message-building code that the shrinker moved out of its callers ("method
 * outlining") into this holder. Each method builds the message its callers used to build inline.
 * Other callers' overloads (the logging ones) belong here too.
 */
public final class ICUData {
  private ICUData() {}

  /** prefix + value + suffix, e.g. "No mapping for " + 7 + ".". */
  public static String ICUData$ar$MethodOutlining(String value, String prefix, String suffix) {
    return prefix + value + suffix;
  }

  /** A log statement with its cause at its log site: api.withCause(cause)...log(message). */
  public static void ICUData$ar$MethodOutlining(LoggingApi<?> api, String message,
      String internalClassName, String methodName, int encodedLineNumber, String sourceFileName,
      Throwable cause) {
    api.withCause(cause)
        .withInjectedLogSite(internalClassName, methodName, encodedLineNumber, sourceFileName)
        .log(message);
  }

  /** prefix + value, e.g. "Cannot create ContactMethodField of unknown type: " + 3. */
  public static String ICUData$ar$MethodOutlining$dc56d17a_6(int value, String prefix) {
    return prefix + value;
  }

  /** prefix + value + suffix, e.g. "Registration status " + 9 + " is not supported". */
  public static String ICUData$ar$MethodOutlining$dc56d17a_8(int value, String prefix,
      String suffix) {
    return prefix + value + suffix;
  }
}
