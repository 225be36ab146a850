package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the OverlinePosition enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$GaramondInfo$OverlinePosition$OverlinePositionVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$GaramondInfo$OverlinePosition$OverlinePositionVerifier();

  private DotsShared$GaramondInfo$OverlinePosition$OverlinePositionVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
