/*
 * A background color span that also carries per-side padding and a settable alpha. It returns its
 * stored color but leaves the text paint unchanged, so drawing the padded background falls to code
 * that reads these fields.
 */
package com.google.apps.dots.android.modules.widgets.text;

import android.text.TextPaint;
import android.text.style.BackgroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/** BackgroundColorSpan with padding. */
public class PaddedBackgroundSpan extends BackgroundColorSpan {
  public final float paddingStart;
  public final float paddingTop;
  public final float paddingEnd;
  public final float paddingBottom;
  public final int backgroundColor;
  /**
   * Starts at 0 and can be changed after construction. equals compares it, but hashCode leaves it
   * out, so changing it never changes the hash.
   */
  public float alpha;

  public PaddedBackgroundSpan(
      @ColorInt int color,
      float paddingStart,
      float paddingTop,
      float paddingEnd,
      float paddingBottom) {
    super(color);
    backgroundColor = color;
    this.paddingStart = paddingStart;
    this.paddingTop = paddingTop;
    this.paddingEnd = paddingEnd;
    this.paddingBottom = paddingBottom;
  }

  public void setAlpha(float alpha) {
    this.alpha = alpha;
  }

  /**
   * Returns the color passed to the constructor.
   */
  @Override
  public final int getBackgroundColor() {
    return backgroundColor;
  }

  // Intentionally leaves the paint unchanged.
  @Override
  public final void updateDrawState(TextPaint tp) {}

  /**
   * Compares the four paddings and alpha but not the color, so two spans that differ only in color
   * are equal.
   */
  @Override
  public final boolean equals(@Nullable Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }

    PaddedBackgroundSpan that = (PaddedBackgroundSpan) o;

    if (Float.compare(that.paddingStart, paddingStart) != 0) {
      return false;
    }
    if (Float.compare(that.paddingTop, paddingTop) != 0) {
      return false;
    }
    if (Float.compare(that.paddingEnd, paddingEnd) != 0) {
      return false;
    }
    if (Float.compare(that.paddingBottom, paddingBottom) != 0) {
      return false;
    }
    return Float.compare(that.alpha, alpha) == 0;
  }

  @Override
  public final int hashCode() {
    // A value of -0.0f also equals +0.0f here, so both zeros hash to 0, and spans with all
    // paddings zero hash to 0. Float.compare in equals still tells the two zeros apart, which is
    // consistent because equal spans always hash alike.
    int result = (paddingStart != +0.0f ? Float.floatToIntBits(paddingStart) : 0);
    result = 31 * result + (paddingTop != +0.0f ? Float.floatToIntBits(paddingTop) : 0);
    result = 31 * result + (paddingEnd != +0.0f ? Float.floatToIntBits(paddingEnd) : 0);
    result = 31 * result + (paddingBottom != +0.0f ? Float.floatToIntBits(paddingBottom) : 0);
    return result;
  }
}
