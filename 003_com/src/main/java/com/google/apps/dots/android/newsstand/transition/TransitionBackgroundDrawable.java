/*
 * Draws the end drawable at the host's alpha, then paints the start drawable over it with an alpha
 * that rises as the transition fraction grows, so changing the fraction cross-fades between the
 * two. At fraction 0 with ratio 1 the start drawable is invisible, and at fraction 1 it is fully
 * opaque. Bounds changes are copied to both child drawables, and the host alpha and the ratio are
 * only read in draw.
 */
package com.google.apps.dots.android.newsstand.transition;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Keep;

/**
 * Cross-fades between a start and an end drawable according to the transition fraction.
 */
public class TransitionBackgroundDrawable extends Drawable {

  protected final Context context;
  protected final Drawable startDrawable, endDrawable;
  protected float transitionFraction = 0;
  protected float alphaMultiplier = 1f;
  protected float ratio = 1f;

  public TransitionBackgroundDrawable(Context context, Drawable startDrawable, Drawable endDrawable) {
    this.context = context.getApplicationContext();
    // Both drawables are mutated, so the alpha changes made in draw stay on these instances and do
    // not reach other users of the same constant state.
    this.startDrawable = startDrawable.mutate();
    this.endDrawable = endDrawable.mutate();
  }

  @Keep
  public float getTransitionFraction() {
    return transitionFraction;
  }

  @Keep
  public void setTransitionFraction(float fraction) {
    this.transitionFraction = fraction;
    invalidateSelf();
  }

  @Override
  public void draw(Canvas canvas) {
    // Draw end drawable first
    endDrawable.setAlpha(Math.round(alphaMultiplier * 0xff));
    endDrawable.draw(canvas);

    // Draw start drawable on top
    float endFraction = 1 - transitionFraction;
    // Scale the remaining fraction by the transition ratio
    endFraction *= 1f / ratio;
    // With ratio 2 and fraction 0, endFraction is 0.5 and alpha is round(127.5) = 128; with ratio
    // 0.5 and fraction 0.25, endFraction is 1.5 and alpha goes negative.
    int alpha = Math.round((1 - endFraction) * 0xff * alphaMultiplier);
    // This clamp keeps ratios below 1 or fractions outside 0..1 within 0..255.
    alpha = Math.min(Math.max(alpha, 0), 0xff);
    startDrawable.setAlpha(alpha);
    startDrawable.draw(canvas);
  }

  private void updateBounds() {
    startDrawable.setBounds(getBounds());
    if (endDrawable != null) {
      endDrawable.setBounds(getBounds());
    }
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void setAlpha(int alpha) {
    // Maps 0..255 to the 0..1 multiplier that draw applies to both layers.
    float newAlphaMultiplier = alpha / 255f;
    if (newAlphaMultiplier != alphaMultiplier) {
      alphaMultiplier = newAlphaMultiplier;
      invalidateSelf();
    }
  }

  @Override
  public int getAlpha() {
    return Math.round(0xff * alphaMultiplier);
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    // Not currently supported
    throw new UnsupportedOperationException();
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    updateBounds();
  }

  /**
   * There is no invalidate here, so a new ratio shows only on the next draw.
   */
  public void setTransitionRatio(float ratio) {
    this.ratio = ratio;
  }
}
