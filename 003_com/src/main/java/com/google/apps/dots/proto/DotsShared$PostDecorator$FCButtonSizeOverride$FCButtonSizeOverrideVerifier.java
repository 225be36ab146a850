package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the FCButtonSizeOverride enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$PostDecorator$FCButtonSizeOverride$FCButtonSizeOverrideVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$PostDecorator$FCButtonSizeOverride$FCButtonSizeOverrideVerifier();

  private DotsShared$PostDecorator$FCButtonSizeOverride$FCButtonSizeOverrideVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
