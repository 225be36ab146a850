/*
 * Fills the drawable with a linear gradient whose start and end points are stored as fractions of
 * the bounds. onBoundsChange rebuilds both the rectangle path and the paint's shader for the new
 * size, and draw then fills that path. Until bounds are set, the path is empty and the paint has
 * no shader. setAlpha and setColorFilter change the same paint and request a redraw.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.google.apps.dots.proto.DotsPostRenderingCommon$LinearGradient$LineSegment;

/**
 * A Drawable that fills its bounds with a linear gradient along a line segment given in
 * fractions of the bounds.
 */
public final class LinearGradientDrawable extends Drawable {
  private int[] colors;
  private float[] positions;
  private Path path;
  private Paint paint;

  private DotsPostRenderingCommon$LinearGradient$LineSegment lineSegment;

  public LinearGradientDrawable(DotsPostRenderingCommon$LinearGradient$LineSegment lineSegment,
                                int[] colors, float[] positions) {
    this.lineSegment = lineSegment;
    this.colors = colors;
    this.positions = positions;

    path = new Path();
    paint = new Paint();
  }

  @Override
  protected final void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);

    int width = bounds.width();
    int height = bounds.height();

    path.reset();
    // The rectangle starts at 0,0 rather than at bounds.left and bounds.top, so it covers the
    // bounds only when the canvas origin is at their corner.
    path.addRect(0, 0, width, height, Path.Direction.CW);

    // Endpoints scale with the current size: with x1_ of 0.5 and a width of 200, the gradient
    // starts at x 100.
    float xStart = lineSegment.x1_ * width;
    float yStart = lineSegment.y1_ * height;
    float xEnd = lineSegment.x2_ * width;
    float yEnd = lineSegment.y2_ * height;

    // CLAMP extends the end colors past the segment. colors and positions go straight to
    // LinearGradient, so positions must be null or the same length as colors.
    LinearGradient gradient = new LinearGradient(xStart, yStart, xEnd, yEnd, colors, positions,
        Shader.TileMode.CLAMP);
    paint.setShader(gradient);
  }

  @Override
  public final void draw(Canvas canvas) {
    canvas.drawPath(path, paint);
  }

  @Override
  public final void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public final int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
