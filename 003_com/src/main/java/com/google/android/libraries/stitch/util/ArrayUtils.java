package com.google.android.libraries.stitch.util;

/**
 * Utilities for arrays.
 */
public final class ArrayUtils {

  /**
   * Returns whether {@code array} is {@code null} or empty.
   *
   * @param array array to check.
   * @return {@code true} if {@code array} is {@code null} or empty;
   *         {@code false} otherwise.
   */
  public static boolean isEmpty(Object[] array) {
    // The null check comes first, so length is never read on null.
    return array == null || array.length == 0;
  }
}
