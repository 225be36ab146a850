/*
 * Lists the post reading access levels as protobuf lite enum constants numbered 1 to 3, converting
 * numbers to constants with forNumber and back with getNumber.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the PostReadingAccess field.
 */
public enum DotsConstants$PostReadingAccess implements Internal$EnumLite {
  /**
   * Numbering starts at 1, so no constant stands for 0 and forNumber(0) returns null.
   */
  UNLIMITED(1),
  METER_PROTECTED(2),
  PAID_PROTECTED(3);

  public final int value;

  DotsConstants$PostReadingAccess(int value) {
    this.value = value;
  }

  public static DotsConstants$PostReadingAccess forNumber(int value) {
    switch (value) {
      case 1: return UNLIMITED;
      case 2: return METER_PROTECTED;
      case 3: return PAID_PROTECTED;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$PostReadingAccess$PostReadingAccessVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
