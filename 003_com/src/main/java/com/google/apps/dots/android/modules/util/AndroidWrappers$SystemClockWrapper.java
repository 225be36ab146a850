package com.google.apps.dots.android.modules.util;

/**
 * Wrapper for the system clock, bound so that the time source can be swapped. Not final, so it can
 * be subclassed.
 */
public class AndroidWrappers$SystemClockWrapper {

  /** The wall-clock time in milliseconds, as System.currentTimeMillis(). */
  public long currentTimeMillis() {
    return System.currentTimeMillis();
  }
}
