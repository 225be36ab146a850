package com.google.android.libraries.social.peoplekit.common.dataservice;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.common.base.CharMatcher;
import com.google.common.base.CharMatcher$Whitespace;
import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;

import java.util.List;
import java.util.Locale;

/** A collection of utility functions for formatting contact methods. */
public final class ContactMethodFormatter {

  /** Splits strings around period/dot characters, '.'. */
  public static final Splitter SPLITTER_ON_PERIOD = Splitter.on('.');

  /** Matcher representing the '.' character. */
  private static final CharMatcher DOT = CharMatcher.is('.');

  /** Splits strings around at-sign characters, '@'. */
  public static final Splitter SPLITTER_ON_ATSIGN = Splitter.on('@');

  /**
   * Whether the value is an email address: one '@', a local part that is non-empty, neither
   * starts nor ends with '.' and has no "..", and a domain of at least two non-empty labels that
   * neither start nor end with '-', the last at least two characters long. Angle brackets and
   * whitespace rule out forms like "Name <addr>".
   */
  public static boolean isValidEmail(String value) {
    if (value.indexOf('<') != -1 || value.indexOf('>') != -1
        || !CharMatcher$Whitespace.INSTANCE.matchesNoneOf(value)) {
      return false;
    }
    List<String> splitValue = SPLITTER_ON_ATSIGN.splitToList(value);
    if (splitValue.size() != 2) {
      return false;
    }
    String local = splitValue.get(0);
    String domain = splitValue.get(1);
    if (local.isEmpty() || local.charAt(0) == '.' || local.charAt(local.length() - 1) == '.'
        || local.contains("..")) {
      return false;
    }
    List<String> domainParts = SPLITTER_ON_PERIOD.splitToList(domain);
    if (domainParts.size() < 2) {
      return false;
    }
    for (String part : domainParts) {
      if (part.isEmpty() || part.charAt(0) == '-' || part.charAt(part.length() - 1) == '-') {
        return false;
      }
    }
    return Iterables.getLast(domainParts).length() >= 2;
  }

  /**
   * Canonicalizes an email address by performing the following transformations:
   *
   * <ul>
   *   <li>Trimming leading and trailing whitespace
   *   <li>Lowercasing with the default locale
   *   <li>If the domain is gmail.com or googlemail.com, removing all dots in the local-part and
   *       using gmail.com as the domain
   * </ul>
   *
   * @param email The email to canonicalize.
   * @return The canonicalized form of {@code email}.
   */
  public static String canonicalizeEmail(String email) {
    // Null comes back as null, so isEmailMatch throws when its first argument is null.
    if (email == null) {
      return null;
    }
    // Trimming comes before endsWith, so a trailing space does not hide a Gmail domain.
    // Lowercasing makes the domain check case-insensitive.
    String result = email.trim().toLowerCase(Locale.getDefault());
    boolean removeAllDots = false;
    if (result.endsWith("@gmail.com")) {
      removeAllDots = true;
    } else if (result.endsWith("@googlemail.com")) {
      removeAllDots = true;
      // The domain is everything after the last '@'.
      int at = result.lastIndexOf('@');
      result = result.substring(0, at) + "@gmail.com";
    }
    if (removeAllDots) {
      int at = result.lastIndexOf('@');
      String localPart = DOT.removeFrom(result.substring(0, at));
      result = localPart + "@" + result.substring(at + 1);
    }
    return result;
  }

  /**
   * Determines if two emails match. Two emails match if the following holds:
   *
   * <ul>
   *   <li>The canonicalized versions of the email addresses are equal ({@link #canonicalizeEmail}).
   * </ul>
   *
   * @param email1st the first email
   * @param email2nd the second email
   * @return true if the emails match.
   * @throws NullPointerException if {@code email1st} is null.
   */
  public static boolean isEmailMatch(String email1st, String email2nd) {
    // A null second email gives false, because equals(null) is false.
    return canonicalizeEmail(email1st).equals(canonicalizeEmail(email2nd));
  }

  /**
   * Generates a formatted phone number matching the default formatting on Android.
   *
   * <p>If phone formatting fails, the original phone number is returned.
   *
   * @param phone phone number to be formatted
   * @param context to get current locale
   */
  public static String toPhoneDisplayFormat(String phone, Context context) {
    String result = null;
    String countryCode = getCountryCode(context);
    result = PhoneNumberUtils.formatNumber(phone, countryCode);
    // formatNumber returns null when it cannot format the number, and the input is then returned
    // unchanged.
    return result != null ? result : phone;
  }

  /**
   * Get country code of the device.
   *
   * <p>Returns the default locale's country code if no SIM country is available.
   */
  public static String getCountryCode(Context context) {
    TelephonyManager telephonyManager =
        (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    // With no telephony service or no SIM country, the default locale's country is used instead.
    if (telephonyManager == null || TextUtils.isEmpty(telephonyManager.getSimCountryIso())) {
      return Locale.getDefault().getCountry();
    }
    // Locale normalizes the country to uppercase, so a SIM ISO of "us" yields "US".
    return new Locale(Locale.getDefault().getLanguage(), telephonyManager.getSimCountryIso())
        .getCountry();
  }
}
