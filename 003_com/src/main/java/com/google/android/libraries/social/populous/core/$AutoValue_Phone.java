/*
 * Immutable phone field value. The constructor rejects a null value or null metadata, each getter
 * returns its stored field, and equals and hashCode compare by content. The CharSequence fields
 * are compared through toString, so a String and a StringBuilder holding the same digits count as
 * equal. hashCode hashes those same strings, which keeps it consistent with equals.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;

import java.util.Objects;

/** Fields, accessors and value equality of {@link Phone}. */
public abstract class $AutoValue_Phone extends Phone {
  public final CharSequence value;
  public final CharSequence canonicalValue;
  public final PersonFieldMetadata metadata;
  public final Optional typeLabel;
  public final Optional name;
  public final Optional photo;

  $AutoValue_Phone(CharSequence value, CharSequence canonicalValue, PersonFieldMetadata metadata,
      Optional typeLabel, Optional name, Optional photo) {
    // Only value and metadata are required here; canonicalValue may be null.
    if (value == null || metadata == null) {
      throw new NullPointerException("Null value or metadata");
    }
    this.value = value;
    this.canonicalValue = canonicalValue;
    this.metadata = metadata;
    this.typeLabel = typeLabel;
    this.name = name;
    this.photo = photo;
  }

  @Override
  public CharSequence getValue() {
    return value;
  }

  @Override
  public CharSequence getCanonicalValue() {
    return canonicalValue;
  }

  @Override
  public PersonFieldMetadata getMetadata() {
    return metadata;
  }

  @Override
  public Optional getTypeLabel() {
    return typeLabel;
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
    if (!(o instanceof Phone)) {
      return false;
    }
    Phone that = (Phone) o;
    // Accepts any Phone, not only this class, and reads the other side through its getters. A null
    // canonical value on both sides counts as equal.
    return value.toString().equals(that.getValue().toString())
        && Objects.equals(canonicalValue == null ? null : canonicalValue.toString(),
            that.getCanonicalValue() == null ? null : that.getCanonicalValue().toString())
        && metadata.equals(that.getMetadata())
        && typeLabel.equals(that.getTypeLabel())
        && name.equals(that.getName())
        && photo.equals(that.getPhoto());
  }

  @Override
  public int hashCode() {
    return Objects.hash(value.toString(), canonicalValue == null ? null : canonicalValue.toString(),
        metadata, typeLabel, name, photo);
  }

  @Override
  public String toString() {
    // Only the value and the canonical value are printed; metadata, type label, name and photo are
    // left out.
    return "Phone{value=" + value + ", canonicalValue=" + canonicalValue + "}";
  }
}
