// Stand-in for Flogger's LoggingApi.NoOp: the API of a statement that is not logged.
package com.google.common.flogger;

import java.util.concurrent.TimeUnit;

/**
 * Every fluent call returns this same object and every log call does nothing, so a chain on a
 * discarded statement keeps no state and evaluates none of its LazyArg arguments.
 */
public class LoggingApi$NoOp<API extends LoggingApi<API>> implements LoggingApi<API> {
  /**
   * The unchecked cast holds only when the concrete subclass also implements API; otherwise the
   * failure shows up where the result is used as API.
   */
  @SuppressWarnings("unchecked")
  protected final API noOp() {
    return (API) this;
  }

  @Override public final API withCause(Throwable cause) { return noOp(); }
  @Override public final API withStackTrace(StackSize size) { return noOp(); }
  @Override public final API withInjectedLogSite(String internalClassName, String methodName, int encodedLineNumber, String sourceFileName) { return noOp(); }
  @Override public final API withInjectedLogSite(LogSite logSite) { return noOp(); }
  @Override public final <T> API with(MetadataKey<T> key, T value) { return noOp(); }
  @Override public final API every(int n) { return noOp(); }
  @Override public final API atMostEvery(int n, TimeUnit unit) { return noOp(); }
  /**
   * Returning false lets callers skip building costly arguments before calling log.
   */
  @Override public final boolean isEnabled() { return false; }
  /**
   * Every method is final, so a subclass cannot make a discarded statement write output.
   */
  @Override public final void log() {}
  @Override public final void log(String msg) {}
  @Override public final void log(String msg, Object p1) {}
  @Override public final void log(String msg, Object p1, Object p2) {}
  @Override public final void log(String msg, Object p1, Object p2, Object p3) {}
  @Override public final void log(String msg, Object p1, Object p2, Object p3, Object p4) {}
  @Override public final void log(String msg, Object... params) {}
  @Override public final void logVarargs(String msg, Object[] params) {}
}
