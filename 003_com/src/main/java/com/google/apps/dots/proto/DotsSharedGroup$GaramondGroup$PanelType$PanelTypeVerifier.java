package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the PanelType enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsSharedGroup$GaramondGroup$PanelType$PanelTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSharedGroup$GaramondGroup$PanelType$PanelTypeVerifier();

  private DotsSharedGroup$GaramondGroup$PanelType$PanelTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
