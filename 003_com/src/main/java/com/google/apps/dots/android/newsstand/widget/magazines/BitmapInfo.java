/*
 * Holds a bitmap's size and alpha flag, and tests it against a texture size limit that is derived
 * from the display on first use and cached in a static shared by every instance.
 */
package com.google.apps.dots.android.newsstand.widget.magazines;

import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.newsstand.NSDepend;

class BitmapInfo {
  final int width;
  final int height;
  final boolean hasAlpha;

  public BitmapInfo(int width, int height, boolean hasAlpha) {
    this.width = width;
    this.height = height;
    this.hasAlpha = hasAlpha;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public boolean getHasAlpha() {
    return hasAlpha;
  }

  public int getNumPixels() {
    return width * height;
  }

  /**
   * Negative means not yet computed.
   */
  private static int maxTextureSize = -1;

  public boolean isTooLargeForTexture() {
    if (maxTextureSize <= 0) {
      maxTextureSize = getMaxTextureSize();
    }
    // Example: a larger display side of 1920 gives a limit of 2048, so a 2049-pixel-wide bitmap is
    // too large.
    return width > maxTextureSize || height > maxTextureSize;
  }

  private int getMaxTextureSize() {
    // Rounds the larger display dimension up to the next multiple of 1024.
    int r = (int) (Math.ceil(AndroidUtil.getLargerDisplayDimension(NSDepend.appContext()) / 1024d) * 1024d);
    return r;
  }
}
