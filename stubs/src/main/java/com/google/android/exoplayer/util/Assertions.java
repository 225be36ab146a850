// Stand-in for ExoPlayer's Assertions: argument checks.
package com.google.android.exoplayer.util;

public final class Assertions {
  private Assertions() {}

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }
}
