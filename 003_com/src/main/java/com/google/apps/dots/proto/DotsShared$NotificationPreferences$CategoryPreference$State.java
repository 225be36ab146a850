/*
 * Maps wire numbers to State constants and back. The verifier accepts a number only when forNumber
 * returns a constant for it.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the State field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$NotificationPreferences$CategoryPreference$State implements Internal$EnumLite {
  UNKNOWN(0),
  DEFAULT_ENABLED(1),
  DISABLED(2),
  ENABLED(3),
  DEFAULT_DISABLED(4);

  public final int value;

  DotsShared$NotificationPreferences$CategoryPreference$State(int value) {
    this.value = value;
  }

  /**
   * Unknown numbers give null rather than an exception, and StateVerifier relies on that null to
   * reject them.
   */
  public static DotsShared$NotificationPreferences$CategoryPreference$State forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return DEFAULT_ENABLED;
      case 2: return DISABLED;
      case 3: return ENABLED;
      case 4: return DEFAULT_DISABLED;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$NotificationPreferences$CategoryPreference$State$StateVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Gives the wire number, not the constant's name, so DISABLED prints as "2".
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }
}
