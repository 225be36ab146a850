package com.google.apps.dots.android.modules.media.bitmap;

import android.graphics.Bitmap;

/** A pool of reusable mutable bitmaps. */
public interface BitmapPool {
  /**
   * A pooled mutable bitmap that can hold width x height pixels of pixelConfig, reconfigured to
   * that size; a new one when none fits and allocateIfNeeded, else null.
   */
  Bitmap getPoolBitmap(int width, int height, Bitmap.Config pixelConfig, boolean allocateIfNeeded);

  /** Hands a bitmap back for reuse (mutable ones) or recycling. */
  void releaseBitmap(Bitmap bitmap);
}
