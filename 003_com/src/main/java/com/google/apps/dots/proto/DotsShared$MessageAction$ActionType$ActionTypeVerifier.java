package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the ActionType enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$MessageAction$ActionType$ActionTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$MessageAction$ActionType$ActionTypeVerifier();

  private DotsShared$MessageAction$ActionType$ActionTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
