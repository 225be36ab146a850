package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the CardType field.
 */
public enum DotsSharedGroup$PostGroupSummary$CardType implements Internal$EnumLite {
  UNKNOWN_TYPE(0),
  REGULAR(1),
  COMPACT(2);

  public final int value;

  DotsSharedGroup$PostGroupSummary$CardType(int value) {
    this.value = value;
  }

  public static DotsSharedGroup$PostGroupSummary$CardType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_TYPE;
      case 1: return REGULAR;
      case 2: return COMPACT;
      default: return null;
    }
  }

  /** The card type as callers switch on it: its number plus one, 0 for a number not known. */
  public static int forNumber$ar$edu$8ec495d5_0(int value) {
    return value >= 0 && value <= 2 ? value + 1 : 0;
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsSharedGroup$PostGroupSummary$CardType$CardTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
