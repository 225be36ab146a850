/*
 * Fills a path with one solid, anti-aliased color as a background, and leaves the shape to
 * subclasses through updatePath(width, height). The path is rebuilt whenever the bounds or the
 * layout direction change, so subclasses can read isRtl and mirror the shape. Alpha and color
 * filter go to the single shared paint and trigger a redraw. The public path is reused across
 * rebuilds, so each updatePath must reset it before adding segments.
 */
package com.google.apps.dots.android.modules.widgets.background;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.view.View;

/**
 * A convenient base class for drawing Path-based backgrounds.
 */
public abstract class PathDrawable extends Drawable {

  private final Paint backgroundPaint;
  public final Path path;

  public PathDrawable(int backgroundColor) {
    this.backgroundPaint = new Paint();
    backgroundPaint.setColor(backgroundColor);
    backgroundPaint.setStyle(Paint.Style.FILL);
    backgroundPaint.setAntiAlias(true);
    path = new Path();
    // At this point the bounds are still empty and subclass fields are not yet assigned, so the
    // real shape comes from the later onBoundsChange call.
    updatePath();
  }

  protected final boolean isRtl() {
    return DrawableCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
  }

  @Override
  public final boolean onLayoutDirectionChanged(int layoutDirection) {
    super.onLayoutDirectionChanged(layoutDirection);
    updatePath();
    // Returning true reports that the appearance changed, so the drawable is redrawn with the path
    // mirrored for the new direction.
    return true;
  }

  @Override
  protected final void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    // Passes the new size straight through rather than reading getBounds() again as the
    // no-argument overload does.
    updatePath(bounds.width(), bounds.height());
  }

  private void updatePath() {
    updatePath(getBounds().width(), getBounds().height());
  }

  @Override
  public final void draw(Canvas canvas) {
    canvas.drawPath(path, backgroundPaint);
  }

  @Override
  public final void setAlpha(int alpha) {
    backgroundPaint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    backgroundPaint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  /**
   * Always reports TRANSLUCENT, whatever alpha or color filter is set.
   */
  @Override
  public final int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  /**
   * Reset and update the path to draw based on the given width and height.
   */
  protected abstract void updatePath(int width, int height);
}
