package unnamed;

import com.google.common.flogger.GoogleLogger$Api;

/** Logging helpers. */
public final class LogUtil {
  private LogUtil() {
  }

  /** Logs the message at the given log site with the exception as its cause. */
  public static void logWithCause(GoogleLogger$Api api, String message, String className,
      String methodName, int lineNumber, String fileName, Throwable cause) {
    api.withCause(cause)
        .withInjectedLogSite(className, methodName, lineNumber, fileName).log(message);
  }
}
