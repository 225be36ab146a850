package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the LinkStatus enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$SwgAccountLink$LinkStatus$LinkStatusVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$SwgAccountLink$LinkStatus$LinkStatusVerifier();

  private DotsShared$SwgAccountLink$LinkStatus$LinkStatusVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
