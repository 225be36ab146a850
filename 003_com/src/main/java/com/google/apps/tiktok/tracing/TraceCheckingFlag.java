package com.google.apps.tiktok.tracing;

public final class TraceCheckingFlag {

  /** A value of 1 means trace checking is disabled. */
  public static int traceCheckingMode = 1;

  static boolean isEnabled() {
    // Any value other than 1 enables checking.
    return traceCheckingMode != 1;
  }
}
