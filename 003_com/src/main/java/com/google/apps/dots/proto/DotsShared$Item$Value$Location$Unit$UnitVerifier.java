package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the Unit enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$Item$Value$Location$Unit$UnitVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$Item$Value$Location$Unit$UnitVerifier();

  private DotsShared$Item$Value$Location$Unit$UnitVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
