/*
 * Holds an email's value, metadata, optional type label, name and photo, extended data and
 * certificate list, and gives Email field-by-field value equality. The constructor keeps each
 * reference as given, with no null checks, so nulls coming from the builder are stored as they
 * are.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** Fields, accessors and value equality of {@link Email}. */
public abstract class $AutoValue_Email extends Email {
  public final CharSequence value;
  public final PersonFieldMetadata metadata;
  public final Optional typeLabel;
  public final Optional name;
  public final Optional photo;
  public final Email$ExtendedData extendedData;
  public final ImmutableList certificates;

  /**
   * Arguments must follow this order, which autoBuild in the builder matches; the three Optionals
   * could be swapped without a compile error.
   */
  $AutoValue_Email(CharSequence value, PersonFieldMetadata metadata, Optional typeLabel, Optional name, Optional photo, Email$ExtendedData extendedData, ImmutableList certificates) {
    this.value = value;
    this.metadata = metadata;
    this.typeLabel = typeLabel;
    this.name = name;
    this.photo = photo;
    this.extendedData = extendedData;
    this.certificates = certificates;
  }

  @Override
  public CharSequence getValue() {
    return value;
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
  public ImmutableList getCertificates() {
    return certificates;
  }

  @Override
  public Optional getTypeLabel() {
    return typeLabel;
  }

  @Override
  public Email$ExtendedData getExtendedData() {
    return extendedData;
  }

  @Override
  public PersonFieldMetadata getMetadata() {
    return metadata;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Only subclasses of this class can match, even when another Email implementation holds the
    // same values.
    if (!(o instanceof $AutoValue_Email)) {
      return false;
    }
    $AutoValue_Email that = ($AutoValue_Email) o;
    // The value is compared with its own equals, so the same characters held in a String and in a
    // StringBuilder do not match. Objects.equals makes two nulls match in every object field.
    return java.util.Objects.equals(this.value, that.value) && java.util.Objects.equals(this.metadata, that.metadata) && java.util.Objects.equals(this.typeLabel, that.typeLabel) && java.util.Objects.equals(this.name, that.name) && java.util.Objects.equals(this.photo, that.photo) && java.util.Objects.equals(this.extendedData, that.extendedData) && java.util.Objects.equals(this.certificates, that.certificates);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hash(value, metadata, typeLabel, name, photo, extendedData, certificates);
  }

  @Override
  public String toString() {
    return "Email{value=" + value + ", metadata=" + metadata + ", typeLabel=" + typeLabel + ", name=" + name + ", photo=" + photo + ", extendedData=" + extendedData + ", certificates=" + certificates + "}";
  }
}
