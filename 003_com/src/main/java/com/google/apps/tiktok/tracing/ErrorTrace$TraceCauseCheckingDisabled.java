// Stand-in for TikTok's ErrorTrace$TraceCauseCheckingDisabled (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.tracing;

/** Stands for the missing-trace exception while trace checking is off, so no stack is captured. */
final class ErrorTrace$TraceCauseCheckingDisabled extends ErrorTrace$MissingTraceException {
  ErrorTrace$TraceCauseCheckingDisabled() {
    super("Trace cause checking is disabled");
  }

  @Override
  public synchronized Throwable fillInStackTrace() {
    return this;
  }
}
