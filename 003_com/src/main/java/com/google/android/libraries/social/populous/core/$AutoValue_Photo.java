/*
 * Immutable photo field value holding a string value, a default flag, a source number, an optional
 * glyph and metadata. The constructor requires value and metadata. equals accepts any Photo and
 * compares all five parts through its getters, and hashCode hashes the same five, so equal photos
 * hash alike.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;

import java.util.Objects;

/** Fields, accessors and value equality of {@link Photo}. */
public abstract class $AutoValue_Photo extends Photo {
  public final String value;
  public final boolean isDefault;
  public final int source;
  public final Optional glyph;
  public final PersonFieldMetadata metadata;

  $AutoValue_Photo(String value, boolean isDefault, int source, Optional glyph,
      PersonFieldMetadata metadata) {
    if (value == null || metadata == null) {
      throw new NullPointerException("Null value or metadata");
    }
    this.value = value;
    this.isDefault = isDefault;
    this.source = source;
    this.glyph = glyph;
    this.metadata = metadata;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public boolean getIsDefault() {
    return isDefault;
  }

  @Override
  public int getSource() {
    return source;
  }

  @Override
  public Optional getGlyph() {
    return glyph;
  }

  @Override
  public PersonFieldMetadata getMetadata() {
    return metadata;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Photo)) {
      return false;
    }
    Photo that = (Photo) o;
    // Value and metadata are compared with equals, so a null returned by the other Photo's getters
    // simply gives false.
    return value.equals(that.getValue()) && isDefault == that.getIsDefault()
        && source == that.getSource() && glyph.equals(that.getGlyph())
        && metadata.equals(that.getMetadata());
  }

  @Override
  public int hashCode() {
    return Objects.hash(value, isDefault, source, glyph, metadata);
  }

  @Override
  public String toString() {
    // The glyph and metadata are left out of the printed form.
    return "Photo{value=" + value + ", isDefault=" + isDefault + ", source=" + source + "}";
  }
}
