/*
 * Immutable pair of a placeholder flag and an extended-data object, compared and hashed on both
 * values against any PersonExtendedData.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Objects;

/** Immutable value holding the properties of a {@link PersonExtendedData}. */
public abstract class $AutoValue_PersonExtendedData extends PersonExtendedData {
  private final boolean tlsIsPlaceholder;
  private final DynamiteExtendedData dynamiteExtendedData;

  /**
   * The extended data is not checked and may be null; equality and hashing both tolerate that.
   */
  $AutoValue_PersonExtendedData(
      boolean tlsIsPlaceholder,
      DynamiteExtendedData dynamiteExtendedData) {
    this.tlsIsPlaceholder = tlsIsPlaceholder;
    this.dynamiteExtendedData = dynamiteExtendedData;
  }

  @Override
  public boolean getTlsIsPlaceholder() {
    return tlsIsPlaceholder;
  }

  @Override
  public DynamiteExtendedData getDynamiteExtendedData() {
    return dynamiteExtendedData;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof PersonExtendedData) {
      PersonExtendedData other = (PersonExtendedData) obj;
      // The flag is boxed for Objects.equal, which amounts to comparing the two booleans; the data
      // comparison is null-tolerant.
      return Objects.equal(tlsIsPlaceholder, other.getTlsIsPlaceholder())
          && Objects.equal(dynamiteExtendedData, other.getDynamiteExtendedData());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Hashes the boxed flag and the data as Arrays.hashCode does, with a null data object
    // contributing 0.
    return Objects.hashCode(tlsIsPlaceholder, dynamiteExtendedData);
  }

  @Override
  public String toString() {
    return "PersonExtendedData{"
        + "tlsIsPlaceholder=" + tlsIsPlaceholder + ", "
        + "dynamiteExtendedData=" + dynamiteExtendedData
        + "}";
  }
}
