package com.google.apps.dots.android.molecule.internal.font;

import com.google.apps.dots.android.molecule.internal.markup.FontStyle;
import com.google.apps.dots.proto.DotsPostRenderingStyle$Font;

import java.util.Comparator;

/**
 * Comparator that orders fonts by how closely they match a requested {@link FontStyle}.
 */
public final class FontComparator implements Comparator<DotsPostRenderingStyle$Font> {
  final FontStyle fontStyle;

  public FontComparator(FontStyle fontStyle) {
    this.fontStyle = fontStyle;
  }

    @Override
  public final int compare(DotsPostRenderingStyle$Font lhs, DotsPostRenderingStyle$Font rhs) {
    // If the fonts differ in the italic property, prefer the one matching the requested style.
    if (lhs.isItalic_ != rhs.isItalic_) {
      // A font whose italic flag matches the request sorts first.
      return lhs.isItalic_ == fontStyle.italic.booleanValue() ? -1 : 1;
    }

    // Ratio to the requested weight; a zero requested weight is not handled.
    float lhsWeight = (float) lhs.fontWeight_ / fontStyle.fontWeight.intValue();
    float rhsWeight = (float) rhs.fontWeight_ / fontStyle.fontWeight.intValue();
    // A font weight less than 1.0f indicates a font lighter than the requested weight.
    // A font weight higher than 1.0f indicates a font heavier than the requested weight.
    if (lhsWeight < 1f) lhsWeight = 1 / lhsWeight;
    if (rhsWeight < 1f) rhsWeight = 1 / rhsWeight;
    return Float.compare(lhsWeight, rhsWeight);
  }
}
