package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the VisualLinkType enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$ClientLink$VisualLinkType$VisualLinkTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$ClientLink$VisualLinkType$VisualLinkTypeVerifier();

  private DotsShared$ClientLink$VisualLinkType$VisualLinkTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
