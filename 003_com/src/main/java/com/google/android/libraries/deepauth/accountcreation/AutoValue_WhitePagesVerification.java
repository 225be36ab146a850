/*
 * Parcels the session bytes and request id kept after an SMS verification starts. The write order
 * must match AutoValue_WhitePagesVerificationCreator.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ByteString;

/** Value type safe from mutation by clients, with equals and hashCode. */
public final class AutoValue_WhitePagesVerification extends $AutoValue_WhitePagesVerification {

  public static final Parcelable.Creator<AutoValue_WhitePagesVerification> CREATOR = new AutoValue_WhitePagesVerificationCreator();

  public AutoValue_WhitePagesVerification(
      ByteString sessionData,
      long requestId) {
    super(sessionData, requestId);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Session data is written as a serializable with no null flag in front.
    parcel.writeSerializable(getSessionData());
    parcel.writeLong(getRequestId());
  }

  @Override
  public final int describeContents() {
    return 0;
  }
}
