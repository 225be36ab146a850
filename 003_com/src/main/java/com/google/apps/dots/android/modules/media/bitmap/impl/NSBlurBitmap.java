package com.google.apps.dots.android.modules.media.bitmap.impl;

import android.graphics.Bitmap;

/** Blurs one bitmap into another of the same size, averaging each channel over a square box. */
final class NSBlurBitmap {
  private NSBlurBitmap() {}

  /** Writes src blurred with the given radius into dst; a radius of 0 copies the pixels. */
  static void inPlaceBlurBitmap(Bitmap dst, Bitmap src, int radius) {
    int width = src.getWidth();
    int height = src.getHeight();
    int[] pixels = new int[width * height];
    src.getPixels(pixels, 0, width, 0, 0, width, height);
    if (radius > 0) {
      int[] pass = new int[pixels.length];
      boxBlur(pixels, pass, width, height, radius, 1, width);
      boxBlur(pass, pixels, height, width, radius, width, 1);
    }
    dst.setPixels(pixels, 0, width, 0, 0, width, height);
  }

  /** Averages along lines of length len (step apart), for count lines (lineStep apart). */
  private static void boxBlur(int[] in, int[] out, int len, int count, int radius, int step,
      int lineStep) {
    for (int line = 0; line < count; line++) {
      int base = line * lineStep;
      for (int i = 0; i < len; i++) {
        int a = 0, r = 0, g = 0, b = 0, n = 0;
        for (int k = Math.max(0, i - radius); k <= Math.min(len - 1, i + radius); k++) {
          int c = in[base + k * step];
          a += c >>> 24;
          r += (c >> 16) & 0xff;
          g += (c >> 8) & 0xff;
          b += c & 0xff;
          n++;
        }
        out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
      }
    }
  }
}
