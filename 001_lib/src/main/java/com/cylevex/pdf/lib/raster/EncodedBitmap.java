package com.cylevex.pdf.lib.raster;

import android.graphics.Bitmap;

/**
 * A decoded image ready to draw. The format and quality say how it would be compressed, and
 * the scale factors how it was subsampled; images here are kept whole and uncompressed.
 */
public class EncodedBitmap {
  private Bitmap bitmap;
  private final int width;
  private final int height;

  public EncodedBitmap(Bitmap bitmap, Bitmap.CompressFormat format, int quality, int width,
      int height, int scaleX, int scaleY, boolean alpha) {
    this.bitmap = bitmap;
    this.width = width;
    this.height = height;
  }

  public Bitmap getBitmap() {
    return bitmap;
  }

  public int getWidth() {
    return width;
  }

  public int getHeight() {
    return height;
  }

  public void release() {
    bitmap = null;
  }
}
