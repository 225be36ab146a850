// Stand-in for Guava's package-private Platform, made public as the program calls it.
package com.google.common.base;

public final class Platform {
  private Platform() {}

  public static boolean stringIsNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

  public static String nullToEmpty(String string) {
    return string == null ? "" : string;
  }

  public static String emptyToNull(String string) {
    return stringIsNullOrEmpty(string) ? null : string;
  }
}
