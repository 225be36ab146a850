/*
 * Describes an email field: its address text, person-field metadata, extended data and a list of
 * certificates, as an immutable value. The nested Builder sets each property independently and
 * build() passes them on unchecked, so any of the four may be null. Equality and hash compare all
 * four with null tolerance, and the string form prints them in the same order.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Objects;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.common.collect.ImmutableList;

/** Immutable value holding the properties of a {@link Email}. */
public abstract class $AutoValue_Email extends Email {
  private final CharSequence value;
  private final PersonFieldMetadata metadata;
  private final Email.ExtendedData extendedData;
  /**
   * An ImmutableList, so the list held here cannot be changed through this object.
   */
  private final ImmutableList<Email.Certificate> certificates;

  $AutoValue_Email(
      CharSequence value,
      PersonFieldMetadata metadata,
      Email.ExtendedData extendedData,
      ImmutableList<Email.Certificate> certificates) {
    this.value = value;
    this.metadata = metadata;
    this.extendedData = extendedData;
    this.certificates = certificates;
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
  public Email.ExtendedData getExtendedData() {
    return extendedData;
  }

  @Override
  public ImmutableList<Email.Certificate> getCertificates() {
    return certificates;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Email) {
      Email other = (Email) obj;
      // The value is compared with its own equals. Two CharSequence implementations holding the
      // same characters, such as a String and a StringBuilder, are therefore not equal.
      return Objects.equal(value, other.getValue())
          && Objects.equal(metadata, other.getMetadata())
          && Objects.equal(extendedData, other.getExtendedData())
          && Objects.equal(certificates, other.getCertificates());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes all four properties together; a null property contributes 0 at its position.
    return Objects.hashCode(value, metadata, extendedData, certificates);
  }

  @Override
  public String toString() {
    // Certificates print through the list's own toString, which lists each certificate in order.
    return "Email{"
        + "value=" + value + ", "
        + "metadata=" + metadata + ", "
        + "extendedData=" + extendedData + ", "
        + "certificates=" + certificates
        + "}";
  }

  /** Builds the parcelable AutoValue_Email; its non-null properties must be set. */
  public static final class Builder extends Email.Builder {
    /**
     * Each field starts null and stays null unless its setter is called.
     */
    private CharSequence value;
    private PersonFieldMetadata metadata;
    private Email.ExtendedData extendedData;
    private ImmutableList<Email.Certificate> certificates;

    public Builder() {}

    @Override
    public Email.Builder setValue(CharSequence value) {
      this.value = value;
      return this;
    }

    @Override
    public Email.Builder setMetadata(PersonFieldMetadata metadata) {
      this.metadata = metadata;
      return this;
    }

    @Override
    public Email.Builder setExtendedData(Email.ExtendedData extendedData) {
      this.extendedData = extendedData;
      return this;
    }

    @Override
    public Email.Builder setCertificates(ImmutableList<Email.Certificate> certificates) {
      this.certificates = certificates;
      return this;
    }

    @Override
    public Email build() {
      // No property is checked here. Whatever the setters stored, including nulls, is passed
      // straight to the concrete class.
      return new AutoValue_Email(value, metadata, extendedData, certificates);
    }
  }
}
