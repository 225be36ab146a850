package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the ColorMode enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$GaramondBrandInfo$ColorMode$ColorModeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$GaramondBrandInfo$ColorMode$ColorModeVerifier();

  private DotsShared$GaramondBrandInfo$ColorMode$ColorModeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
