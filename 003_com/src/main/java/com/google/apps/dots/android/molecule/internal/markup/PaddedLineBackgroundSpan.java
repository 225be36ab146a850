package com.google.apps.dots.android.molecule.internal.markup;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * A LineBackgroundSpan whose background can be animated per line.
 */
public class PaddedLineBackgroundSpan
    implements LineBackgroundSpan, LineBackgroundAlphaAnimatableSpan {
  @Override
  public final int getColorForLine(int lineNum) {
    throw null;
  }

  public void setAlphaForLine(int lineNum, float alpha) {
    throw null;
  }

  public void setWidthPercentage(float percentage) {
    throw null;
  }

  /**
   * Android calls this once for each line the span covers, passing that line's number as
   * lineNumber.
   */
  @Override
  public final void drawBackground(Canvas canvas, Paint paint, int leftMargin, int rightMargin,
      int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
    throw null;
  }
}
