package com.google.apps.dots.android.newsstand.util;

/** Helpers on plain objects. */
public final class ObjectUtil {
  private ObjectUtil() {}

  /** The first of the values that is not null, or null when all are. */
  @SafeVarargs
  public static <T> T coalesce(T... values) {
    for (T value : values) {
      if (value != null) {
        return value;
      }
    }
    return null;
  }
}
