package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the LinkCase enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$GaramondInfo$SubcomponentEntry$LinkCase$LinkCaseVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$GaramondInfo$SubcomponentEntry$LinkCase$LinkCaseVerifier();

  private DotsShared$GaramondInfo$SubcomponentEntry$LinkCase$LinkCaseVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
