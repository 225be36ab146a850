package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the ChannelType enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsShared$ClientConfig$DotsNotificationChannel$ChannelType$ChannelTypeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsShared$ClientConfig$DotsNotificationChannel$ChannelType$ChannelTypeVerifier();

  private DotsShared$ClientConfig$DotsNotificationChannel$ChannelType$ChannelTypeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
