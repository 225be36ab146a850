package com.google.i18n.identifiers;

import java.util.Locale;

/** A language code with its canonical form ("en-us" and "en_US" are both "en-US"). */
public final class LanguageCode {
  public final String canonicalized;

  private LanguageCode(String canonicalized) {
    this.canonicalized = canonicalized;
  }

  public static LanguageCode forString(String code) {
    return new LanguageCode(Locale.forLanguageTag(code.replace('_', '-')).toLanguageTag());
  }
}
