package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the TuningType enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$SourceBlacklistItem$TuningType$TuningTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$SourceBlacklistItem$TuningType$TuningTypeVerifier();

  private DotsShared$SourceBlacklistItem$TuningType$TuningTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
