/*
 * Holds the NO_OP constant; loading the class reads the clock and ignores the result.
 */
package com.google.android.play.utils;

public final class PlayCommonLog {
  public static final int NO_OP = 0;

  static {
    System.currentTimeMillis();
  }
}
