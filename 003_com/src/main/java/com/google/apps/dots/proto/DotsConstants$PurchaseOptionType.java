/*
 * Enum of purchase option kinds, numbered 0 through 5 with no gaps, for messages that store the
 * choice as an int. forNumber maps a stored number back to its constant, the verifier uses it to
 * check a number, and getNumber gives the number back for writing.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumLite;
import com.google.protobuf.Internal$EnumVerifier;

/**
 * Values of the PurchaseOptionType field.
 */
public enum DotsConstants$PurchaseOptionType implements Internal$EnumLite {
  PURCHASE_OPTION_UNKNOWN(0),
  PURCHASE_OPTION_ISSUE(1),
  PURCHASE_OPTION_MONTHLY_SUBSCRIPTION(2),
  PURCHASE_OPTION_YEARLY_SUBSCRIPTION(3),
  PURCHASE_OPTION_OTHER_SUBSCRIPTION(4),
  PURCHASE_OPTION_RENTAL(5);

  public final int value;

  DotsConstants$PurchaseOptionType(int value) {
    this.value = value;
  }

  public static DotsConstants$PurchaseOptionType forNumber(int value) {
    switch (value) {
      case 0: return PURCHASE_OPTION_UNKNOWN;
      case 1: return PURCHASE_OPTION_ISSUE;
      case 2: return PURCHASE_OPTION_MONTHLY_SUBSCRIPTION;
      case 3: return PURCHASE_OPTION_YEARLY_SUBSCRIPTION;
      case 4: return PURCHASE_OPTION_OTHER_SUBSCRIPTION;
      case 5: return PURCHASE_OPTION_RENTAL;
      // Any number outside 0 to 5, such as 6 or -1, gives null, and the verifier reads null as out
      // of range.
      default: return null;
    }
  }

  public static Internal$EnumVerifier internalGetVerifier() {
    return DotsConstants$PurchaseOptionType$PurchaseOptionTypeVerifier.INSTANCE;
  }

  @Override public final int getNumber() {
    return value;
  }

  @Override public final String toString() {
    return Integer.toString(value);
  }
}
