package com.google.android.libraries.social.images.bitmappool;

import android.graphics.Bitmap;

import java.util.Objects;

/**
 * The bitmap pool's side of the image library: the key its grouped map sorts bitmaps under.
 */
final class BitmapPoolAdapter {

  private BitmapPoolAdapter() {}

  /** A bitmap's size and pixel format: bitmaps with equal keys can stand in for each other. */
  static final class BitmapKey {
    final int width;
    final int height;
    final Bitmap.Config config;

    BitmapKey(int width, int height, Bitmap.Config config) {
      this.width = width;
      this.height = height;
      this.config = config;
    }

    @Override
    public boolean equals(Object o) {
      if (!(o instanceof BitmapKey)) {
        return false;
      }
      BitmapKey other = (BitmapKey) o;
      return width == other.width && height == other.height && config == other.config;
    }

    @Override
    public int hashCode() {
      return Objects.hash(width, height, config);
    }

    @Override
    public String toString() {
      return "[" + width + "x" + height + "], " + config;
    }
  }
}
