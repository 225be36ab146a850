package com.google.apps.dots.android.newsstand.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * This class represents a dot that "pulsates", i.e. expands and contracts based on a period. It draws a circle
 * that maximally fills the provided canvas.
 */
public class PulsatingDotDrawable extends Drawable implements Animatable {

  /** The paint to be used in drawing the dot. */
  protected final Paint paint;

  /** The pulsation duration in milliseconds. */
  protected final long periodMs;

  /** The time offset added to the current time when computing the pulsation phase. */
  protected final long offsetMs;

  /** The minimum radius and the span up to the maximum radius, as fractions of half the smaller canvas side. */
  protected final float minRadius;
  protected final float radiusSpan;

  /** The current state of animation. */
  protected boolean isAnimating;

  /** The time at which the animation was started. */
  protected long startMs;

  /**
   * Construct a simple pulsing dot.
   *
   * @param color the color of the dot to be rendered
   * @param periodMs the time period for a full pulsation, in milliseconds
   * @param offsetMs the time offset added to the current time when computing the pulsation, in milliseconds
   */
  public PulsatingDotDrawable(int color, long periodMs, long offsetMs) {
    // Defaults of 0 and 1 make the dot pulse from nothing up to filling the smaller canvas side.
    this(color, periodMs, offsetMs, 0, 1);
  }

  /**
   * Construct a simple pulsating dot that ranges between two radii.
   *
   * @param color the color of the dot to be rendered
   * @param periodMs the time period for a full pulsation, in milliseconds
   * @param offsetMs the time offset added to the current time when computing the pulsation, in milliseconds
   * @param minRadius the minimum radius of the dot, as a fraction of half the canvas width or height, whichever smaller
   * @param maxRadius the maximum radius of the dot, as a fraction of half the canvas width or height, whichever smaller
   */
  public PulsatingDotDrawable(int color, long periodMs, long offsetMs, float minRadius, float maxRadius) {
    this.periodMs = periodMs;
    this.offsetMs = offsetMs;
    this.minRadius = Math.max(0, minRadius);
    radiusSpan = Math.min(maxRadius, 1) - minRadius;
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setColor(color);
    paint.setStyle(Style.FILL_AND_STROKE);
  }

  @Override
  public void draw(Canvas canvas) {
    int width = canvas.getWidth();
    int height = canvas.getHeight();

    // Draw into an opaque alpha layer.
    canvas.saveLayerAlpha(0, 0, width, height, 0xFF, Canvas.ALL_SAVE_FLAG);

    // Taking the smaller of width/height divided by 2 to get the maximum space for a dot radius.
    float maximumRadiusForSpace = Math.min(width, height) / 2f;

    // Draw the dot.
    float radius = calculateRadiusFraction() * maximumRadiusForSpace;
    // The circle is centred, so its diameter never exceeds the smaller canvas side.
    canvas.drawCircle(width/2f, height/2f, radius, paint);

    // Restore canvas.
    canvas.restore();

    // Call invalidate if we're running to trigger another rendering cycle.
    if (isRunning()) {
      // Redrawing on every frame keeps the pulse moving; stop only clears the flag, so the loop
      // ends after the next draw.
      invalidateSelf();
    }
  }

  @Override
  public int getOpacity() {
    // The circle never covers the canvas corners and its alpha can be changed, so the result is
    // never opaque.
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void setAlpha(int alpha) {
    paint.setAlpha(alpha);
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    paint.setColorFilter(cf);
  }

  @Override
  public boolean isRunning() {
    return isAnimating;
  }

  @Override
  public void start() {
    if (!isRunning()) {
      startMs = System.currentTimeMillis();
      isAnimating = true;
      // draw only re-invalidates while running, so this first invalidation starts the per-frame
      // redraw loop.
      invalidateSelf();
    }
  }

  @Override
  public void stop() {
    isAnimating = false;
  }

  /** Calculate the size of dot in relation to the bounds that we're drawing inside. */
  protected float calculateRadiusFraction() {
    long currentTimeMs = System.currentTimeMillis();
    long durationMs = periodMs;
    // periodMs must be nonzero, because a zero divisor makes this long modulo throw.
    long relativeTimeMs = (offsetMs + currentTimeMs) % durationMs;
    // For example, a period of 1000 and a relative time of 250 give 0.25, a quarter cycle, where
    // the sine peaks at 1 and the radius is largest.
    float elapsedFractionOfDuration = relativeTimeMs / (float) durationMs;
    // One full sine cycle per period.
    double sineAngle = 2 * Math.PI * elapsedFractionOfDuration;
    // Map the sine output from [-1, 1] to a weight in [0, 1].
    float weightFraction = 0.5f + 0.5f * (float) Math.sin(sineAngle);
    return minRadius + weightFraction * radiusSpan;
  }
}
