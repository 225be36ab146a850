/*
 * Function that draws a captured source bitmap, or a part of it, onto the bitmap given to apply().
 * The source rectangle is scaled into the destination rectangle with the decoder's shared paint.
 * The same target bitmap is returned.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.common.base.Function;

public final class DrawBitmapFunction implements Function {
  public final BitmapDecoderImpl decoder;
  public final Bitmap source;
  public final Rect sourceRect;
  public final Rect destRect;

  public DrawBitmapFunction(BitmapDecoderImpl decoder, Bitmap source, Rect sourceRect,
      Rect destRect) {
    this.decoder = decoder;
    this.source = source;
    this.sourceRect = sourceRect;
    this.destRect = destRect;
  }

  @Override
  public final Object apply(Object bitmapObj) {
    Bitmap source = this.source;
    Rect sourceRect = this.sourceRect;
    BitmapDecoderImpl decoder = this.decoder;
    Rect destRect = this.destRect;
    Bitmap bitmap = (Bitmap) bitmapObj;
    try {
      TraceCompat.beginSection("BitmapDecoder-drawBitmap");
      // A null sourceRect draws the whole source, following Canvas.drawBitmap; the target must be
      // mutable for a Canvas to draw on it.
      new Canvas(bitmap).drawBitmap(source, sourceRect, destRect, decoder.bitmapPaint);
    } finally {
      TraceCompat.endSection();
    }
    return bitmap;
  }
}
