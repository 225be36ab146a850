/*
 * Lists the article access reasons as protobuf lite enum constants, each carrying its number, and
 * converts numbers to constants through forNumber and back through getNumber; the verifier
 * delegates to forNumber.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the ArticleAccessReason field.
 */
public enum DotsConstants$ArticleAccessReason implements Internal$EnumLite {
  UNKNOWN_ACCESS(0),
  FREE_ACCESS(1),
  PAID_ACCESS(2),
  PSV_ACCESS(3),
  METERED_ACCESS(4),
  PREVIOUSLY_READ(5),
  NO_ACCESS(6),
  PROMO_ACCESS(7),
  RENTAL_ACCESS(8);

  public final int value;

  DotsConstants$ArticleAccessReason(int value) {
    this.value = value;
  }

  /**
   * Numbers outside 0 to 8, such as 9 or -1, fall to default and give null, which the verifier
   * reads as out of range.
   */
  public static DotsConstants$ArticleAccessReason forNumber(int value) {
    switch (value) {
      case 0: return UNKNOWN_ACCESS;
      case 1: return FREE_ACCESS;
      case 2: return PAID_ACCESS;
      case 3: return PSV_ACCESS;
      case 4: return METERED_ACCESS;
      case 5: return PREVIOUSLY_READ;
      case 6: return NO_ACCESS;
      case 7: return PROMO_ACCESS;
      case 8: return RENTAL_ACCESS;
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$ArticleAccessReason$ArticleAccessReasonVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  /**
   * Prints the number rather than the constant name, so RENTAL_ACCESS prints "8".
   */
  @Override public final String toString() {
    return Integer.toString(value);
  }
}
