package com.google.apps.dots.proto;

import com.google.protobuf.Internal$EnumVerifier;

/**
 * Verifier of the PreferenceLevel enum, whose values no file of the program lists; every number is taken
 * as in range, so a read keeps the value it is given.
 */
public final class DotsContentLocale$ContentLocalePreference$PreferenceLevel$PreferenceLevelVerifier implements Internal$EnumVerifier {
  public static final Internal$EnumVerifier INSTANCE = new DotsContentLocale$ContentLocalePreference$PreferenceLevel$PreferenceLevelVerifier();

  private DotsContentLocale$ContentLocalePreference$PreferenceLevel$PreferenceLevelVerifier() {
  }

  @Override
  public final boolean isInRange(int number) {
    return true;
  }
}
