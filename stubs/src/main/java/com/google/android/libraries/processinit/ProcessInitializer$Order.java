package com.google.android.libraries.processinit;

/**
 * Stand-in for the process-initialization library's slots (the library is not in this program):
 * the application runs the initializers in the order these values are declared.
 */
public enum ProcessInitializer$Order {
  STARTUP_LISTENERS,
  UNCAUGHT_EXCEPTION_HANDLER
}
