package com.google.apps.dots.android.dotslib.util;

import android.graphics.Bitmap;

/** Mutable bitmaps kept for reuse, so drawing doesn't allocate a new bitmap each time. */
public interface BitmapPool {
  /** A pooled bitmap of this size and config, or null when the pool has none. */
  Bitmap getPoolBitmap(int width, int height, Bitmap.Config config);

  /** Gives a bitmap back to the pool. */
  void releaseBitmap(Bitmap bitmap);

  /** Frees pooled memory. */
  void purge();
}
