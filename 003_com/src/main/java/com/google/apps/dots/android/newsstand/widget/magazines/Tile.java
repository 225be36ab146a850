package com.google.apps.dots.android.newsstand.widget.magazines;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Matrix.ScaleToFit;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.apps.dots.android.modules.media.bitmap.BitmapPool;
import com.google.common.base.Objects;

/**
 * A chunk of a bitmap with an associated rectangle and z-depth.
 */
class Tile implements Comparable<Tile> {
  private final Bitmap bitmap;
  private final RectF region;
  private float zDepth;

  // The following are reusable fields.
  private final RectF srcRect;
  private final Matrix matrix = new Matrix();

  public Tile(RectF region, Bitmap bitmap) {
    // Copies the region so later changes to the caller's rect don't move the tile; setRegion
    // copies the same way.
    this.region = new RectF(region);
    this.bitmap = bitmap;
    srcRect = new RectF(0f, 0f, bitmap.getWidth(), bitmap.getHeight());
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  public void setRegion(RectF region) {
    this.region.set(region);
  }

  /**
   * Returns the live rect, so changing it changes where the tile draws.
   */
  public RectF getRegion() {
    return region;
  }

  public void setZDepth(float zDepth) {
    this.zDepth = zDepth;
  }

  public float getZDepth() {
    return zDepth;
  }

  /**
   * Bitmap pixels per region unit, taking the smaller axis. A 256x256 bitmap over a 128x64 region
   * gives min(2, 4) = 2; a zero-size region gives infinity.
   */
  public float getDensity() {
    return Math.min(srcRect.width() / region.width(), srcRect.height() / region.height());
  }

  /**
   * Rapidly draw the tile into the canvas.
   */
  public void draw(Canvas canvas, Paint paint) {
    // The matrix field is shared with getCanvas and rebuilt on every call. FILL stretches each
    // axis independently.
    matrix.setRectToRect(srcRect, region, ScaleToFit.FILL);
    canvas.drawBitmap(bitmap, matrix, paint);
  }

  /**
   * Returns a canvas mapped to the region. If you draw into this canvas, it'll
   * end up in the tile's bitmap.
   */
  public Canvas getCanvas() {
    Canvas c = new Canvas(bitmap);
    // Clips to the bitmap bounds, then maps region coordinates to bitmap pixels, the inverse of
    // draw.
    c.clipRect(srcRect);
    matrix.setRectToRect(region, srcRect, ScaleToFit.FILL);
    c.concat(matrix);
    return c;
  }

  /**
   * After this the bitmap belongs to the pool, and the tile must not be drawn again.
   */
  public void release(BitmapPool bitmapPool) {
    bitmapPool.releaseBitmap(bitmap);
  }

  @Override
  public String toString() {
    return Objects.toStringHelper(this)
        .add("bitmap", bitmap)
        .add("region", region)
        .add("zDepth", zDepth)
        .add("srcRect", srcRect)
        .toString();
  }

  @Override
  public int compareTo(Tile other) {
    // Orders tiles by ascending zDepth.
    return Float.compare(zDepth, other.zDepth);
  }
}
