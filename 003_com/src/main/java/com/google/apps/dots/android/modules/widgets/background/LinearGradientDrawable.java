/*
 * Paints a linear gradient over a rectangle the size of the drawable, with the gradient line given
 * as fractions of width and height. The path and shader are built only in onBoundsChange, so draw
 * paints nothing until bounds are set. Alpha and color filter both go to the same paint.
 */
package com.google.apps.dots.android.modules.widgets.background;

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
 * Drawable to show a linear gradient.
 *
 */
public final class LinearGradientDrawable extends Drawable {
  private final Path path;
  private final Paint paint;
  private final int[] colors;
  private final float[] positions;
  private final DotsPostRenderingCommon$LinearGradient$LineSegment lineSegment;

  public LinearGradientDrawable(DotsPostRenderingCommon$LinearGradient$LineSegment lineSegment,
      int[] colors, float[] positions) {
    this.lineSegment = lineSegment;
    this.colors = colors;
    this.positions = positions;
    path = new Path();
    paint = new Paint();
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawPath(path, paint);
  }

  @Override
  public int getOpacity() {
    // Reported as translucent whatever the colors are.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    int width = bounds.width();
    int height = bounds.height();

    path.reset();
    path.addRect(0, 0, width, height, Path.Direction.CW);
    // Fractions scale to pixels: with bounds 200 wide and 400 high, a segment from (0,0) to (0,1)
    // runs from (0,0) to (0,400). Null positions spread the colors evenly, and CLAMP extends the
    // end colors beyond the segment.
    LinearGradient gradient = new LinearGradient(
        lineSegment.x1_ * width,
        lineSegment.y1_ * height,
        lineSegment.x2_ * width,
        lineSegment.y2_ * height,
        colors, positions, Shader.TileMode.CLAMP);
    paint.setShader(gradient);
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
    // Invalidating makes the drawable redraw with the changed paint.
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    paint.setColorFilter(cf);
    invalidateSelf();
  }
}
