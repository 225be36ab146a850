package com.google.apps.dots.android.molecule.internal.markup;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.google.apps.dots.android.molecule.internal.font.TypefaceResolver;
import com.google.apps.dots.android.molecule.internal.font.TypefaceWrapper;

/**
 * Sets the typeface of a {@link FontStyle}: the typeface the resolver holds for that style once it
 * is loaded, else the paint's own family in the style's weight (400 when unset) and slant; or a
 * typeface given directly.
 */
public final class FontSpan extends MetricAffectingSpan {
  public final FontStyle fontStyle;
  private final TypefaceResolver typefaceResolver;
  /** The typeface given directly, set on the paint as it is; null for the style form. */
  private final Typeface typeface;

  public FontSpan(FontStyle fontStyle, TypefaceResolver typefaceResolver) {
    this.fontStyle = fontStyle;
    this.typefaceResolver = typefaceResolver;
    this.typeface = null;
  }

  public FontSpan(Typeface typeface) {
    this.fontStyle = null;
    this.typefaceResolver = null;
    this.typeface = typeface;
  }

  public final void updateTextPaint(TextPaint paint) {
    if (this.typeface != null) {
      paint.setTypeface(this.typeface);
      return;
    }
    Object resolved = typefaceResolver == null ? null : typefaceResolver.fontStyleMap.get(fontStyle);
    Typeface typeface = resolved instanceof TypefaceWrapper ? ((TypefaceWrapper) resolved).typeface : null;
    if (typeface == null) {
      int weight = fontStyle.fontWeight == null ? 400 : Math.max(1, Math.min(1000, fontStyle.fontWeight));
      typeface = Typeface.create(paint.getTypeface(), weight, Boolean.TRUE.equals(fontStyle.italic));
    }
    paint.setTypeface(typeface);
  }

  @Override
  public final void updateDrawState(TextPaint paint) {
    updateTextPaint(paint);
  }

  @Override
  public final void updateMeasureState(TextPaint paint) {
    updateTextPaint(paint);
  }
}
