package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the HeaderType enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$Header$HeaderType$HeaderTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$Header$HeaderType$HeaderTypeVerifier();

  private DotsShared$Header$HeaderType$HeaderTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
