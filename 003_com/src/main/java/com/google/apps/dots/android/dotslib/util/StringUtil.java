package com.google.apps.dots.android.dotslib.util;

import java.util.Locale;

/** String helpers. */
public final class StringUtil {
  private StringUtil() {}

  /**
   * The string's hash code as a row id (0 for null): callers look string-keyed rows up by
   * String.hashCode.
   */
  public static long getLongHash(String s) {
    if (s == null) {
      return 0;
    }
    return s.hashCode();
  }

  /** Lower case, runs of other characters than letters and digits turned into one '-'. */
  public static String slug(String s) {
    String slug = s.toLowerCase(Locale.US).replaceAll("[^\\p{L}\\p{N}]+", "-");
    return slug.replaceAll("^-+|-+$", "");
  }
}
