/*
 * Immutable profile id with a required value and required metadata, equal to any ProfileId whose
 * getters return equal values. Its builder holds both properties, exposes the metadata as an
 * Optional, and validates in autoBuild before creating AutoValue_ProfileId.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Optional;

/** Immutable value holding a ProfileId's value and metadata. */
public abstract class $AutoValue_ProfileId extends ProfileId {
  private final CharSequence value;
  private final PersonFieldMetadata metadata;

  /**
   * A null value or metadata throws NullPointerException naming the property, checked before each
   * assignment.
   */
  $AutoValue_ProfileId(CharSequence value, PersonFieldMetadata metadata) {
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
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
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ProfileId) {
      ProfileId other = (ProfileId) obj;
      // Both fields are non-null and compared with their own equals, so a String value never
      // equals a StringBuilder holding the same text.
      return value.equals(other.getValue()) && metadata.equals(other.getMetadata());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return ((value.hashCode() ^ 1000003) * 1000003) ^ metadata.hashCode();
  }

  @Override
  public String toString() {
    return "ProfileId{value=" + value + ", metadata=" + metadata + "}";
  }

  /** Builds the parcelable AutoValue_ProfileId; value and metadata must be set. */
  public static final class Builder extends ProfileId.Builder {
    private CharSequence value;
    private PersonFieldMetadata metadata;

    public Builder() {}

    @Override
    public ProfileId.Builder setValue(CharSequence value) {
      this.value = value;
      return this;
    }

    @Override
    public ProfileId.Builder setMetadata(PersonFieldMetadata metadata) {
      this.metadata = metadata;
      return this;
    }

    @Override
    public Optional<PersonFieldMetadata> getMetadata() {
      // Unlike the Phone builder this accessor is public; it returns absent while metadata is
      // unset or was set to null.
      return Optional.fromNullable(metadata);
    }

    @Override
    public ProfileId autoBuild() {
      // For an empty builder the exception message is "Missing required properties: value
      // metadata".
      String missing = value == null ? " value" : "";
      if (metadata == null) {
        missing = missing.concat(" metadata");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      return new AutoValue_ProfileId(value, metadata);
    }
  }
}
