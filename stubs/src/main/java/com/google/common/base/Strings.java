// Stand-in for Guava's Strings: the members this program calls, on java.lang.
package com.google.common.base;

public final class Strings {
  private Strings() {}

  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

  public static String nullToEmpty(String string) {
    return string == null ? "" : string;
  }

  public static String emptyToNull(String string) {
    return isNullOrEmpty(string) ? null : string;
  }

  public static String padStart(String string, int minLength, char padChar) {
    StringBuilder sb = new StringBuilder(Math.max(minLength, string.length()));
    for (int i = string.length(); i < minLength; i++) {
      sb.append(padChar);
    }
    return sb.append(string).toString();
  }

  public static String padEnd(String string, int minLength, char padChar) {
    StringBuilder sb = new StringBuilder(string);
    while (sb.length() < minLength) {
      sb.append(padChar);
    }
    return sb.toString();
  }

  public static String repeat(String string, int count) {
    return string.repeat(count);
  }

  /** Fills each %s of the template with the next argument; extra arguments go at the end in []. */
  public static String lenientFormat(String template, Object... args) {
    template = String.valueOf(template);
    if (args == null) {
      args = new Object[] {"(Object[])null"};
    }
    StringBuilder sb = new StringBuilder(template.length() + 16 * args.length);
    int start = 0;
    int i = 0;
    while (i < args.length) {
      int at = template.indexOf("%s", start);
      if (at == -1) {
        break;
      }
      // Arguments are appended as they are, so a toString that throws propagates; Guava catches it
      // and writes a placeholder naming the exception.
      sb.append(template, start, at).append(args[i++]);
      start = at + 2;
    }
    sb.append(template, start, template.length());
    if (i < args.length) {
      sb.append(" [").append(args[i++]);
      while (i < args.length) {
        sb.append(", ").append(args[i++]);
      }
      sb.append(']');
    }
    return sb.toString();
  }
}
