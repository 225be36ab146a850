/*
 * Sends a phone field through Parcels. writeToParcel writes the value as a string, then the
 * canonical value, metadata, type label, name and photo in that order. Each optional part is
 * preceded by a presence byte of 1 or 0. The Parcel constructor reads the same sequence and uses
 * each byte to decide whether a part follows.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

/** Parcelable phone field. writeToParcel and the Parcel constructor use the same order. */
public final class AutoValue_Phone extends $AutoValue_Phone implements Parcelable {
  public static final Creator<AutoValue_Phone> CREATOR =
      new Creator<AutoValue_Phone>() {
        @Override
        public AutoValue_Phone createFromParcel(Parcel in) {
          return new AutoValue_Phone(in);
        }

        @Override
        public AutoValue_Phone[] newArray(int size) {
          return new AutoValue_Phone[size];
        }
      };
  /**
   * This class's loader is used for all three parcelables: the metadata, the name and the photo.
   */
  private static final ClassLoader CLASS_LOADER = AutoValue_Phone.class.getClassLoader();

  public AutoValue_Phone(CharSequence value, CharSequence canonicalValue, PersonFieldMetadata metadata,
      Optional typeLabel, Optional name, Optional photo) {
    super(value, canonicalValue, metadata, typeLabel, name, photo);
  }

  AutoValue_Phone(Parcel in) {
    // Java evaluates these arguments left to right, which keeps the reads in write order. A
    // presence byte of 0 gives null for the canonical value and absent for the other optional
    // parts.
    this(in.readString(),
        in.readByte() == 1 ? in.readString() : null,
        (PersonFieldMetadata) in.readParcelable(CLASS_LOADER),
        Optional.fromNullable(in.readByte() == 1 ? in.readString() : null),
        Optional.fromNullable(in.readByte() == 1 ? (Name) in.readParcelable(CLASS_LOADER) : null),
        Optional.fromNullable(in.readByte() == 1 ? (Photo) in.readParcelable(CLASS_LOADER) : null));
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // CharSequence values travel as plain strings, so a read-back phone holds Strings even if it
    // was built with another CharSequence type.
    out.writeString(value.toString());
    out.writeByte(canonicalValue != null ? (byte) 1 : (byte) 0);
    if (canonicalValue != null) {
      out.writeString(canonicalValue.toString());
    }
    out.writeParcelable(metadata, 0);
    out.writeByte(typeLabel.isPresent() ? (byte) 1 : (byte) 0);
    if (typeLabel.isPresent()) {
      out.writeString((String) typeLabel.get());
    }
    out.writeByte(name.isPresent() ? (byte) 1 : (byte) 0);
    if (name.isPresent()) {
      out.writeParcelable((Parcelable) name.get(), 0);
    }
    out.writeByte(photo.isPresent() ? (byte) 1 : (byte) 0);
    if (photo.isPresent()) {
      out.writeParcelable((Parcelable) photo.get(), 0);
    }
  }
}
