/*
 * Parcelable form of a name with display text, a label and optional field metadata. Any of the
 * three may be null; each is written after a presence byte and read back in the same order by the
 * Parcel constructor.
 */
package com.google.social.graph.autocomplete.client.common;

import android.os.Parcel;
import android.os.Parcelable;

public final class AutoValue_Name extends $AutoValue_Name implements Parcelable {
  private static final ClassLoader CLASS_LOADER = AutoValue_Name.class.getClassLoader();

  public static final Parcelable.Creator<AutoValue_Name> CREATOR = new Parcelable.Creator<AutoValue_Name>() {
    @Override
    public AutoValue_Name createFromParcel(Parcel in) {
      return new AutoValue_Name(in);
    }

    @Override
    public AutoValue_Name[] newArray(int size) {
      return new AutoValue_Name[size];
    }
  };

  AutoValue_Name(
      CharSequence displayName,
      CharSequence label,
      PersonFieldMetadata metadata) {
    super(displayName, label, metadata);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // A null display name writes only the 0 byte, so the reader sees 0, skips readString and
    // passes null.
    dest.writeByte((byte) (getDisplayName() == null ? 0 : 1));
    if (getDisplayName() != null) {
      // The text is stored via toString, so a styled CharSequence comes back as a plain String.
      dest.writeString(getDisplayName() == null ? "" : getDisplayName().toString());
    }
    dest.writeByte((byte) (getLabel() == null ? 0 : 1));
    if (getLabel() != null) {
      dest.writeString(getLabel() == null ? "" : getLabel().toString());
    }
    dest.writeByte((byte) (getMetadata() == null ? 0 : 1));
    if (getMetadata() != null) {
      dest.writeParcelable((Parcelable) getMetadata(), 0);
    }
  }

  /**
   * The arguments are read left to right, matching the write order: flag and display name, flag
   * and label, flag and metadata.
   */
  AutoValue_Name(Parcel in) {
    this(
      (in.readByte() != 1) ? null : in.readString(),
      (in.readByte() != 1) ? null : in.readString(),
      (in.readByte() != 1) ? null : (PersonFieldMetadata) in.readParcelable(CLASS_LOADER));
  }

}
