package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the State enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$ClientDeviceRegistration$ChannelSettingInfo$State$StateVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$ClientDeviceRegistration$ChannelSettingInfo$State$StateVerifier();

  private DotsShared$ClientDeviceRegistration$ChannelSettingInfo$State$StateVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
