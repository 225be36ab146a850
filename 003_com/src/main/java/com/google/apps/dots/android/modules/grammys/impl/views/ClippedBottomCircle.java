/*
 * A drawable that fills a circle whose diameter is the width of its bounds, with its lowest point
 * on the bottom edge of the bounds. Alpha and color-filter changes go to its one paint and trigger
 * a redraw.
 */
package com.google.apps.dots.android.modules.grammys.impl.views;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ClippedBottomCircle extends Drawable {
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private final RectF rectF;

  public ClippedBottomCircle(int color) {
    paint.setColor(color);
    paint.setStyle(Paint.Style.FILL);

    rectF = new RectF();
  }

  @Override
  public final void draw(Canvas canvas) {
    canvas.save();

    Rect bounds = getBounds();
    rectF.set(bounds);

    // E.g. bounds (0, 0, 100, 150) give radius 50 and a center at (50, 100).
    float radius = (rectF.right - rectF.left) / 2;
    float cx = radius;
    float cy = rectF.bottom - radius;
    canvas.drawCircle(cx, cy, radius, paint);
    canvas.restore();
  }

  @Override
  public final void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public final void setColorFilter(ColorFilter cf) {
    paint.setColorFilter(cf);
    invalidateSelf();
  }

  @Override
  public final int getOpacity() {
    // Reported as translucent because the circle leaves the corners of the bounds unpainted.
    return PixelFormat.TRANSLUCENT;
  }
}
