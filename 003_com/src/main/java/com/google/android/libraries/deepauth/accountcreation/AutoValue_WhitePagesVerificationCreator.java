/*
 * Rebuilds AutoValue_WhitePagesVerification by reading the session data, then the request id.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.protobuf.ByteString;

final class AutoValue_WhitePagesVerificationCreator implements Parcelable.Creator<AutoValue_WhitePagesVerification> {
  @Override
  public final AutoValue_WhitePagesVerification createFromParcel(Parcel parcel) {
    // The cast is needed because readSerializable returns a plain Serializable.
    ByteString sessionData_read = (ByteString) parcel.readSerializable();
    long requestId_read = parcel.readLong();
    return new AutoValue_WhitePagesVerification(
      sessionData_read,requestId_read);
  }

  @Override
  public final AutoValue_WhitePagesVerification[] newArray(int size) {
    return new AutoValue_WhitePagesVerification[size];
  }
}
