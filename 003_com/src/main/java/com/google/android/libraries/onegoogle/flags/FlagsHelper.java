package com.google.android.libraries.onegoogle.flags;

public final class FlagsHelper {
  public static final int NO_OP;
  private static volatile Boolean disabled;

  static {
    NO_OP = 0;
    // Starts null, which is distinct from an explicit true or false.
    disabled = null;
  }
}
