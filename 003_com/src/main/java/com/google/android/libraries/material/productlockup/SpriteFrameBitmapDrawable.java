/*
 * Draws one fixed top-left region of a bitmap, scaled into a fixed-size destination box, with
 * bitmap filtering and dithering. Both rectangles are built once in the constructor. Alpha and
 * color-filter changes go to the single paint and trigger a redraw.
 */
package com.google.android.libraries.material.productlockup;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

final class SpriteFrameBitmapDrawable extends Drawable {

  private final Bitmap bitmap;
  private final Rect srcRect;
  private final Rect dstRect;
  private final int dstWidth;
  private final int dstHeight;
  private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

  public SpriteFrameBitmapDrawable(
      Bitmap bitmap, int srcWidth, int srcHeight, int dstWidth, int dstHeight) {
    this.bitmap = bitmap;
    this.dstWidth = dstWidth;
    this.dstHeight = dstHeight;
    // Takes the top-left srcWidth by srcHeight pixels, so a 100x50 source drawn into 200x100
    // doubles the size.
    srcRect = new Rect(0, 0, srcWidth, srcHeight);
    dstRect = new Rect(0, 0, dstWidth, dstHeight);
  }

  @Override
  public final void draw(Canvas canvas) {
    canvas.drawBitmap(bitmap, srcRect, dstRect, paint);
  }

  @Override
  public final int getIntrinsicHeight() {
    // Intrinsic size is the destination box, not the bitmap size.
    return dstHeight;
  }

  @Override
  public final int getIntrinsicWidth() {
    return dstWidth;
  }

  @Override
  public final int getOpacity() {
    // Opaque only when the bitmap exists, has no alpha channel and the paint alpha is 255.
    return bitmap == null || bitmap.hasAlpha() || paint.getAlpha() < 255
        ? PixelFormat.TRANSLUCENT
        : PixelFormat.OPAQUE;
  }

  @Override
  public final void setAlpha(int alpha) {
    // An unchanged alpha skips the needless redraw.
    if (alpha != paint.getAlpha()) {
      paint.setAlpha(alpha);
      invalidateSelf();
    }
  }

  @Override
  public final void setColorFilter(ColorFilter colorFilter) {
    paint.setColorFilter(colorFilter);
    invalidateSelf();
  }
}
