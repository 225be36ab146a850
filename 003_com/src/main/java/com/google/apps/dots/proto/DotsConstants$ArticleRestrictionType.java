/*
 * Lists the article restriction types as protobuf lite enum constants numbered 0 to 3, with
 * forNumber turning a number into its constant and getNumber turning it back.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ArticleRestrictionType field.
 */
public enum DotsConstants$ArticleRestrictionType implements Internal$EnumLite {
  UNKNOWN_RESTRICTION(0),
  NO_RESTRICTION(1),
  PAID_RESTRICTION(2),
  METERED_RESTRICTION(3);

  public final int value;

  DotsConstants$ArticleRestrictionType(int value) {
    this.value = value;
  }

  /**
   * Each of 0 to 3 maps to the constant of that number; any other value, such as 4 or -1, gives
   * null.
   */
  public static DotsConstants$ArticleRestrictionType forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_RESTRICTION;
      case 1: return NO_RESTRICTION;
      case 2: return PAID_RESTRICTION;
      case 3: return METERED_RESTRICTION;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$ArticleRestrictionType$ArticleRestrictionTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
