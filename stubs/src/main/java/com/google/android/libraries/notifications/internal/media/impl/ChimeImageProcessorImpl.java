package com.google.android.libraries.notifications.internal.media.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import com.google.android.libraries.notifications.internal.media.ChimeImageProcessor;

/**
 * Stand-in for the notifications library's ChimeImageProcessorImpl, which this program does not hold: the app component makes
 * it through its factory and hands it on; the library's own work is not rebuilt here.
 * It is the builder helper's ChimeImageProcessor: the image is returned as is, or cropped to a centred circle when asked.
 */
public final class ChimeImageProcessorImpl implements ChimeImageProcessor {
  @Override
  public Bitmap processImage(Bitmap image, boolean circleCrop) {
    if (image == null || !circleCrop) {
      return image;
    }
    int size = Math.min(image.getWidth(), image.getHeight());
    Bitmap out = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setShader(new BitmapShader(
        Bitmap.createBitmap(image, (image.getWidth() - size) / 2, (image.getHeight() - size) / 2, size, size),
        Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
    new Canvas(out).drawCircle(size / 2f, size / 2f, size / 2f, paint);
    return out;
  }
}
