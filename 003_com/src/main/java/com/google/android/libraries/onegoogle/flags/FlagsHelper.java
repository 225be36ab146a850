package com.google.android.libraries.onegoogle.flags;

public final class FlagsHelper {
  public static final int NO_OP;
  private static volatile Boolean disabled;

  static {
    NO_OP = 0;
    // Starts null, which is distinct from an explicit true or false.
    disabled = null;
  }

  /**
   * The flag's value, or the default while flags are disabled or when reading the flag fails
   * (for example before the flag store is set up).
   */
  public static <T> T getFlagOrDefault(
      android.content.Context context, android.support.v4.util.Supplier<T> flag, T defaultValue) {
    if (Boolean.TRUE.equals(disabled)) {
      return defaultValue;
    }
    try {
      T value = flag.get();
      return value != null ? value : defaultValue;
    } catch (RuntimeException e) {
      return defaultValue;
    }
  }
}
