package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Numbers as the first-commit schema com.google.protos.dots.NSClient (Period) gives them; declared in that order, as FreeReadsHeader's ordinal switch (1 day, 2 week, 3 month, 4 year) shows.
 * FOREVER (named by OffersUtil) is not in that schema: its number is not given by any file and is numbered here.
 */
public enum DotsShared$Period$Unit implements Internal$EnumLite {
  UNKNOWN(0),
  DAY(1),
  WEEK(2),
  MONTH(3),
  YEAR(4),
  SECOND(5),
  FOREVER(6);

  public final int value;

  DotsShared$Period$Unit(int value) {
    this.value = value;
  }

  public static DotsShared$Period$Unit forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return DAY;
      case 2: return WEEK;
      case 3: return MONTH;
      case 4: return YEAR;
      case 5: return SECOND;
      case 6: return FOREVER;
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

  /** The constant with this number as 1 + its ordinal, or 0 when no constant has it. */
  public static int forNumber$ar$edu$69d262f_0(int value) {
    DotsShared$Period$Unit constant = forNumber(value);
    return constant == null ? 0 : constant.ordinal() + 1;
  }
}
