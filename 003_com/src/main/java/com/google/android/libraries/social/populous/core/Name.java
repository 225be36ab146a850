/*
 * Holds one immutable person name: the display, given and family parts, a label, a source-type
 * number and the field's metadata. Callers get a Name$Builder from builder(), which seeds the
 * metadata with an empty PersonFieldMetadata, and build one there. The name crosses processes as a
 * Parcelable, so writeToParcel and CREATOR must read and write the same fields in the same order.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** A display name of a person, with its given and family names and the label it sorts under. */
public final class Name implements MetadataField, Parcelable {
  public final String displayName;
  public final String givenName;
  public final String familyName;
  public final String label;
  public final int sourceType$ar$edu;
  public final PersonFieldMetadata metadata;

  public Name(String displayName, String givenName, String familyName, String label,
      int sourceType, PersonFieldMetadata metadata) {
    this.displayName = displayName;
    this.givenName = givenName;
    this.familyName = familyName;
    this.label = label;
    this.sourceType$ar$edu = sourceType;
    this.metadata = metadata;
  }

  /**
   * Metadata is preset here because Name$Builder.build rejects a null metadata, so callers need
   * not set it.
   */
  public static Name$Builder builder() {
    Name$Builder builder = new Name$Builder();
    builder.metadata = PersonFieldMetadata.builder().build();
    return builder;
  }

  /** The string form of a name part; null stays null. */
  public static String asString(CharSequence value) {
    return value == null ? null : value.toString();
  }

  public CharSequence getDisplayName() {
    return displayName;
  }

  /**
   * The field's value, as MetadataField asks for it, is the display name.
   */
  public CharSequence getValue() {
    return displayName;
  }

  public CharSequence getGivenName() {
    return givenName;
  }

  public CharSequence getFamilyName() {
    return familyName;
  }

  public String getLabel() {
    return label;
  }

  public int getSourceType$ar$edu() {
    return sourceType$ar$edu;
  }

  @Override
  public PersonFieldMetadata getMetadata() {
    return metadata;
  }

  @Override
  public boolean equals(Object o) {
    // The instanceof test also returns false for null.
    if (!(o instanceof Name)) {
      return false;
    }
    Name that = (Name) o;
    // displayName and metadata are compared directly because the builder refuses nulls for them;
    // the given, family and label parts may be null and use null-safe comparison.
    return displayName.equals(that.displayName) && Objects.equals(givenName, that.givenName)
        && Objects.equals(familyName, that.familyName) && Objects.equals(label, that.label)
        && sourceType$ar$edu == that.sourceType$ar$edu && metadata.equals(that.metadata);
  }

  @Override
  public int hashCode() {
    return Objects.hash(displayName, givenName, familyName, label, sourceType$ar$edu, metadata);
  }

  @Override
  public String toString() {
    // Only the display name and label are printed; two names differing in other parts can print
    // alike.
    return "Name{displayName=" + displayName + ", label=" + label + "}";
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Order written is four strings, then the int, then the metadata; createFromParcel reads in
    // exactly this order.
    out.writeString(displayName);
    out.writeString(givenName);
    out.writeString(familyName);
    out.writeString(label);
    out.writeInt(sourceType$ar$edu);
    out.writeParcelable(metadata, 0);
  }

  public static final Parcelable.Creator<Name> CREATOR =
      new Parcelable.Creator<Name>() {
        @Override
        public Name createFromParcel(Parcel in) {
          // Arguments are evaluated left to right, so the reads line up with the writes; the
          // metadata class is found through Name's class loader.
          return new Name(in.readString(), in.readString(), in.readString(), in.readString(),
              in.readInt(), (PersonFieldMetadata) in.readParcelable(Name.class.getClassLoader()));
        }

        @Override
        public Name[] newArray(int size) {
          return new Name[size];
        }
      };
}
