package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the ReplacementType enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$ReplacementTag$ReplacementType$ReplacementTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$ReplacementTag$ReplacementType$ReplacementTypeVerifier();

  private DotsShared$ReplacementTag$ReplacementType$ReplacementTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
