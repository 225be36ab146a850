package com.google.apps.dots.android.molecule.internal.markup;

import android.text.TextPaint;
import android.text.style.SubscriptSpan;

/**
 * Extension of SubscriptSpan that also sizes the text that the span applies to.
 */
public class SizedSubscriptSpan extends SubscriptSpan {
  /**
   * Shrinking before calling super means the baseline shift is computed from the smaller size. For
   * example, 16px becomes 10.56px.
   */
  @Override
  public final void updateDrawState(TextPaint textPaint) {
    textPaint.setTextSize(textPaint.getTextSize() * 0.66f);
    super.updateDrawState(textPaint);
  }

  /**
   * Must apply the same factor as updateDrawState so measured and drawn widths agree.
   */
  @Override
  public final void updateMeasureState(TextPaint textPaint) {
    textPaint.setTextSize(textPaint.getTextSize() * 0.66f);
    super.updateMeasureState(textPaint);
  }
}
