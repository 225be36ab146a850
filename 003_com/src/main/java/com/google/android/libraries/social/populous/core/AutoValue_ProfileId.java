/*
 * An immutable profile-id field that can cross process boundaries as a Parcel. writeToParcel
 * flattens the text, metadata, name and photo in a fixed order, and CREATOR reads them back in
 * that same order to rebuild an equal instance. Equality and hashing look only at the value's text
 * and the metadata.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Optional;

import java.util.Objects;

/** Parcelable profile id field. */
public final class AutoValue_ProfileId extends ProfileId {
  private final CharSequence value;
  private final PersonFieldMetadata metadata;
  private final Optional name;
  private final Optional photo;

  /**
   * Value and metadata are required; name and photo are stored as given.
   */
  AutoValue_ProfileId(CharSequence value, PersonFieldMetadata metadata, Optional name, Optional photo) {
    if (value == null || metadata == null) {
      throw new NullPointerException("Null value or metadata");
    }
    this.value = value;
    this.metadata = metadata;
    this.name = name;
    this.photo = photo;
  }

  @Override
  public CharSequence getValue() {
    return value;
  }

  @Override
  public PersonFieldMetadata getMetadata() {
    return metadata;
  }

  @Override
  public Optional getName() {
    return name;
  }

  @Override
  public Optional getPhoto() {
    return photo;
  }

  @Override
  public boolean equals(Object o) {
    // Values are compared by their text, so a String "abc" and a StringBuilder holding "abc"
    // match; name and photo play no part.
    return o instanceof ProfileId && value.toString().equals(((ProfileId) o).getValue().toString())
        && metadata.equals(((ProfileId) o).getMetadata());
  }

  @Override
  public int hashCode() {
    // Hashes exactly the two parts equals compares, so equal objects get equal hashes.
    return Objects.hash(value.toString(), metadata);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The write order must match the read order in createFromParcel: text, metadata, name, photo.
    out.writeString(value.toString());
    out.writeParcelable(metadata, 0);
    // An absent name is written as null, and createFromParcel turns that null back into an absent
    // Optional through fromNullable.
    out.writeParcelable((Parcelable) name.orNull(), 0);
    out.writeParcelable((Parcelable) photo.orNull(), 0);
  }

  public static final Parcelable.Creator<AutoValue_ProfileId> CREATOR =
      new Parcelable.Creator<AutoValue_ProfileId>() {
        @Override
        public AutoValue_ProfileId createFromParcel(Parcel in) {
          ClassLoader loader = AutoValue_ProfileId.class.getClassLoader();
          return new AutoValue_ProfileId(in.readString(), (PersonFieldMetadata) in.readParcelable(loader),
              Optional.fromNullable(in.readParcelable(loader)), Optional.fromNullable(in.readParcelable(loader)));
        }

        @Override
        public AutoValue_ProfileId[] newArray(int size) {
          return new AutoValue_ProfileId[size];
        }
      };
}
