/*
 * Parcelable affinity holding a value, a logging id, affinity metadata and a populated flag. They
 * are written and read in that order, with the flag stored as 1 or 0.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Parcelable affinity of a person or field. */
public final class AutoValue_PeopleApiAffinity extends $AutoValue_PeopleApiAffinity implements Parcelable {
  public static final Creator<AutoValue_PeopleApiAffinity> CREATOR =
      new Creator<AutoValue_PeopleApiAffinity>() {
        @Override
        public AutoValue_PeopleApiAffinity createFromParcel(Parcel in) {
          // The metadata is rebuilt through AffinityMetadata's own CREATOR, found with that
          // class's loader. A flag value other than 1 reads back as false.
          return new AutoValue_PeopleApiAffinity(in.readDouble(), in.readString(),
              (AffinityMetadata) in.readParcelable(AffinityMetadata.class.getClassLoader()),
              in.readInt() == 1);
        }

        @Override
        public AutoValue_PeopleApiAffinity[] newArray(int size) {
          return new AutoValue_PeopleApiAffinity[size];
        }
      };

  /** An affinity without a value (0). */
  public AutoValue_PeopleApiAffinity(String loggingId, AffinityMetadata affinityMetadata, boolean isPopulated) {
    this(0, loggingId, affinityMetadata, isPopulated);
  }

  public AutoValue_PeopleApiAffinity(double value, String loggingId, AffinityMetadata affinityMetadata, boolean isPopulated) {
    super(value, loggingId, affinityMetadata, isPopulated);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeDouble(value);
    out.writeString(loggingId);
    // writeParcelable records the class name ahead of the fields, which readParcelable needs in
    // order to find the matching creator.
    out.writeParcelable(affinityMetadata, 0);
    out.writeInt(isPopulated ? 1 : 0);
  }
}
