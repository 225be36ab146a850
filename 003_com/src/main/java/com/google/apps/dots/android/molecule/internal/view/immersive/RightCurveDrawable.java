package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.graphics.RectF;

/**
 * A drawable that fills a rectangle whose top right corner (top left in RTL) is rounded by a
 * quarter circle with radius {@code radius}, or 20% of the height if {@code radius} is not positive.
 */
public final class RightCurveDrawable extends PathDrawable {
  private int radius;

  public RightCurveDrawable(int color, int radius) {
    super(color);
    this.radius = radius;
  }

  @Override
  protected final void updatePath(int width, int height) {
    path.reset();
    RectF oval = new RectF();
    // The local value shadows the field. A non-positive radius falls back to 20% of the height,
    // e.g. height 100 gives radius 20.
    float radius = this.radius > 0 ? this.radius : height * 0.2f;

    if (isRtl()) {
      path.moveTo(width, 0);
      path.lineTo(width, height);
      path.lineTo(0, height);
      path.lineTo(0, radius);
      oval.set(0, 0, radius * 2, radius * 2);
      path.arcTo(oval, 180, 90);
      path.lineTo(width, 0);
    } else {
      // With no moveTo after reset, the path starts at 0,0, the top-left corner.
      path.lineTo(width - radius, 0);
      oval.set(width - radius * 2, 0, width, radius * 2);
      // Sweeps from the oval's top point (-90°) clockwise to its right point, which rounds the
      // top-right corner.
      path.arcTo(oval, -90, 90);
      path.lineTo(width, height);
      path.lineTo(0, height);
      path.lineTo(0, 0);
    }
  }
}
