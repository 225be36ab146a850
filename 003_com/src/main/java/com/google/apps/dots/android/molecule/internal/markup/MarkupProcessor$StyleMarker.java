/*
 * Zero-length marker span that records which style type was opened and the style in force then,
 * read back by handleStyleChange when it closes. Equality and hashing use both fields, but
 * SpanStyleWrapper does not override equals or hashCode, so markers match only when they share one
 * wrapper instance.
 */
package com.google.apps.dots.android.molecule.internal.markup;

final class MarkupProcessor$StyleMarker {
  public final SpanStyleWrapper spanStyle;
  public final int styleType;

  public MarkupProcessor$StyleMarker(int styleType, SpanStyleWrapper spanStyle) {
    this.styleType = styleType;
    this.spanStyle = spanStyle;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof MarkupProcessor$StyleMarker)) {
      return false;
    }
    MarkupProcessor$StyleMarker styleMarker = (MarkupProcessor$StyleMarker) obj;
    if (this.styleType != styleMarker.styleType) {
      return false;
    }
    if (this.spanStyle.equals(styleMarker.spanStyle)) {
      return true;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return (this.styleType * 31) + this.spanStyle.hashCode();
  }
}
