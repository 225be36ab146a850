package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the DotsDisplayStyle enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsChart$DotsDisplayStyle$DotsDisplayStyleVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsChart$DotsDisplayStyle$DotsDisplayStyleVerifier();

  private DotsChart$DotsDisplayStyle$DotsDisplayStyleVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
