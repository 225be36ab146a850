/*
 * Runnable that returns one bitmap to the decoder's bitmap pool when run, so a release can be
 * passed wherever a Runnable is accepted.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import android.graphics.Bitmap;

public final class ReleaseBitmapRunnable implements Runnable {
  public final BitmapDecoderImpl decoder;
  public final Bitmap bitmap;

  public ReleaseBitmapRunnable(BitmapDecoderImpl decoder, Bitmap bitmap) {
    this.decoder = decoder;
    this.bitmap = bitmap;
  }

  @Override
  public final void run() {
    this.decoder.bitmapPool.releaseBitmap(this.bitmap);
  }
}
