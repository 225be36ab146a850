package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the AdLocation enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$AdUnit$AdLocation$AdLocationVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$AdUnit$AdLocation$AdLocationVerifier();

  private DotsShared$AdUnit$AdLocation$AdLocationVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
