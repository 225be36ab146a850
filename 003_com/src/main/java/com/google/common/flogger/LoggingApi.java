// Stand-in for Flogger's LoggingApi: the fluent calls of one log statement. Messages are printf
// templates; arguments that are LazyArgs are evaluated only when the statement is written.
package com.google.common.flogger;

import java.util.concurrent.TimeUnit;

public interface LoggingApi<API extends LoggingApi<API>> {
  API withCause(Throwable cause);

  API withStackTrace(StackSize size);

  API withInjectedLogSite(String internalClassName, String methodName, int encodedLineNumber, String sourceFileName);

  API withInjectedLogSite(LogSite logSite);

  <T> API with(MetadataKey<T> key, T value);

  API every(int n);

  API atMostEvery(int n, TimeUnit unit);

  boolean isEnabled();

  void log();

  void log(String msg);

  void log(String msg, Object p1);

  void log(String msg, Object p1, Object p2);

  void log(String msg, Object p1, Object p2, Object p3);

  void log(String msg, Object p1, Object p2, Object p3, Object p4);

  void log(String msg, Object... params);

  void logVarargs(String msg, Object[] params);
}
