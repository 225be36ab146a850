/*
 * Immutable holder for a name's display text, label and field metadata, with null-tolerant
 * equality and a fluent builder that creates AutoValue_Name from whatever was set. Equality
 * accepts any Name implementation and compares the three properties through that object's getters.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Objects;

/** Immutable value holding the properties of a {@link Name}. */
public abstract class $AutoValue_Name extends Name {
  private final CharSequence displayName;
  private final CharSequence label;
  private final PersonFieldMetadata metadata;

  /**
   * No argument is checked, so any of the three properties may be null.
   */
  $AutoValue_Name(
      CharSequence displayName,
      CharSequence label,
      PersonFieldMetadata metadata) {
    this.displayName = displayName;
    this.label = label;
    this.metadata = metadata;
  }

  @Override
  public CharSequence getDisplayName() {
    return displayName;
  }

  @Override
  public CharSequence getLabel() {
    return label;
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
    if (obj instanceof Name) {
      Name other = (Name) obj;
      // Objects.equal treats two nulls as equal, but non-null CharSequences use their own equals,
      // so a String never equals a StringBuilder holding the same text.
      return Objects.equal(displayName, other.getDisplayName())
          && Objects.equal(label, other.getLabel())
          && Objects.equal(metadata, other.getMetadata());
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(displayName, label, metadata);
  }

  @Override
  public String toString() {
    return "Name{"
        + "displayName=" + displayName + ", "
        + "label=" + label + ", "
        + "metadata=" + metadata
        + "}";
  }

  /** Builds the parcelable AutoValue_Name; its non-null properties must be set. */
  public static final class Builder extends Name.Builder {
    private CharSequence displayName;
    private CharSequence label;
    private PersonFieldMetadata metadata;

    public Builder() {}

    @Override
    public Name.Builder setDisplayName(CharSequence displayName) {
      this.displayName = displayName;
      return this;
    }

    @Override
    public Name.Builder setLabel(CharSequence label) {
      this.label = label;
      return this;
    }

    @Override
    public Name.Builder setMetadata(PersonFieldMetadata metadata) {
      this.metadata = metadata;
      return this;
    }

    @Override
    public Name build() {
      return new AutoValue_Name(displayName, label, metadata);
    }
  }
}
