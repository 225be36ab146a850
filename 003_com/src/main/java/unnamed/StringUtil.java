package unnamed;

/** String helpers of the program's editions and states. */
public final class StringUtil {
  private StringUtil() {}

  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

  /** {@code prefix + value + suffix}, the value as {@link String#valueOf(Object)} gives it. */
  public static String surround(Object value, String prefix, String suffix) {
    return prefix + value + suffix;
  }
}
