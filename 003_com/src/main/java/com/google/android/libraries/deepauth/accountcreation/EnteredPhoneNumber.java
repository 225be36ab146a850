package com.google.android.libraries.deepauth.accountcreation;

import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.android.libraries.deepauth.util.PhoneNumberUtils;
import com.google.auto.value.AutoValue;

/** Holds the phone number the user provided along with the WhitePages info if any. */
@AutoValue
public abstract class EnteredPhoneNumber implements Parcelable {

  public abstract WhitePagesConsent getWhitePagesConsent();

  /**
   * The country code of the phone number. May not be set if preformattedE164PhoneNumber is set.
   */
  public abstract String getCountryCode();

  /**
   * The user-entered national phone number number. May not be set if preformattedE164PhoneNumber is
   * set.
   */
  public abstract String getNationalNumber();

  /** A preformatted phone number in E.164 format. */
  @Nullable
  abstract String getPreformattedE164PhoneNumber();

  /** Returns a phone number suitable for verification. */
  public final String getE164PhoneNumber() {
    // A non-empty preformatted E.164 number wins; otherwise one is formatted from the country code
    // and national number.
    return !TextUtils.isEmpty(getPreformattedE164PhoneNumber())
        ? getPreformattedE164PhoneNumber()
        : PhoneNumberUtils.e164FormatNumber(getCountryCode(), getNationalNumber());
  }

  /** Builds an EnteredPhoneNumber. */
  @AutoValue.Builder
  public abstract static class Builder {
    /**
     * The builder has no setter for the preformatted number, so instances it builds always format
     * from country code and national number.
     */
    public abstract Builder setWhitePagesConsent(WhitePagesConsent whitePagesData);

    public abstract Builder setCountryCode(String countryCode);

    public abstract Builder setNationalNumber(String nationalNumber);

    abstract EnteredPhoneNumber autoBuild();
  }
}
