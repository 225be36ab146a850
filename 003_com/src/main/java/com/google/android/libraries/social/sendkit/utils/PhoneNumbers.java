package com.google.android.libraries.social.sendkit.utils;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/** Phone number formats for the device's country. */
public final class PhoneNumbers {
  private PhoneNumbers() {}

  /**
   * The upper-case ISO country code of the SIM, else of the network, else of the default locale.
   */
  public static String getCountry(Context context) {
    TelephonyManager telephonyManager =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    String country = null;
    if (telephonyManager != null) {
      country = telephonyManager.getSimCountryIso();
      if (TextUtils.isEmpty(country)) {
        country = telephonyManager.getNetworkCountryIso();
      }
    }
    if (TextUtils.isEmpty(country)) {
      country = Locale.getDefault().getCountry();
    }
    return country.toUpperCase(Locale.US);
  }

  /** The number in E.164 form, or null when it is no valid number for the country. */
  public static String toE164Format(String number, Context context) {
    return PhoneNumberUtils.formatNumberToE164(number, getCountry(context));
  }

  /** The number as the country writes it, or the number unchanged when it can't be formatted. */
  public static String toDisplayFormat(String number, Context context) {
    String formatted = PhoneNumberUtils.formatNumber(number, getCountry(context));
    return formatted == null ? number : formatted;
  }
}
