// Stand-in for Guava's Ascii: case changes and comparisons on ASCII letters only.
package com.google.common.base;

public final class Ascii {
  private Ascii() {}

  public static boolean isUpperCase(char c) {
    return c >= 'A' && c <= 'Z';
  }

  public static boolean isLowerCase(char c) {
    return c >= 'a' && c <= 'z';
  }

  public static char toLowerCase(char c) {
    return isUpperCase(c) ? (char) (c ^ 0x20) : c;
  }

  public static char toUpperCase(char c) {
    return isLowerCase(c) ? (char) (c ^ 0x20) : c;
  }

  public static String toLowerCase(CharSequence chars) {
    StringBuilder out = new StringBuilder(chars.length());
    for (int i = 0; i < chars.length(); i++) {
      out.append(toLowerCase(chars.charAt(i)));
    }
    return out.toString();
  }

  /**
   * Unlike Guava, which hands back the given string itself when it holds no uppercase letter, this
   * stub always builds a new string, equal in content.
   */
  public static String toLowerCase(String string) {
    return toLowerCase((CharSequence) string);
  }

  public static String toUpperCase(CharSequence chars) {
    StringBuilder out = new StringBuilder(chars.length());
    for (int i = 0; i < chars.length(); i++) {
      out.append(toUpperCase(chars.charAt(i)));
    }
    return out.toString();
  }

  /**
   * Unlike Guava, which hands back the given string itself when it holds no lowercase letter, this
   * stub always builds a new string, equal in content.
   */
  public static String toUpperCase(String string) {
    return toUpperCase((CharSequence) string);
  }

  public static boolean equalsIgnoreCase(CharSequence s1, CharSequence s2) {
    if (s1 == s2) {
      return true;
    }
    if (s1.length() != s2.length()) {
      return false;
    }
    for (int i = 0; i < s1.length(); i++) {
      if (toLowerCase(s1.charAt(i)) != toLowerCase(s2.charAt(i))) {
        return false;
      }
    }
    return true;
  }
}
