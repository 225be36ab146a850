package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the Type enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$TabLayoutDetails$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$TabLayoutDetails$Type$TypeVerifier();

  private DotsShared$TabLayoutDetails$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
