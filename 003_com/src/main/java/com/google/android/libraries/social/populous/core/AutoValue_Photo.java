/*
 * Sends a photo field through Parcels in a fixed sequence. The order is the value, isDefault as an
 * int 1 or 0, the source, a presence byte followed by the glyph as a string, and finally the
 * metadata as a parcelable.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

/** Parcelable photo field. writeToParcel and the Parcel constructor use the same order. */
public final class AutoValue_Photo extends $AutoValue_Photo implements Parcelable {
  public static final Creator<AutoValue_Photo> CREATOR =
      new Creator<AutoValue_Photo>() {
        @Override
        public AutoValue_Photo createFromParcel(Parcel in) {
          return new AutoValue_Photo(in);
        }

        @Override
        public AutoValue_Photo[] newArray(int size) {
          return new AutoValue_Photo[size];
        }
      };
  private static final ClassLoader CLASS_LOADER = AutoValue_Photo.class.getClassLoader();

  public AutoValue_Photo(String value, boolean isDefault, int source, Optional glyph,
      PersonFieldMetadata metadata) {
    super(value, isDefault, source, glyph, metadata);
  }

  AutoValue_Photo(Parcel in) {
    // Java evaluates these arguments left to right, so the reads follow the write sequence. A
    // presence byte of 0 makes the glyph absent.
    this(in.readString(), in.readInt() == 1, in.readInt(),
        Optional.fromNullable(in.readByte() == 1 ? in.readString() : null),
        (PersonFieldMetadata) in.readParcelable(CLASS_LOADER));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(value);
    out.writeInt(isDefault ? 1 : 0);
    out.writeInt(source);
    out.writeByte(glyph.isPresent() ? (byte) 1 : (byte) 0);
    if (glyph.isPresent()) {
      // The glyph is stored as its string form, and the Parcel constructor reads it back as a
      // String.
      out.writeString(String.valueOf(glyph.get()));
    }
    out.writeParcelable(metadata, 0);
  }
}
