package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the DeviceScreenClass enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsConstants$DeviceScreenClass$DeviceScreenClassVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$DeviceScreenClass$DeviceScreenClassVerifier();

  private DotsConstants$DeviceScreenClass$DeviceScreenClassVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
