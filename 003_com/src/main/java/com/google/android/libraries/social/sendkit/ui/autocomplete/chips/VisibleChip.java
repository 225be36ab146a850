/*
 * Draws a chip drawable in place of a span of text and reports its entry through an InfoChip
 * delegate. getSize widens the line's font metrics so the drawable and extraMargin fit, and
 * returns the drawable's right bound as the span width. draw then centres the drawable vertically
 * on the line.
 */
package com.google.android.libraries.social.sendkit.ui.autocomplete.chips;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ReplacementSpan;

import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteEntry;

public final class VisibleChip extends ReplacementSpan implements DrawableChip {
  /**
   * Shared by every chip; getSize copies the caller's paint into it before reading metrics, so the
   * caller's paint is not changed.
   */
  private static final Paint workPaint = new Paint();
  private final Drawable drawable;
  public float extraMargin;
  private final InfoChip delegate;

  public VisibleChip(Drawable drawable, AutocompleteEntry autocompleteEntry) {
    this.drawable = drawable;
    delegate = new InfoChip(autocompleteEntry);
  }

  @Override
  public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    canvas.save();
    // Centres the drawable vertically: with top 0, bottom 40 and a drawable bottom of 30, the
    // offset is (40 - 30 + 0) / 2 = 5.
    canvas.translate(x, (bottom - drawable.getBounds().bottom + top) / 2);
    drawable.draw(canvas);
    canvas.restore();
  }

  public final Rect getBounds() {
    return drawable.getBounds();
  }

  @Override
  public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
    workPaint.set(paint);
    if (fontMetricsInt != null) {
      workPaint.getFontMetricsInt(fontMetricsInt);
      Rect bounds = getBounds();
      int textHeight = fontMetricsInt.descent - fontMetricsInt.ascent;
      int halfMargin = ((int) extraMargin) / 2;
      // Grows the line so a taller drawable fits. With ascent -20, descent 5 (height 25), top -22,
      // bottom 6 and a drawable bottom of 35, ascent becomes min(-22, -22 + (25 - 35) / 2) = -27
      // and descent max(6, 6 + 5) = 11. Each is then padded by half of extraMargin.
      fontMetricsInt.ascent = Math.min(fontMetricsInt.top, fontMetricsInt.top + ((textHeight - bounds.bottom) / 2)) - halfMargin;
      fontMetricsInt.descent = Math.max(fontMetricsInt.bottom, fontMetricsInt.bottom + ((bounds.bottom - textHeight) / 2)) + halfMargin;
      fontMetricsInt.top = fontMetricsInt.ascent;
      fontMetricsInt.bottom = fontMetricsInt.descent;
    }
    // The width is the bounds' right edge, which matches the painted width when the bounds start
    // at 0.
    return getBounds().right;
  }

  @Override
  public final String toString() {
    return delegate.toString();
  }

  @Override
  public final AutocompleteEntry getAutocompleteEntry() {
    return delegate.entry;
  }
}
