/*
 * Parcelable form of an affinity score with a logging id, optional affinity metadata and a boolean
 * flag. writeToParcel writes the double, the string, the flagged metadata and the boxed boolean in
 * that order. The Parcel constructor reached via CREATOR reads them back in the same order.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_PeopleApiAffinity extends $AutoValue_PeopleApiAffinity implements Parcelable {
  private static final ClassLoader CLASS_LOADER = AutoValue_PeopleApiAffinity.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_PeopleApiAffinity> CREATOR = new Parcelable.Creator<AutoValue_PeopleApiAffinity>() {
    @Override
    public AutoValue_PeopleApiAffinity createFromParcel(Parcel in) {
      return new AutoValue_PeopleApiAffinity(in);
    }

    @Override
    public AutoValue_PeopleApiAffinity[] newArray(int size) {
      return new AutoValue_PeopleApiAffinity[size];
    }
  };

  AutoValue_PeopleApiAffinity(
      double value,
      String loggingId,
      AffinityMetadata affinityMetadata,
      boolean tlsIsSet) {
    super(value, loggingId, affinityMetadata, tlsIsSet);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(getValue());
    // writeString accepts null directly, so the logging id needs no presence byte; readString
    // returns null for it on the other side.
    dest.writeString(getLoggingId());
    dest.writeByte((byte) (getAffinityMetadata() == null ? 0 : 1));
    if (getAffinityMetadata() != null) {
      dest.writeParcelable((Parcelable) getAffinityMetadata(), 0);
    }
    // The flag is written as a tagged boxed Boolean. The constructor's last readValue result is
    // cast back to Boolean and unboxed into the boolean parameter.
    dest.writeValue(getIsPopulated());
  }

  AutoValue_PeopleApiAffinity(Parcel in) {
    this(
      in.readDouble(),
      in.readString(),
      (in.readByte() != 1) ? null : (AffinityMetadata) in.readParcelable(CLASS_LOADER),
      (Boolean) in.readValue(CLASS_LOADER));
  }

}
