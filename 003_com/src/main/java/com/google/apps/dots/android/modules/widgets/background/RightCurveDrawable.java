/*
 * Fills the bounds as a rectangle with its top-right corner rounded, mirrored to the top-left
 * corner in right-to-left layouts.
 */
package com.google.apps.dots.android.modules.widgets.background;

import android.graphics.RectF;

/**
 * A background drawable that draws a curve on the right side.
 */
public final class RightCurveDrawable extends PathDrawable {

  private final int radius;

  public RightCurveDrawable(int color, int radius) {
    super(color);
    this.radius = radius;
  }

  @Override
  protected void updatePath(int width, int height) {
    path.reset();
    RectF oval = new RectF();
    // A positive configured radius is used as it is, while zero or a negative value falls back to
    // a fifth of the height; for example, height 100 gives radius 20.
    float radius = this.radius > 0f ? this.radius : height * 0.2f;
    if (isRtl()) {
      path.moveTo(width, 0);
      path.lineTo(width, height);
      path.lineTo(0, height);
      path.lineTo(0, radius);

      oval.set(0, 0, 2 * radius, 2 * radius);
      // Sweeps a quarter circle from the left edge (180 degrees) up to the top (270), ending at
      // (radius, 0).
      path.arcTo(oval, 180, 270 - 180);

      path.lineTo(width, 0);
    } else {
      path.lineTo(width - radius, 0);

      oval.set(width - 2 * radius, 0, width, 2 * radius);
      path.arcTo(oval, 270, 90);

      path.lineTo(width, height);
      path.lineTo(0, height);
      path.lineTo(0, 0);
    }
  }
}
