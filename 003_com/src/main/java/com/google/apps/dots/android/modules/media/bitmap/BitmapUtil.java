package com.google.apps.dots.android.modules.media.bitmap;

import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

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

  /**
   * A drop shadow of the bitmap's shape, of the same size: the source's coverage in black at the
   * given opacity (0 to 1), blurred by blurRadius pixels and moved distance pixels away from a
   * light at lightAngleDegrees (0 is a light straight above, so the shadow falls below the shape).
   */
  public static Bitmap makeShadowBitmap(Bitmap source, float opacity, int blurRadius,
      float lightAngleDegrees, int distance) {
    Bitmap shadow =
        Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    paint.setColor(Color.BLACK);
    paint.setAlpha(Math.round(opacity * 255));
    if (blurRadius > 0) {
      paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
    }
    double angle = Math.toRadians(lightAngleDegrees);
    float dx = (float) (-Math.sin(angle) * distance);
    float dy = (float) (Math.cos(angle) * distance);
    new Canvas(shadow).drawBitmap(source.extractAlpha(), dx, dy, paint);
    return shadow;
  }

  /** The bytes the bitmap's pixels take now (its allocation may be larger). */
  public static int getBitmapSizeBytes(Bitmap bitmap) {
    return bitmap.getByteCount();
  }
}
