package com.google.apps.dots.android.dotslib.util;

import java.util.Locale;

/** String helpers. */
public final class StringUtil {
  private StringUtil() {}

  /** A 64-bit hash of the string, stable across runs (0 for null). */
  public static long getLongHash(String s) {
    if (s == null) {
      return 0;
    }
    // FNV-1a over the UTF-16 code units.
    long hash = 0xcbf29ce484222325L;
    for (int i = 0; i < s.length(); i++) {
      hash ^= s.charAt(i);
      hash *= 0x100000001b3L;
    }
    return hash;
  }

  /** Lower case, runs of other characters than letters and digits turned into one '-'. */
  public static String slug(String s) {
    String slug = s.toLowerCase(Locale.US).replaceAll("[^\\p{L}\\p{N}]+", "-");
    return slug.replaceAll("^-+|-+$", "");
  }
}
