package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the LinkType enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$LinkType$LinkTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$LinkType$LinkTypeVerifier();

  private DotsShared$LinkType$LinkTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
