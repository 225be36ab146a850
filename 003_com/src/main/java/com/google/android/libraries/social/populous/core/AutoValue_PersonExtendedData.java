/*
 * Parcelable extended data of a person: a placeholder flag and an optional DynamiteExtendedData.
 * The Parcel holds the flag as an int 1 or 0, then the extended data as a parcelable preceded by
 * its class name.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_PersonExtendedData extends PersonExtendedData {
  public static final Parcelable.Creator<AutoValue_PersonExtendedData> CREATOR =
      new Parcelable.Creator<AutoValue_PersonExtendedData>() {
        @Override
        public AutoValue_PersonExtendedData createFromParcel(Parcel in) {
          boolean isPlaceholder = in.readInt() == 1;
          // The extended data is read with PersonExtendedData's class loader. readParcelable
          // returns null when null was written, so absent extended data survives the round trip.
          DynamiteExtendedData dynamite = in.readParcelable(PersonExtendedData.class.getClassLoader());
          return new AutoValue_PersonExtendedData(isPlaceholder, dynamite);
        }

        @Override
        public AutoValue_PersonExtendedData[] newArray(int size) {
          return new AutoValue_PersonExtendedData[size];
        }
      };

  private final boolean tlsIsPlaceholder;
  private final DynamiteExtendedData dynamiteExtendedData;

  public AutoValue_PersonExtendedData(boolean tlsIsPlaceholder, DynamiteExtendedData dynamiteExtendedData) {
    this.tlsIsPlaceholder = tlsIsPlaceholder;
    this.dynamiteExtendedData = dynamiteExtendedData;
  }

  @Override
  public DynamiteExtendedData getDynamiteExtendedData() {
    return dynamiteExtendedData;
  }

  @Override
  public boolean getTlsIsPlaceholder() {
    return tlsIsPlaceholder;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(tlsIsPlaceholder ? 1 : 0);
    // The cast requires the stored extended data, when not null, to be Parcelable; otherwise
    // writing throws ClassCastException.
    dest.writeParcelable((Parcelable) dynamiteExtendedData, flags);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public String toString() {
    return "PersonExtendedData{tlsIsPlaceholder=" + tlsIsPlaceholder + ", dynamiteExtendedData="
        + dynamiteExtendedData + "}";
  }
}
