/*
 * Writes the consent, country code and national number in that order, then a flag int and the
 * preformatted number only when there is one. The Creator reads them back in exactly that order,
 * so any change to one side must be made to the other.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Parcel;
import android.os.Parcelable;

/** The entered phone number as a parcel: its consent, country code, national number and preformatted number. */
final class AutoValue_EnteredPhoneNumber extends $AutoValue_EnteredPhoneNumber {
  public static final Parcelable.Creator<AutoValue_EnteredPhoneNumber> CREATOR =
      new Parcelable.Creator<AutoValue_EnteredPhoneNumber>() {
        @Override
        public AutoValue_EnteredPhoneNumber createFromParcel(Parcel in) {
          // A flag of 0 means a preformatted number string follows, and any other value means
          // null. For example, writing a null number puts 1 in the parcel, so reading it gives
          // null and reads no string.
          return new AutoValue_EnteredPhoneNumber(
              (WhitePagesConsent) in.readParcelable(EnteredPhoneNumber.class.getClassLoader()),
              in.readString(),
              in.readString(),
              in.readInt() == 0 ? in.readString() : null);
        }

        @Override
        public AutoValue_EnteredPhoneNumber[] newArray(int size) {
          return new AutoValue_EnteredPhoneNumber[size];
        }
      };

  AutoValue_EnteredPhoneNumber(
      WhitePagesConsent whitePagesConsent,
      String countryCode,
      String nationalNumber,
      String preformattedE164PhoneNumber) {
    super(whitePagesConsent, countryCode, nationalNumber, preformattedE164PhoneNumber);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeParcelable(getWhitePagesConsent(), flags);
    dest.writeString(getCountryCode());
    dest.writeString(getNationalNumber());
    // The flag is written first so that the reader knows whether a string follows.
    if (getPreformattedE164PhoneNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(getPreformattedE164PhoneNumber());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
