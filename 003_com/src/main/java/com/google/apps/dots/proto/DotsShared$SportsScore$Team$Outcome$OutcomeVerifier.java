package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the Outcome enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$SportsScore$Team$Outcome$OutcomeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$SportsScore$Team$Outcome$OutcomeVerifier();

  private DotsShared$SportsScore$Team$Outcome$OutcomeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
