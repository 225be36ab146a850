package com.google.apps.dots.android.modules.widgets.magazines;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.google.apps.dots.android.modules.media.bitmap.BitmapPool;

/**
 * The tile that draws a whole source bitmap. Releasing it leaves the bitmap alone: source bitmaps
 * go back only through the view's releaseBitmap (as the older newsstand TileUpdater's tile).
 */
final class TileUpdater$UpdateTask$1 extends Tile {
  TileUpdater$UpdateTask$1(RectF region, Bitmap bitmap) {
    super(region, bitmap);
  }

  @Override
  public void release(BitmapPool bitmapPool) {
    // Never free source bitmap yet.
  }
}
