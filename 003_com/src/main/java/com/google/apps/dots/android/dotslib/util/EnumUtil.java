package com.google.apps.dots.android.dotslib.util;

import com.google.common.base.Strings;

/** Various utilities for Enums. */
public class EnumUtil {
  /**
   * Parse an enum from a string, but if it fails, return null.
   */
  public static <E extends Enum<E>> E tryParse(Class<E> type, String name) {
    // A null or empty name returns null without calling valueOf. Any other name must match a
    // constant exactly.
    E result = null;
    if (!Strings.isNullOrEmpty(name)) {
      try {
        result = Enum.valueOf(type, name);
      } catch (IllegalArgumentException e) {
        // No worries, just return null.
      }
    }
    return result;
  }
}
