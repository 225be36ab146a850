package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the Type enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$MeteredPolicy$Type$TypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$MeteredPolicy$Type$TypeVerifier();

  private DotsShared$MeteredPolicy$Type$TypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
