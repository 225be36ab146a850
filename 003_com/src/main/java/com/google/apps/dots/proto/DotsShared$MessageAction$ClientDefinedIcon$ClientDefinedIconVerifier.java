package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the ClientDefinedIcon enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$MessageAction$ClientDefinedIcon$ClientDefinedIconVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$MessageAction$ClientDefinedIcon$ClientDefinedIconVerifier();

  private DotsShared$MessageAction$ClientDefinedIcon$ClientDefinedIconVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
