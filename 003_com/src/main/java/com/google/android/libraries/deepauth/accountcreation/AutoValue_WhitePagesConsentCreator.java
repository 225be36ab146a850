/*
 * Rebuilds AutoValue_WhitePagesConsent from a parcel, reading each field in the order
 * writeToParcel wrote it.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.protobuf.ByteString;

import java.util.List;

final class AutoValue_WhitePagesConsentCreator implements Parcelable.Creator<AutoValue_WhitePagesConsent> {
  @Override
  public final AutoValue_WhitePagesConsent createFromParcel(Parcel parcel) {
    // A flag of 0 means serialized session data follows; any other flag yields null.
    ByteString sessionData_read = parcel.readInt() == 0 ? (ByteString) parcel.readSerializable() : null;
    // Bundle's class loader lets the list's Bundle elements be unparceled.
    List<Bundle> consents_read = parcel.readArrayList(Bundle.class.getClassLoader());
    // CHAR_SEQUENCE_CREATOR pairs with the TextUtils.writeToParcel call on the writing side.
    CharSequence consentText_read = parcel.readInt() == 0 ? TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel) : null;
    return new AutoValue_WhitePagesConsent(
      sessionData_read,consents_read,consentText_read);
  }

  @Override
  public final AutoValue_WhitePagesConsent[] newArray(int size) {
    return new AutoValue_WhitePagesConsent[size];
  }
}
