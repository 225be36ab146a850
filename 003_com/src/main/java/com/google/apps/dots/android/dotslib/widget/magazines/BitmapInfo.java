package com.google.apps.dots.android.dotslib.widget.magazines;

/** The size of an image and whether it has alpha, known before its pixels are decoded. */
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

  public int getNumPixels() {
    return width * height;
  }
}
