/*
 * Async step that crops or reshapes a decoded bitmap to a requested region. If the region exactly
 * matches the bitmap's full bounds, the bitmap is returned as is in an immediate future. Otherwise
 * the decoder draws it into a mutable bitmap, using the minimum config from the decode options.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.apps.dots.android.modules.media.bitmap.BitmapUtil;
import com.google.apps.dots.android.modules.store.DecodeOptions;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class DrawRegionFunction implements AsyncFunction {
  public final BitmapDecoderImpl decoder;
  public final Rect region;
  public final DecodeOptions options;

  public DrawRegionFunction(BitmapDecoderImpl decoder, Rect region, DecodeOptions options) {
    this.decoder = decoder;
    this.region = region;
    this.options = options;
  }

  @Override
  public final ListenableFuture apply(Object bitmapObj) {
    Bitmap source = (Bitmap) bitmapObj;
    Logd logd = BitmapUtil.LOGD;
    // The bitmap's full bounds, anchored at the origin, used both for the equality test and as the
    // source rectangle.
    Rect bitmapRect = new Rect(0, 0, source.getWidth(), source.getHeight());
    Rect rect = this.region;
    // Example: a 100x80 bitmap with region (0,0,100,80) is returned unchanged; region
    // (10,10,50,50) goes to the drawing path. A null region never equals the bounds.
    if (bitmapRect.equals(rect)) {
      return Futures.immediateFuture(source);
    }
    DecodeOptions decodeOptions = this.options;
    return this.decoder.drawIntoMutableBitmap(source, true, bitmapRect, rect,
        decodeOptions.minBitmapConfig());
  }
}
