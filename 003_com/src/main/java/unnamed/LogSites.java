package unnamed;

import com.google.common.flogger.GoogleLogger$Api;

/** Logs at a given site of the code, in the fluent logger's form. */
public final class LogSites {
  private LogSites() {
  }

  /** Logs the message with its cause at the site (class internal name, method, line, file). */
  public static void logException(
      GoogleLogger$Api api,
      String message,
      String internalClassName,
      String methodName,
      int lineNumber,
      String sourceFileName,
      Throwable cause) {
    api.withCause(cause)
        .withInjectedLogSite(internalClassName, methodName, lineNumber, sourceFileName)
        .log(message);
  }
}
