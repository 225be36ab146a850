/*
 * Shared range check for purchase option numbers: a number counts as in range only when forNumber
 * finds a constant for it, so 0 to 5 pass and 6 or -1 fail.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$PurchaseOptionType$PurchaseOptionTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$PurchaseOptionType$PurchaseOptionTypeVerifier();

  private DotsConstants$PurchaseOptionType$PurchaseOptionTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$PurchaseOptionType.forNumber(number) != null;
  }
}
