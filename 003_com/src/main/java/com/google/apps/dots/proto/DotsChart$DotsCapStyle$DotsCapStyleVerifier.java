package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the DotsCapStyle enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsChart$DotsCapStyle$DotsCapStyleVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsChart$DotsCapStyle$DotsCapStyleVerifier();

  private DotsChart$DotsCapStyle$DotsCapStyleVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
