package com.google.android.libraries.onegoogle.account.disc;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/**
 * The four-coloured G1 ring around an avatar, drawn at the edge of the drawable's bounds, its
 * width given by the calculator for the bounds' size.
 */
public final class G1RingDrawable extends Drawable {
  /**
   * Rows are {ARGB color, start angle, sweep} in degrees: the pattern DrawG1RingTransformation
   * draws.
   */
  private static final int[][] RING_PATTERN = {
      {0xFFFBBC04, 155, 50},
      {0xFFE94235, 205, 105},
      {0xFF4285F4, 310, 100},
      {0xFF34A853, 50, 105}
  };

  private final RingUtils.RingThicknessCalculator ringThicknessCalculator;
  private final Paint paint = new Paint();
  private final RectF arcBounds = new RectF();
  private int alpha = 255;

  public G1RingDrawable(RingUtils.RingThicknessCalculator ringThicknessCalculator) {
    this.ringThicknessCalculator = ringThicknessCalculator;
    paint.setAntiAlias(true);
    paint.setStyle(Paint.Style.STROKE);
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    int size = Math.min(bounds.width(), bounds.height());
    if (size <= 0) {
      return;
    }
    int ringWidth = ringThicknessCalculator.getRingThickness(size);
    // The stroke is centred on the arc, so the arc runs half a ring width inside the edge.
    float inset = ringWidth / 2.0F;
    arcBounds.set(
        bounds.exactCenterX() - size / 2.0F + inset,
        bounds.exactCenterY() - size / 2.0F + inset,
        bounds.exactCenterX() + size / 2.0F - inset,
        bounds.exactCenterY() + size / 2.0F - inset);
    paint.setStrokeWidth(ringWidth);
    for (int[] params : RING_PATTERN) {
      paint.setColor(params[0]);
      // setColor replaces the paint's alpha with the colour's, so the drawable's alpha goes after.
      paint.setAlpha(Color.alpha(params[0]) * alpha / 255);
      canvas.drawArc(arcBounds, params[1], params[2], false, paint);
    }
  }

  @Override
  public void setAlpha(int alpha) {
    this.alpha = alpha;
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
