package com.google.apps.dots.android.molecule.internal.markup;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.LineBackgroundSpan;
import android.util.SparseArray;
import android.view.Gravity;

/**
 * A LineBackgroundSpan whose background can be animated per line.
 */
public class PaddedLineBackgroundSpan
    implements LineBackgroundSpan, LineBackgroundAlphaAnimatableSpan {
  private final int backgroundColor;
  /** Pixels added on each side of a line's text. */
  private final int padding;
  /** Where the text sits in the line: Gravity.LEFT, CENTER_HORIZONTAL or RIGHT (start otherwise). */
  private final int gravity;
  /** Alpha of each line's background, 1 until an animation sets it. */
  private final SparseArray<Float> lineAlphas = new SparseArray<>();
  private final RectF rect = new RectF();
  private float widthPercentage = 1f;

  public PaddedLineBackgroundSpan(int backgroundColor, int padding, int gravity) {
    this.backgroundColor = backgroundColor;
    this.padding = padding;
    this.gravity = gravity;
  }

  /** The background colour with the line's alpha applied to the colour's own alpha. */
  @Override
  public final int getColorForLine(int lineNum) {
    float alpha = lineAlphas.get(lineNum, 1f);
    return Color.argb(Math.round(Color.alpha(backgroundColor) * alpha), Color.red(backgroundColor),
        Color.green(backgroundColor), Color.blue(backgroundColor));
  }

  @Override
  public void setAlphaForLine(int lineNum, float alpha) {
    lineAlphas.put(lineNum, alpha);
  }

  /** The share (0 to 1) of each line's padded background that is drawn, from the text's start side. */
  public void setWidthPercentage(float percentage) {
    widthPercentage = percentage;
  }

  /**
   * Android calls this once for each line the span covers, passing that line's number as
   * lineNumber.
   */
  @Override
  public final void drawBackground(Canvas canvas, Paint paint, int leftMargin, int rightMargin,
      int top, int baseline, int bottom, CharSequence text, int start, int end, int lineNumber) {
    // The background covers the line's text, not its trailing spaces or line break.
    int textEnd = end;
    while (textEnd > start && Character.isWhitespace(text.charAt(textEnd - 1))) {
      textEnd--;
    }
    if (textEnd <= start) {
      return;
    }
    float textWidth = paint.measureText(text, start, textEnd);
    float textLeft;
    switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
      case Gravity.RIGHT:
        textLeft = rightMargin - textWidth;
        break;
      case Gravity.CENTER_HORIZONTAL:
        textLeft = leftMargin + (rightMargin - leftMargin - textWidth) / 2f;
        break;
      default:
        textLeft = leftMargin;
        break;
    }
    float left = textLeft - padding;
    rect.set(left, top, left + (textWidth + 2 * padding) * widthPercentage, bottom);
    int paintColor = paint.getColor();
    paint.setColor(getColorForLine(lineNumber));
    canvas.drawRect(rect, paint);
    paint.setColor(paintColor);
  }
}
