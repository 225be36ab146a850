// Stand-in for ExoPlayer's Util: null-safe equality.
package com.google.android.exoplayer.util;

public final class Util {
  private Util() {}

  public static boolean areEqual(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }
}
