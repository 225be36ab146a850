package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the CompactCardTypeWrapper enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsConstants$CompactCardTypeWrapper$CompactCardTypeWrapperVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$CompactCardTypeWrapper$CompactCardTypeWrapperVerifier();

  private DotsConstants$CompactCardTypeWrapper$CompactCardTypeWrapperVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
