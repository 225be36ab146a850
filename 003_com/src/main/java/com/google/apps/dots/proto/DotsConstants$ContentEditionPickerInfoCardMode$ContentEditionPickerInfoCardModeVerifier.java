package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the ContentEditionPickerInfoCardMode enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsConstants$ContentEditionPickerInfoCardMode$ContentEditionPickerInfoCardModeVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$ContentEditionPickerInfoCardMode$ContentEditionPickerInfoCardModeVerifier();

  private DotsConstants$ContentEditionPickerInfoCardMode$ContentEditionPickerInfoCardModeVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
