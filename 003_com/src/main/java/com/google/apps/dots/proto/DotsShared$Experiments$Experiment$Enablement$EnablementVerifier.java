package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the Enablement enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$Experiments$Experiment$Enablement$EnablementVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$Experiments$Experiment$Enablement$EnablementVerifier();

  private DotsShared$Experiments$Experiment$Enablement$EnablementVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
