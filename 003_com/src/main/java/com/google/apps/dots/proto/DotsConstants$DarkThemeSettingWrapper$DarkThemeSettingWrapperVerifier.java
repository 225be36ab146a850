package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the DarkThemeSettingWrapper enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsConstants$DarkThemeSettingWrapper$DarkThemeSettingWrapperVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsConstants$DarkThemeSettingWrapper$DarkThemeSettingWrapperVerifier();

  private DotsConstants$DarkThemeSettingWrapper$DarkThemeSettingWrapperVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
