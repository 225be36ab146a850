/*
 * Immutable record of an image's width, height, alpha flag and MIME type. It answers whether the
 * image can be drawn into a mutable bitmap and whether it is larger than a texture limit derived
 * from the display.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import android.content.Context;

import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.common.base.MoreObjects;

/**
 * Given a bitmap/content, what do we know?
 */
public final class ImageInfoImpl implements ImageInfo {
  private final int width;
  private final int height;
  private final boolean hasAlpha;
  private final String mimeType;

  public ImageInfoImpl(int width, int height, boolean hasAlpha, String mimeType) {
    this.width = width;
    this.height = height;
    this.hasAlpha = hasAlpha;
    this.mimeType = mimeType;
  }

  /* ImageInfo implementation: */
  @Override
  public boolean canDrawIntoMutableBitmap() {
    // Any negative dimension rejects the image before the MIME type is checked. Only WebP, JPEG
    // and PNG pass, and a null type falls through to false.
    if (width < 0 || height < 0)
      return false;
    if ("image/webp".equals(mimeType))
      return true;
    if ("image/jpeg".equals(mimeType))
      return true;
    if ("image/png".equals(mimeType))
      return true;
    return false;
  }

  @Override
  public int getHeight() {
    return height;
  }

  @Override
  public int getNumPixels() {
    return width * height;
  }

  @Override
  public int getWidth() {
    return width;
  }

  @Override
  public boolean hasAlpha() {
    return hasAlpha;
  }

  @Override
  public boolean isTooLargeForTexture(Context context) {
    final int kMaxGlesTextureSize = 1024;

    // Rounds the larger display side up to a multiple of 1024. For example, 1920 gives ceil(1.875)
    // × 1024 = 2048, so a 2000 × 1500 image fits but one 2100 pixels wide is too large.
    int maxDim = (int) (Math.ceil(AndroidUtil.getLargerDisplayDimension(context) / (double)
        kMaxGlesTextureSize) * kMaxGlesTextureSize);

    return (width > maxDim || height > maxDim);
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(ImageInfo.class)
        .add("width", width)
        .add("height", height)
        .add("hasAlpha", hasAlpha)
        .addHolder("mimeType", mimeType)
        .toString();
  }
}
