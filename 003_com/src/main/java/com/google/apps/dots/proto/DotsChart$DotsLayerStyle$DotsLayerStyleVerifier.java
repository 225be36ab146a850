package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the DotsLayerStyle enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsChart$DotsLayerStyle$DotsLayerStyleVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsChart$DotsLayerStyle$DotsLayerStyleVerifier();

  private DotsChart$DotsLayerStyle$DotsLayerStyleVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
