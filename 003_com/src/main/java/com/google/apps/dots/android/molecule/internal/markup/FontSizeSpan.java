/*
 * A span that sets the paint's text size to one fixed pixel value for both drawing and measuring,
 * so layout matches rendering. Two spans are equal when their sizes compare equal under
 * Float.compare.
 */
package com.google.apps.dots.android.molecule.internal.markup;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSizeSpan extends MetricAffectingSpan {

  public final float fontSizePx;

  public FontSizeSpan(float fontSizePx) {
    this.fontSizePx = fontSizePx;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FontSizeSpan)) {
      return false;
    }
    FontSizeSpan that = (FontSizeSpan) o;
    return Float.compare(that.fontSizePx, fontSizePx) == 0;
  }

  /**
   * Both 0.0f and -0.0f hash to 0, and any other size hashes to its raw float bits.
   */
  @Override
  public final int hashCode() {
    // This is the implementation of hash insides Float class.
    return (fontSizePx != 0.0f ? Float.floatToIntBits(fontSizePx) : 0);
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    ds.setTextSize(fontSizePx);
  }

  @Override
  public final void updateMeasureState(TextPaint paint) {
    paint.setTextSize(fontSizePx);
  }
}
