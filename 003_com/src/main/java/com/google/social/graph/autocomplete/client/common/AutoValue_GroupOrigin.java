/*
 * Parcelable form of a group origin holding a type string and an optional name and photo.
 * writeToParcel writes the type, then each nullable part behind a presence byte. The Parcel
 * constructor reads the same sequence and passes it to the value constructor.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_GroupOrigin extends $AutoValue_GroupOrigin implements Parcelable {
  private static final ClassLoader CLASS_LOADER = AutoValue_GroupOrigin.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_GroupOrigin> CREATOR = new Parcelable.Creator<AutoValue_GroupOrigin>() {
    @Override
    public AutoValue_GroupOrigin createFromParcel(Parcel in) {
      return new AutoValue_GroupOrigin(in);
    }

    @Override
    public AutoValue_GroupOrigin[] newArray(int size) {
      return new AutoValue_GroupOrigin[size];
    }
  };

  AutoValue_GroupOrigin(
      String groupType,
      Name name,
      Photo photo) {
    super(groupType, name, photo);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(getGroupType());
    // Name and photo each get their own flag byte, so either can be null independently; a group
    // with a photo but no name is written as type, 0, 1, photo.
    dest.writeByte((byte) (getName() == null ? 0 : 1));
    if (getName() != null) {
      dest.writeParcelable((Parcelable) getName(), 0);
    }
    dest.writeByte((byte) (getPhoto() == null ? 0 : 1));
    if (getPhoto() != null) {
      dest.writeParcelable((Parcelable) getPhoto(), 0);
    }
  }

  /**
   * Each readByte consumes a flag before its object, and Java evaluates the arguments left to
   * right, so the reads match the write order.
   */
  AutoValue_GroupOrigin(Parcel in) {
    this(
      in.readString(),
      (in.readByte() != 1) ? null : (Name) in.readParcelable(CLASS_LOADER),
      (in.readByte() != 1) ? null : (Photo) in.readParcelable(CLASS_LOADER));
  }

}
