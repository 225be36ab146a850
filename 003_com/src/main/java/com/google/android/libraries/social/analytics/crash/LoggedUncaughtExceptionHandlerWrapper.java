package com.google.android.libraries.social.analytics.crash;

/** Wraps the process's uncaught exception handler so that a crash is logged before it is handed on. */
public interface LoggedUncaughtExceptionHandlerWrapper {
  /** Installs the wrapper over the current default handler. */
  void install();
}
