/*
 * Holds a bitmap drawn into a region, with a drawing matrix and a depth used to sort tiles. The
 * bitmap goes back to a BitmapPool through release.
 */
package com.google.apps.dots.android.modules.widgets.magazines;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.google.apps.dots.android.modules.media.bitmap.BitmapPool;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;

/**
 * Represents a bitmap placed over a region, ordered by z-depth.
 */
class Tile implements Comparable {

  public final Bitmap bitmap;
  public final RectF region;
  public float zDepth;
  public final RectF srcRect;
  public final Matrix matrix = new Matrix();

  public Tile(RectF region, Bitmap bitmap) {
    // Copies the region so later changes to the caller's RectF do not move the tile; srcRect spans
    // the whole bitmap.
    this.region = new RectF(region);
    this.bitmap = bitmap;
    srcRect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
  }

  @Override
  public final int compareTo(Object other) {
    Tile otherTile = (Tile) other;
    // Sorts by ascending zDepth; comparing with a non-Tile throws ClassCastException.
    return Float.compare(zDepth, otherTile.zDepth);
  }

  public void release(BitmapPool bitmapPool) {
    // Hands the bitmap to the pool; the tile still holds its reference afterwards.
    bitmapPool.releaseBitmap(bitmap);
  }

  @Override
  public final String toString() {
    MoreObjects$ToStringHelper toStringHelper = MoreObjects.toStringHelper(this);
    toStringHelper.addHolder$ar$ds$765292d4_0("bitmap", bitmap);
    toStringHelper.addHolder$ar$ds$765292d4_0("region", region);
    toStringHelper.addUnconditionalHolder$ar$ds("zDepth", String.valueOf(zDepth));
    toStringHelper.addHolder$ar$ds$765292d4_0("srcRect", srcRect);

    return toStringHelper.toString();
  }
}
