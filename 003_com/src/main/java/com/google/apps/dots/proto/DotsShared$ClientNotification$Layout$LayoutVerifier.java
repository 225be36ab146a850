package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the Layout enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$ClientNotification$Layout$LayoutVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$ClientNotification$Layout$LayoutVerifier();

  private DotsShared$ClientNotification$Layout$LayoutVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
