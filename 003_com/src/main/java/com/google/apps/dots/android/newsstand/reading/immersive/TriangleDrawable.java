package com.google.apps.dots.android.newsstand.reading.immersive;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Fills the bounds below an edge running from the top left corner down to triangleHeightPx at the
 * right side, leaving a triangle at the top right unpainted.
 */
public class TriangleDrawable extends Drawable {

  private final float triangleHeightPx;
  private final Paint backgroundPaint;

  public TriangleDrawable(int colorIntRep, float triangleHeightPx) {
    backgroundPaint = new Paint();
    this.triangleHeightPx = triangleHeightPx;
    backgroundPaint.setColor(colorIntRep);
    backgroundPaint.setStyle(Paint.Style.FILL);
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // The path is built from the bounds size, so a resize must redraw.
    invalidateSelf();
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    // Draw from upper left corner.
    Path backgroundPath = new Path();
    // Example: with bounds 100 by 50 and triangleHeightPx 20, the filled shape is (0,0), (100,20),
    // (100,50), (0,50). The triangle (0,0), (100,0), (100,20) stays unpainted.
    backgroundPath.moveTo(0, 0);
    backgroundPath.lineTo(bounds.width(), triangleHeightPx);
    backgroundPath.lineTo(bounds.width(), bounds.height());
    backgroundPath.lineTo(0, bounds.height());
    backgroundPath.lineTo(0, 0);
    canvas.drawPath(backgroundPath, backgroundPaint);

  }

  @Override
  public void setAlpha(int alpha) {
    backgroundPaint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    backgroundPaint.setColorFilter(cf);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
