package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the CardType enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$SportsTournament$Card$CardType$CardTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$SportsTournament$Card$CardType$CardTypeVerifier();

  private DotsShared$SportsTournament$Card$CardType$CardTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
