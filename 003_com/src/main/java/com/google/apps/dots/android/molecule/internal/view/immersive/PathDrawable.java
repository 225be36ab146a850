/*
 * Base for drawables that fill a shape with one anti-aliased color, where subclasses rebuild the
 * public path in updatePath(width, height). The path is rebuilt on construction, on each bounds
 * change and on each layout direction change. Subclasses can therefore branch on isRtl, and draw
 * always uses the latest shape.
 */
package com.google.apps.dots.android.molecule.internal.view.immersive;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;

/**
 * A drawable that fills a path with a particular colour.
 */
public abstract class PathDrawable extends Drawable {
  private final Paint backgroundPaint = new Paint();

  public final Path path;

  public PathDrawable(int color) {
    backgroundPaint.setColor(color);
    backgroundPaint.setStyle(Paint.Style.FILL);
    backgroundPaint.setAntiAlias(true);

    path = new Path();
    // This calls the subclass updatePath before the subclass constructor body has run, so subclass
    // fields still hold their defaults here. The bounds are also empty at this point, so the first
    // usable shape comes from onBoundsChange.
    updatePath();
  }

  protected final boolean isRtl() {
    return DrawableCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
  }

  @Override
  public boolean onLayoutDirectionChanged(int layoutDirection) {
    super.onLayoutDirectionChanged(layoutDirection);

    // Rebuilds the path at the current bounds because RTL mirrors the shape. Returning true
    // reports that the drawable changed and needs redrawing.
    updatePath();
    return true;
  }

  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    updatePath(bounds.width(), bounds.height());
  };

  protected abstract void updatePath(int width, int height);

  private final void updatePath() {
    updatePath(getBounds().width(), getBounds().height());
  }

  @Override
  public void draw(Canvas canvas) {
    canvas.drawPath(path, backgroundPaint);
  }

  @Override
  public void setAlpha(int alpha) {
    backgroundPaint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    backgroundPaint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }
}
