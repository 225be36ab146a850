package com.google.social.graph.autocomplete.client.suggestions.common;

import android.telephony.PhoneNumberUtils;

import java.util.Locale;

/** Formats phone numbers for the country of a locale. */
public final class AndroidPhoneNumbers extends PhoneNumbers {
  private final String countryIso;

  public AndroidPhoneNumbers(Locale locale) {
    String country = locale.getCountry();
    this.countryIso = country == null || country.isEmpty() ? "US" : country;
  }

  /** The number in its national format, or "" if it cannot be formatted. */
  public String format(String number) {
    if (number == null || number.isEmpty()) {
      return "";
    }
    String formatted = PhoneNumberUtils.formatNumber(number, countryIso);
    return formatted == null ? "" : formatted;
  }

  /** The number in E.164 form ("+15551234567"), or "" if it is not a valid number. */
  public String formatToE164(String number) {
    if (number == null || number.isEmpty()) {
      return "";
    }
    String e164 = PhoneNumberUtils.formatNumberToE164(number, countryIso);
    return e164 == null ? "" : e164;
  }

  /** The number's dialable characters only. */
  public static String normalizeNumber(String number) {
    return number == null ? "" : PhoneNumberUtils.normalizeNumber(number);
  }
}
