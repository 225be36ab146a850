/*
 * Lets the protobuf runtime check a Unit number read from input: isInRange is true only for 0
 * through 6, the numbers forNumber maps to constants.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

public final class DotsShared$Period$Unit$UnitVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$Period$Unit$UnitVerifier();

  private DotsShared$Period$Unit$UnitVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return DotsShared$Period$Unit.forNumber(number) != null;
  }
}
