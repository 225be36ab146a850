package com.google.apps.dots.android.modules.util.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;

/** Bitmap helpers: copies of images with rounded corners (notification and widget images). */
public final class ImageUtil {

  /** The whole bitmap with its corners rounded by {@code cornerRadius} pixels; null for null. */
  public static Bitmap createRoundedBitmap(Bitmap bitmap, float cornerRadius) {
    if (bitmap == null) {
      return null;
    }
    Rect whole = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
    return createRoundedBitmap(bitmap, whole, whole, cornerRadius);
  }

  /**
   * The part {@code fromRect} of the bitmap drawn into a new bitmap the size of {@code toRect},
   * with rounded corners; null for a null bitmap or an empty target.
   */
  public static Bitmap createRoundedBitmap(
      Bitmap bitmap, Rect fromRect, Rect toRect, float cornerRadius) {
    if (bitmap == null || toRect.width() <= 0 || toRect.height() <= 0) {
      return null;
    }
    Bitmap output = Bitmap.createBitmap(toRect.width(), toRect.height(), Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(output);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Rect target = new Rect(0, 0, toRect.width(), toRect.height());
    canvas.drawRoundRect(new RectF(target), cornerRadius, cornerRadius, paint);
    // Only the pixels inside the rounded shape take the image.
    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    canvas.drawBitmap(bitmap, fromRect, target, paint);
    return output;
  }
}
