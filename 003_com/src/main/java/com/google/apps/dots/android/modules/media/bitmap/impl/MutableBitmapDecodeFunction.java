/*
 * Async step that decodes an image into a mutable bitmap obtained earlier, set as inBitmap so the
 * decoder can reuse its memory. It borrows two 16 KB arrays from the byte pool, uses a given input
 * stream provider or waits for the store response's one, and decodes through the decoder's GC
 * retry path. If the decoder returned a different bitmap, the unused mutable one is returned to
 * the pool. Options are reset in finally. A null result fails, and a destroyed token releases the
 * bitmap and yields a cancelled future.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.media.bitmap.ImageInfo;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.impl.StoreResponseImpl;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

import com.google.apps.dots.android.modules.store.impl.StoreResponseImpl$InputStreamProviderImpl;
final class MutableBitmapDecodeFunction implements AsyncFunction {
  final ImageInfo imageInfo;
  final BitmapFactory.Options options;
  /**
   * May be null, in which case apply() waits for the provider from the store response instead.
   */
  final StoreResponseImpl$InputStreamProviderImpl finalInputStreamProvider;
  final StoreResponse storeResponse;
  final Rect regionRect;
  final AsyncToken asyncToken;
  final BitmapDecoderImpl owner;

  public MutableBitmapDecodeFunction(BitmapDecoderImpl owner, ImageInfo imageInfo, BitmapFactory.Options options,
      StoreResponseImpl$InputStreamProviderImpl inputStreamProvider, StoreResponse storeResponse,
      Rect regionRect, AsyncToken asyncToken) {
    this.imageInfo = imageInfo;
    this.options = options;
    this.finalInputStreamProvider = inputStreamProvider;
    this.storeResponse = storeResponse;
    this.regionRect = regionRect;
    this.asyncToken = asyncToken;
    this.owner = owner;
  }

  @Override
  public final ListenableFuture apply(Object obj) throws IOException {
    try {
      Bitmap bitmap = (Bitmap) obj;
      Logd logd = BitmapDecoderImpl.LOGD;
      logd.v("Got mutable bitmap for %s", this.imageInfo);
      BitmapFactory.Options options = this.options;
      // inBitmap lets the decoder write into this existing bitmap instead of allocating one; the
      // decoder may still return a different bitmap.
      options.inBitmap = bitmap;
      BitmapDecoderImpl decoder = this.owner;
      BytePool bytePool = decoder.bytePool;
      // Temp storage for the decoder; the second array buffers the input stream.
      options.inTempStorage = bytePool.acquire(16384);
      byte[] acquire = bytePool.acquire(16384);
      Bitmap decodedBitmap;
      try {
        StoreResponseImpl$InputStreamProviderImpl inputStreamProviderImpl2 = this.finalInputStreamProvider;
        if (inputStreamProviderImpl2 == null) {
          inputStreamProviderImpl2 =
              (StoreResponseImpl$InputStreamProviderImpl) AsyncUtil.getCheckIOExceptionOnly(
                  this.storeResponse.getInputStreamProviderFuture());
        }
        // try-with-resources closes whichever provider was used, the given one or the fetched one,
        // once the decode finishes.
        try (StoreResponseImpl$InputStreamProviderImpl inputStreamProvider = inputStreamProviderImpl2) {
          decodedBitmap =
              decoder.retryBitmapDecodeWithGC(inputStreamProvider, acquire,
                  options, this.regionRect);
          // When the decoder allocated its own bitmap, the handed-in mutable bitmap is unused, so
          // it goes back to the pool here.
          if (decodedBitmap != bitmap) {
            logd.v("Did not use mutable bitmap.");
            decoder.bitmapPool.releaseBitmap(bitmap);
          }
        }
      } finally {
        bytePool.release(acquire);
        bytePool.release(options.inTempStorage);
        options.inTempStorage = null;
        // inTempStorage and inBitmap are cleared on every path, so the shared options object holds
        // neither the released array nor the bitmap.
        options.inBitmap = null;
      }
      // A null result becomes an exception, which reaches the future as a failure.
      if (decodedBitmap == null) {
        throw new Exception("Couldn't decode bitmap");
      }
      // A destroyed token means the result is no longer wanted, so the bitmap is released and a
      // cancelled future is returned instead.
      if (this.asyncToken.isDestroyed()) {
        decoder.bitmapPool.releaseBitmap(decodedBitmap);
        return Async.IMMEDIATE_CANCELLED_FUTURE;
      }
      return Futures.immediateFuture(decodedBitmap);
    } catch (Throwable th3) {
      // All failures, including IOException, leave through sneakyRethrow unwrapped.
      throw sneakyRethrow(th3);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
