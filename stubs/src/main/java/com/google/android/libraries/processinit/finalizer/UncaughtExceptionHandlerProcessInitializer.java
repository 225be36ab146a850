package com.google.android.libraries.processinit.finalizer;

import com.google.android.libraries.processinit.ProcessInitializer;

import java.util.Set;

/**
 * Stand-in for the process-initialization library's uncaught-exception initializer (the library is
 * not in this program): the app's handlers see an uncaught exception first, then the handler that
 * was installed before (the system's, which ends the process).
 */
public final class UncaughtExceptionHandlerProcessInitializer implements ProcessInitializer {
  private final Set<Thread.UncaughtExceptionHandler> handlers;

  public UncaughtExceptionHandlerProcessInitializer(Set<Thread.UncaughtExceptionHandler> handlers) {
    this.handlers = handlers;
  }

  @Override
  public void initialize() {
    if (handlers.isEmpty()) {
      return;
    }
    Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
      for (Thread.UncaughtExceptionHandler handler : handlers) {
        handler.uncaughtException(thread, throwable);
      }
      if (previous != null) {
        previous.uncaughtException(thread, throwable);
      }
    });
  }
}
