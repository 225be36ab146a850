package com.google.apps.dots.android.modules.widgets.loading;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.shapes.RoundRectShape;

/**
 * A simple drawable with a rounded rectangle shape and a solid background color. May also have
 * a stroke width with a single color.
 */
public final class LoadingContentDrawable extends Drawable {

  /**
   * The drawable-level alpha is kept in [0, 255]. It is multiplied into each paint's alpha at draw
   * time and never written into the paints.
   */
  private int alpha = 255;

  // Paint used when drawing stroke.
  private final Paint outlinePaint;

  // Paint used when filling the content drawable with a background color.
  public final Paint backgroundPaint;

  // Shape path.
  public RoundRectShape roundRectShape;

  /**
   * Both paints start transparent and the outline has zero width, so a new drawable draws nothing
   * until backgroundPaint gets a color.
   */
  public LoadingContentDrawable() {

    outlinePaint = new Paint();
    outlinePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    outlinePaint.setColor(Color.TRANSPARENT);
    outlinePaint.setStyle(Paint.Style.STROKE);
    outlinePaint.setStrokeWidth(0);

    backgroundPaint = new Paint();
    backgroundPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    backgroundPaint.setColor(Color.TRANSPARENT);
    backgroundPaint.setStyle(Paint.Style.FILL);

    // Initialize with all radii undefined.
    roundRectShape = new RoundRectShape(null, null, null);
  }

  /**
   * Draws the shape with the paint if the paint's alpha value is non-zero, scaling the paint's
   * alpha by this drawable's alpha while drawing.
   */
  private void drawShapeWithPaint(Canvas canvas, Paint paint) {
    int originalAlpha = paint.getAlpha();
    // Fully transparent paints are skipped. The original alpha is restored afterwards so the
    // scaling does not build up over repeated draws.
    if (originalAlpha != 0) {
      // For example, paint alpha 200 and drawable alpha 128 give round(200 * 0.502) = 100.
      paint.setAlpha(Math.round(originalAlpha * (alpha / 255f)));
      roundRectShape.draw(canvas, paint);
      paint.setAlpha(originalAlpha);
    }
  }

  @Override
  public void draw(Canvas canvas) {
    drawShapeWithPaint(canvas, backgroundPaint);
    // Paint treats a width of 0 as a hairline, so a zero width must be skipped here or a thin
    // outline would still appear.
    if (outlinePaint.getStrokeWidth() > 0) {
      drawShapeWithPaint(canvas, outlinePaint);
    }
  }

  @Override
  public int getAlpha() {
    return alpha;
  }

  @Override
  public int getOpacity() {
    // The result is transparent only if all three alphas are 0 and opaque only if all are 255. The
    // outline alpha counts even when its width is 0.
    return (alpha == 0
            && outlinePaint.getAlpha() == 0
            && backgroundPaint.getAlpha() == 0)
        ? PixelFormat.TRANSPARENT
        : (alpha == 255
                && outlinePaint.getAlpha() == 255
                && backgroundPaint.getAlpha() == 255)
            ? PixelFormat.OPAQUE
            : PixelFormat.TRANSLUCENT;
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    roundRectShape.resize(bounds.width(), bounds.height());
    invalidateSelf();
  }

  @Override
  public void setAlpha(int alpha) {
    // Values out of range throw instead of being clamped.
    if (alpha < 0 || alpha > 255) {
      throw new IllegalArgumentException(String
          .format("Alpha values must be in range [0, 255]. Set with %s)", alpha));
    }
    this.alpha = alpha;
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    backgroundPaint.setColorFilter(colorFilter);
    outlinePaint.setColorFilter(colorFilter);
  }
}
