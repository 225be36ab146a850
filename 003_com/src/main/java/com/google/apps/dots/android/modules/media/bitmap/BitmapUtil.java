package com.google.apps.dots.android.modules.media.bitmap;

import android.graphics.Bitmap;

import com.google.apps.dots.android.modules.util.logd.Logd;

/** Bitmap size arithmetic. */
public final class BitmapUtil {
  public static final Logd LOGD = Logd.get(BitmapUtil.class);

  private BitmapUtil() {}

  /** Bytes one pixel takes in the config: 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, 8 for RGBA_F16, else 4. */
  public static int bytesPerPixel(Bitmap.Config config) {
    if (config == null) {
      return 4;
    }
    switch (config) {
      case ALPHA_8:
        return 1;
      case RGB_565:
      case ARGB_4444:
        return 2;
      case RGBA_F16:
        return 8;
      default:
        return 4;
    }
  }

  /** The bytes the bitmap's pixels take now (its allocation may be larger). */
  public static int getBitmapSizeBytes(Bitmap bitmap) {
    return bitmap.getByteCount();
  }
}
