// Stand-in for Flogger's SiteInjectedLoggingApi: statements whose log site is given with them.
package com.google.common.flogger.agent;

import com.google.common.flogger.GoogleLogger$Api;

public final class SiteInjectedLoggingApi {
  private SiteInjectedLoggingApi() {}

  public static void log(GoogleLogger$Api api, String msg, Object arg, String internalClassName,
      String methodName, int encodedLineNumber, String sourceFileName) {
    api.withInjectedLogSite(internalClassName, methodName, encodedLineNumber, sourceFileName).log(msg, arg);
  }

  /** The same statement with the site's class and file dropped by the shrinker. */
  public static void log$ar$ds$aa84a084_0(GoogleLogger$Api api, String msg, Object arg, String methodName, int encodedLineNumber) {
    api.withInjectedLogSite("", methodName, encodedLineNumber, null).log(msg, arg);
  }
}
