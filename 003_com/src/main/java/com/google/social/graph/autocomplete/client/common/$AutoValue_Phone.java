/*
 * Immutable phone value whose value and metadata are both required, plus a builder that records
 * them and reports every missing one at once. The builder exposes its metadata as an Optional
 * through getMetadata and validates in autoBuild before creating AutoValue_Phone.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Optional;

/** Immutable value holding a Phone's value and metadata. */
public abstract class $AutoValue_Phone extends Phone {
  private final CharSequence value;
  private final PersonFieldMetadata metadata;

  /**
   * Each null check runs before its field is assigned, so a null throws NullPointerException
   * naming the property and no partly built Phone is returned.
   */
  $AutoValue_Phone(CharSequence value, PersonFieldMetadata metadata) {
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
    if (obj instanceof Phone) {
      Phone other = (Phone) obj;
      return value.equals(other.getValue()) && metadata.equals(other.getMetadata());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Seed, XOR and multiply mixing that wraps on int overflow; no null check is needed because
    // the constructor rejected nulls.
    return ((value.hashCode() ^ 1000003) * 1000003) ^ metadata.hashCode();
  }

  @Override
  public String toString() {
    return "Phone{value=" + value + ", metadata=" + metadata + "}";
  }

  /** Builds the parcelable AutoValue_Phone; value and metadata must be set. */
  public static final class Builder extends Phone.Builder {
    private CharSequence value;
    private PersonFieldMetadata metadata;

    public Builder() {}

    @Override
    public Phone.Builder setValue(CharSequence value) {
      this.value = value;
      return this;
    }

    @Override
    public Phone.Builder setMetadata(PersonFieldMetadata metadata) {
      this.metadata = metadata;
      return this;
    }

    @Override
    protected Optional<PersonFieldMetadata> getMetadata() {
      // Absent until setMetadata is called with a non-null value, so a caller can test for
      // metadata without triggering the missing-property error.
      return Optional.fromNullable(metadata);
    }

    @Override
    protected Phone autoBuild() {
      // With neither property set the message reads "Missing required properties: value metadata";
      // with only metadata unset it ends in " metadata".
      String missing = value == null ? " value" : "";
      if (metadata == null) {
        missing = missing.concat(" metadata");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      return new AutoValue_Phone(value, metadata);
    }
  }
}
