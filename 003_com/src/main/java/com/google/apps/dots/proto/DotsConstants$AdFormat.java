/*
 * AdFormat constants with wire numbers 0 to 5, converted both ways by getNumber and forNumber.
 * forNumber returns null for any other number, which the verifier reports as out of range.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the AdFormat field.
 */
public enum DotsConstants$AdFormat implements Internal$EnumLite {
  UNKNOWN_AD_FORMAT(0),
  MRECT(1),
  FULL_PAGE(2),
  BANNER(3),
  CARD_AD_FORMAT(4),
  VIDEO_AD_FORMAT(5);

  public final int value;

  DotsConstants$AdFormat(int value) {
    this.value = value;
  }

  public static DotsConstants$AdFormat forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_AD_FORMAT;
      case 1: return MRECT;
      case 2: return FULL_PAGE;
      case 3: return BANNER;
      case 4: return CARD_AD_FORMAT;
      case 5: return VIDEO_AD_FORMAT;
      // An unknown number such as 6 gives null, not an exception.
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$AdFormat$AdFormatVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    // Yields the number, so BANNER prints as "3".
    return Integer.toString(value);
  }
}
