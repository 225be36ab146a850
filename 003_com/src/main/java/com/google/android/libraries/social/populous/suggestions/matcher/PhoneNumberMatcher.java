package com.google.android.libraries.social.populous.suggestions.matcher;

/** Phone number matching: the dialing prefixes a phone query may start with. */
public final class PhoneNumberMatcher {
  /** Trunk prefixes, then those of specific countries, then international dialing prefixes. */
  public static final String[] TRUNK_PREFIXES = {
    "0", "1", "8", "01", "06", "02", "00", "011", "810", "010", "0011"
  };

  private PhoneNumberMatcher() {}
}
