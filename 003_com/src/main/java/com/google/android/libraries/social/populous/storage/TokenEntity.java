/*
 * Holds one search token row: the contact's id, the token text, its affinity and its source type.
 * The two static methods turn the source type into its enum name and back for storage, with null
 * mapping to null both ways.
 */
package com.google.android.libraries.social.populous.storage;

import java.util.Objects;

/** A search token of a cached contact: a value of one of its fields, with the field's affinity. */
public final class TokenEntity {
  /**
   * Unlike the other fields it is not final, so the contact id can be set after the token is
   * built.
   */
  public long contactId;
  public final String value;
  public final double affinity;
  public final SourceType sourceType;

  public TokenEntity(long contactId, String value, double affinity, SourceType sourceType) {
    this.contactId = contactId;
    this.value = value;
    this.affinity = affinity;
    this.sourceType = sourceType;
  }

  public static SourceType sourceTypeFromString(String value) {
    // valueOf throws IllegalArgumentException for a name that matches no SourceType constant.
    return value == null ? null : SourceType.valueOf(value);
  }

  public static String stringFromSourceType(SourceType sourceType) {
    return sourceType == null ? null : sourceType.name();
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof TokenEntity)) {
      return false;
    }
    TokenEntity that = (TokenEntity) o;
    return contactId == that.contactId && Objects.equals(value, that.value)
        && affinity == that.affinity && sourceType == that.sourceType;
  }

  @Override
  public int hashCode() {
    return Objects.hash(contactId, value, affinity, sourceType);
  }

  @Override
  public String toString() {
    // The affinity is left out of this text.
    return "TokenEntity{contactId=" + contactId + ", value=" + value + ", sourceType=" + sourceType + "}";
  }
}
