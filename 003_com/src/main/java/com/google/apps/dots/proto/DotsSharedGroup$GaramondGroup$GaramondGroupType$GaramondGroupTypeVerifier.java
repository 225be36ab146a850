package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the GaramondGroupType enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsSharedGroup$GaramondGroup$GaramondGroupType$GaramondGroupTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsSharedGroup$GaramondGroup$GaramondGroupType$GaramondGroupTypeVerifier();

  private DotsSharedGroup$GaramondGroup$GaramondGroupType$GaramondGroupTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
