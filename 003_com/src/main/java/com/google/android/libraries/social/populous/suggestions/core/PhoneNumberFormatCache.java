/*
 * Memoizes phone formatting for one parse; AndroidPeopleApiParser reads and writes both maps
 * directly, keyed by raw number.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import java.util.HashMap;
import java.util.Map;

final class PhoneNumberFormatCache {
  public final Map<String, String> formattedNumbers = new HashMap<>();
  public final Map<String, String> e164Numbers = new HashMap<>();
  public final AndroidPhoneNumbers phoneNumbers;

  public PhoneNumberFormatCache(AndroidPhoneNumbers phoneNumbers) {
    this.phoneNumbers = phoneNumbers;
  }

  /**
   * A result is stored even when null, so a null result is recomputed on each call.
   */
  public final String getE164Number(String number) {
    String e164Number = e164Numbers.get(number);
    if (e164Number == null) {
      e164Number = phoneNumbers.formatToE164(number);
      e164Numbers.put(number, e164Number);
    }
    return e164Number;
  }
}
