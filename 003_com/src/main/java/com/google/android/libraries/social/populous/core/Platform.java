/*
 * Returns a fresh array of the four ints 1 to 4 on each call.
 */
package com.google.android.libraries.social.populous.core;

/**
 * Platform values.
 */
public final class Platform {

  public static int[] values$ar$edu$edb33c97_0() {
    return new int[] {1, 2, 3, 4};
  }
}
