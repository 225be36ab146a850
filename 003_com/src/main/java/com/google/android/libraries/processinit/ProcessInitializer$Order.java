package com.google.android.libraries.processinit;

/**
 * The process-initialization library's slots:
 * the application runs the initializers in the order these values are declared.
 */
public enum ProcessInitializer$Order {
  STARTUP_LISTENERS,
  UNCAUGHT_EXCEPTION_HANDLER
}
