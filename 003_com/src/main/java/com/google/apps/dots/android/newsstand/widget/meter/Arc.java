/*
 * Draws a two-colour ring meter as a Drawable: a rounded primary arc runs clockwise from the top
 * of the circle by the current sweep angle, and a secondary arc covers the rest of the ring. The
 * public constructor reads sizes and colours from resource ids and passes them to the private one,
 * which builds both paints and an oval inset by half the stroke width. setSweepAngle stores the
 * angle and invalidates, so the next draw repaints both arcs. An ObjectAnimator can drive it
 * through the property name that getAnimatedPropertyName returns.
 */
package com.google.apps.dots.android.newsstand.widget.meter;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

class Arc extends Drawable {
  public static final float FULL_CIRCLE_DEGREES = 360.0f;
  /**
   * Canvas angles run clockwise from the 3 o'clock position, so 270 degrees is the top of the
   * circle.
   */
  private static final float START_ANGLE = 270.0f;

  private final Paint primaryPaint;
  private final Paint secondaryPaint;
  private float sweepAngle;

  private final RectF oval;

  private Arc(float width, float height, int primaryColor, int secondaryColor, float strokeWidth) {
    primaryPaint = makePaint(primaryColor, strokeWidth);
    primaryPaint.setStrokeCap(Paint.Cap.ROUND);

    secondaryPaint = makePaint(secondaryColor, strokeWidth);

    float strokeWidthOffset = strokeWidth / 2.0f;
    // Insetting by half the stroke keeps the stroke inside the bounds; for example, a width of 100
    // with a stroke of 8 gives an oval from 4 to 96.
    oval = new RectF(strokeWidthOffset, strokeWidthOffset, width - strokeWidthOffset, height - strokeWidthOffset);
  }

  private Paint makePaint(int colorId, float strokeWidth) {
    Paint secondaryPaint = new Paint();
    secondaryPaint.setColor(colorId);
    secondaryPaint.setStyle(Paint.Style.STROKE);
    secondaryPaint.setStrokeWidth(strokeWidth);
    secondaryPaint.setStrokeCap(Paint.Cap.BUTT);
    return secondaryPaint;
  }

  @Override
  public int getOpacity() {
    // A stroked ring leaves pixels uncovered, so the drawable cannot report itself as opaque.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void setAlpha(int alpha) {
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
  }

  @Override
  public void draw(Canvas canvas) {
    // The secondary paint covers the remaining part of the circle, drawn backwards from the start angle.
    canvas.drawArc(oval, 270.0f, sweepAngle - 360.0f, false, secondaryPaint);
    // The primary arc is drawn last so that its round cap sits on top of the secondary arc at the
    // join; for example, a sweep of 90 gives a secondary arc from 270 back by 270 degrees and a
    // primary arc from 270 forward by 90 degrees.
    canvas.drawArc(oval, START_ANGLE, sweepAngle, false, primaryPaint);
  }

  public void setSweepAngle(float sweepAngle) {
    this.sweepAngle = sweepAngle;
    invalidateSelf();
  }

  public Arc(Resources resources,
      int widthId,
      int heightId,
      int primaryColorId,
      int secondaryColorId,
      int strokeWidthId) {
    this(
        resources.getDimension(widthId),
        resources.getDimension(heightId),
        resources.getColor(primaryColorId),
        resources.getColor(secondaryColorId),
        resources.getDimension(strokeWidthId));
  }

  /**
   * This must match the setSweepAngle setter, because ObjectAnimator finds the setter by this
   * name; renaming either one stops the animation.
   */
  public static String getAnimatedPropertyName() {
    return "sweepAngle";
  }
}
