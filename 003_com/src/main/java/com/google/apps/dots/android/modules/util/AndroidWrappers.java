package com.google.apps.dots.android.modules.util;

/**
 * Wrapper classes for basic Android functionality.
 */
public final class AndroidWrappers {

  /**
   * Not final, unlike the enclosing class, so it can be subclassed.
   */
  public static class SystemClockWrapper {
  }

}
