package com.google.apps.dots.android.modules.media.bitmap;

import android.graphics.Bitmap;

public abstract class ImageInfo {
  public abstract int width();
  public abstract int height();

  /** The image's pixel count, width times height. */
  public final int numPixels() {
    return width() * height();
  }

  /**
   * Returns mimeType string e.g. image/jpeg.
   */
  public abstract String mimeType();

  /** Whether the image may carry an alpha channel: every format but JPEG can. */
  public final boolean hasAlpha() {
    return !"image/jpeg".equals(mimeType());
  }
  /**
   * May be null; equals treats two nulls as equal.
   */
  public abstract Bitmap.Config decodedConfig();
}
