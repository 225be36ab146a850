package com.google.android.libraries.processinit;

/** Static cache of the current process name. */
public final class CurrentProcess {
  /**
   * Null until assigned; not synchronized, so readers see whatever was last written.
   */
  public static String processName;

  private CurrentProcess() {}
}
