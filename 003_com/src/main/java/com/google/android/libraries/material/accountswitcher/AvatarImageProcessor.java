/*
 * Turns a bitmap into a square ARGB bitmap whose side is the source's shorter side, showing only
 * the centred circle of the source; the area outside the circle stays transparent.
 */
package com.google.android.libraries.material.accountswitcher;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

/** Crops an avatar to the circle centred in it. */
public final class AvatarImageProcessor implements AccountImageManager.AccountImageProcessor {
  @Override
  public final Bitmap process(Bitmap bitmap) {
    int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
    Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    Matrix matrix = new Matrix();
    // Shifts the source so its centre square lines up with the output: a 120x80 bitmap gives size
    // 80 and an offset of (-20, 0).
    matrix.setTranslate(-(bitmap.getWidth() - size) / 2f, -(bitmap.getHeight() - size) / 2f);
    shader.setLocalMatrix(matrix);
    paint.setShader(shader);
    new Canvas(output).drawCircle(size / 2f, size / 2f, size / 2f, paint);
    return output;
  }
}
