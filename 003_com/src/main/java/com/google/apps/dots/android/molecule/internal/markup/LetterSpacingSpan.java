/*
 * A span that applies one fixed letter-spacing value to the paint through a shared helper, for
 * both drawing and measuring, so measured width matches drawn text. Spans are equal when their
 * values compare equal under Float.compare, and the hash mirrors Float's.
 */
package com.google.apps.dots.android.molecule.internal.markup;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan extends MetricAffectingSpan {
  private final float letterSpacingExtra;

  public LetterSpacingSpan(float letterSpacingExtra) {
    this.letterSpacingExtra = letterSpacingExtra;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof LetterSpacingSpan)) {
      return false;
    }
    LetterSpacingSpan that = (LetterSpacingSpan) o;
    return Float.compare(that.letterSpacingExtra, letterSpacingExtra) == 0;
  }

  @Override
  public final int hashCode() {
    // This is the implementation of hash insides Float class.
    return (letterSpacingExtra != 0.0f ? Float.floatToIntBits(letterSpacingExtra) : 0);
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    updateTextPaint(ds);
  }

  @Override
  public final void updateMeasureState(TextPaint paint) {
    updateTextPaint(paint);
  }

  /**
   * setLetterSpacing takes the value in ems, so 0.1 adds a tenth of the text size between letters.
   */
  private void updateTextPaint(TextPaint paint) {
    paint.setLetterSpacing(letterSpacingExtra);
  }
}
