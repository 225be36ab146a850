/*
 * Lets the lite protobuf runtime check whether a number is a known ActionType, by asking
 * ActionType.forNumber whether it yields a constant.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsConstants$ActionType$ActionTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$ActionType$ActionTypeVerifier();

  private DotsConstants$ActionType$ActionTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsConstants$ActionType.forNumber(number) != null;
  }
}
