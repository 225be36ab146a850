/*
 * Holds an optional font family id, weight and italic flag, where null means unset. merge copies
 * only the set fields of another style over this one, so styles can be layered with later non-null
 * values winning. The copy constructor is a merge onto an all-null style. Equality and hash
 * compare all three fields, and two nulls count as equal.
 */
package com.google.apps.dots.android.molecule.internal.markup;

public final class FontStyle {
  public String fontFamilyId;
  public Integer fontWeight;
  public Boolean italic;

  public FontStyle(String fontFamilyId, Integer fontWeight, Boolean italic) {
    this.fontFamilyId = fontFamilyId;
    this.fontWeight = fontWeight;
    this.italic = italic;
  }

  public FontStyle(FontStyle style) {
    merge(style);
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FontStyle fontStyle = (FontStyle) o;
    if (fontFamilyId != null ? !fontFamilyId.equals(fontStyle.fontFamilyId)
        : fontStyle.fontFamilyId != null) {
      return false;
    }
    if (fontWeight != null ? !fontWeight.equals(fontStyle.fontWeight)
        : fontStyle.fontWeight != null) {
      return false;
    }
    return italic != null ? italic.equals(fontStyle.italic) : fontStyle.italic == null;
  }

  /**
   * Example: merging {null, 700, null} into {"serif", 400, true} gives {"serif", 700, true}.
   */
  final void merge(FontStyle other) {
    String str = other.fontFamilyId;
    if (str != null) {
      fontFamilyId = str;
    }
    Integer num = other.fontWeight;
    if (num != null) {
      fontWeight = num;
    }
    Boolean bool = other.italic;
    if (bool != null) {
      italic = bool;
    }
  }

  @Override
  public final int hashCode() {
    int result = fontFamilyId != null ? fontFamilyId.hashCode() : 0;
    int result1 = result * 31 + (fontWeight != null ? fontWeight.hashCode() : 0);
    return result1 * 31 + (italic != null ? italic.hashCode() : 0);
  }
}
