package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the Image enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsChart$TooltipElement$Image$ImageVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsChart$TooltipElement$Image$ImageVerifier();

  private DotsChart$TooltipElement$Image$ImageVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
