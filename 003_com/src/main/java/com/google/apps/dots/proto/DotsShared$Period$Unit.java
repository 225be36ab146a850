package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the Unit field. The program names these values but no file gives their numbers, so they are numbered
 * here.
 */
public enum DotsShared$Period$Unit implements Internal$EnumLite {
  UNKNOWN(0),
  DAY(1),
  FOREVER(2),
  MONTH(3),
  WEEK(4),
  YEAR(5);

  public final int value;

  DotsShared$Period$Unit(int value) {
    this.value = value;
  }

  public static DotsShared$Period$Unit forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return DAY;
      case 2: return FOREVER;
      case 3: return MONTH;
      case 4: return WEEK;
      case 5: return YEAR;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsShared$Period$Unit$UnitVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
