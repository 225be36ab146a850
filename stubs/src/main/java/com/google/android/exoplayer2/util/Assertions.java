// Stand-in for ExoPlayer 2's Assertions: state and argument checks.
package com.google.android.exoplayer2.util;

public final class Assertions {
  private Assertions() {}

  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  public static void checkArgument(boolean expression) {
    if (!expression) {
      throw new IllegalArgumentException();
    }
  }
}
