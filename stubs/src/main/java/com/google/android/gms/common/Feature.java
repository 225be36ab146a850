// Stand-in for Play services' Feature: a named, versioned capability that an API client needs.
package com.google.android.gms.common;

import android.os.Parcel;
import android.os.Parcelable;

public class Feature implements Parcelable {
  public static final Parcelable.Creator<Feature> CREATOR =
      new Parcelable.Creator<Feature>() {
        @Override
        public Feature createFromParcel(Parcel parcel) {
          return new Feature(parcel.readString(), parcel.readLong());
        }

        @Override
        public Feature[] newArray(int size) {
          return new Feature[size];
        }
      };

  public final String name;
  public final long version;

  public Feature(String name, long version) {
    this.name = name;
    this.version = version;
  }

  public String getName() {
    return name;
  }

  public long getVersion() {
    return version;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // This stub writes a plain string and long, while the library's Feature uses the
    // field-numbered safe-parcel layout.
    parcel.writeString(name);
    parcel.writeLong(version);
  }

  @Override
  public String toString() {
    return "Feature{" + name + ", " + version + "}";
  }
}
