/*
 * Wraps a single Bitmap.createBitmap call in RetryWithGC and holds the size and config, so work()
 * can be run again.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import android.graphics.Bitmap;

import com.google.apps.dots.android.modules.util.RetryWithGC;

/** Allocates a new bitmap for the pool, retrying once after an OutOfMemoryError. */
final class CachingBitmapPoolImpl$2 extends RetryWithGC<Bitmap, RuntimeException> {
  private final int width;
  private final int height;
  private final Bitmap.Config pixelConfig;

  CachingBitmapPoolImpl$2(int width, int height, Bitmap.Config pixelConfig) {
    this.width = width;
    this.height = height;
    this.pixelConfig = pixelConfig;
  }

  @Override
  protected Bitmap work() {
    // For example, an ARGB_8888 request of 100 x 50 takes 20,000 bytes, at the 4 bytes per pixel
    // that BitmapUtil.bytesPerPixel gives.
    return Bitmap.createBitmap(width, height, pixelConfig);
  }
}
