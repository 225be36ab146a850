/*
 * Parcels a value holding session bytes, a list of consent bundles and consent text. Fields go out
 * in a fixed order that AutoValue_WhitePagesConsentCreator reads back in the same order.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.protobuf.ByteString;

import java.util.List;

/** Value type safe from mutation by clients, with equals and hashCode. */
public final class AutoValue_WhitePagesConsent extends $AutoValue_WhitePagesConsent {

  public static final Parcelable.Creator<AutoValue_WhitePagesConsent> CREATOR = new AutoValue_WhitePagesConsentCreator();

  public AutoValue_WhitePagesConsent(
      ByteString sessionData,
      List<Bundle> consents,
      CharSequence consentText) {
    super(sessionData, consents, consentText);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Each nullable field is preceded by a flag int: 1 means null and nothing follows, while 0
    // means the value follows.
    if (getSessionData() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeSerializable(getSessionData());
    }
    // The consent list needs no flag because writeList records a null list itself.
    parcel.writeList(getConsents());
    if (getConsentText()== null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      TextUtils.writeToParcel(getConsentText(),parcel, flags);
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
