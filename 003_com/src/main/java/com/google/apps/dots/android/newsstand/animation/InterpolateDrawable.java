/*
 * Blends two optional drawables by a fraction from 0 to 1. The end drawable is drawn over the
 * start one with an alpha that rises with the fraction, and with crossFade the start drawable's
 * alpha falls by the same amount. Callers drive the blend through setFraction, and bounds changes
 * are copied to both children.
 */
package com.google.apps.dots.android.newsstand.animation;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.apps.dots.android.modules.util.MathUtil;

public class InterpolateDrawable extends Drawable {
  
  private final Drawable startDrawable;
  private final Drawable endDrawable;
  private final boolean crossFade;
  private float fraction = 0;

  public InterpolateDrawable(Drawable startDrawable, Drawable endDrawable, boolean crossFade) {
    this.startDrawable = startDrawable;
    this.endDrawable = endDrawable;
    this.crossFade = crossFade;
  }
  
  public void setFraction(float fraction) {
    // Clamped to 0..1; a redraw is requested only when the value changes.
    fraction = MathUtil.clamp(fraction, 0f, 1f);
    if (fraction != this.fraction) {
      this.fraction = fraction;
      invalidateSelf();
    }
  }

  @Override
  public void draw(Canvas canvas) {
    // For example, fraction 0.5 gives alpha 128 for the end drawable, and 127 for the start
    // drawable when cross-fading.
    int alpha = MathUtil.clamp(Math.round(fraction * 255), 0, 255);
    if (startDrawable != null) {
      if (crossFade) {
        startDrawable.setAlpha(255 - alpha);
      }
      startDrawable.draw(canvas);
      if (crossFade) {
        // Child alphas are set back to 255 after each draw, so the children are left opaque.
        startDrawable.setAlpha(255);
      }
    }
    if (endDrawable != null) {
      endDrawable.setAlpha(alpha);
      endDrawable.draw(canvas);
      endDrawable.setAlpha(255);
    }
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  @Override
  public void setAlpha(int alpha) {
    // Alpha and colour filters are not supported; calling either throws.
    throw new UnsupportedOperationException();
  }

  @Override
  public void setColorFilter(ColorFilter cf) {
    throw new UnsupportedOperationException();
  }
  
  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    if (startDrawable != null) {
      startDrawable.setBounds(getBounds());
    }
    if (endDrawable != null) {
      endDrawable.setBounds(getBounds());
    }
  }
  
  @Override
  public int getIntrinsicHeight() {
    // Returns the larger of the two children's heights, or -1 (no intrinsic size) when both are
    // null.
    return Math.max(startDrawable == null ? -1 : startDrawable.getIntrinsicHeight(),
        endDrawable == null ? -1 : endDrawable.getIntrinsicHeight());
  }
  
  @Override
  public int getIntrinsicWidth() {
    return Math.max(startDrawable == null ? -1 : startDrawable.getIntrinsicWidth(), 
        endDrawable == null ? -1 : endDrawable.getIntrinsicWidth());
  }
}
