package com.google.android.libraries.concurrent.blockable;

/**
 * Stand-in for the concurrency library's blocking-futures failure mode (the library is not in this
 * program): what happens when code blocks on a future where it must not. A production build only
 * logs it; the mode the application set at its start is kept here.
 */
public enum BlockableFuturesFailureMode {
  LOG;

  /** The mode set at the application's start, null before. */
  public static volatile BlockableFuturesFailureMode current;
}
