/*
 * Decodes a bitmap from a StoreResponse into a newly allocated bitmap, meant to run on a worker
 * queue. It borrows two 16 KB arrays from the decoder's byte pool, one for stream buffering and
 * one as the decoder's temp storage. It waits for the response's input stream provider, then
 * decodes through the decoder's GC retry path. A null result and a destroyed token both end in an
 * exception. Both arrays are returned to the pool in finally.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NSAbstractFuture;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.impl.StoreResponseImpl;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.common.base.Preconditions;

import java.util.concurrent.Callable;

import com.google.apps.dots.android.modules.store.impl.StoreResponseImpl$InputStreamProviderImpl;
public final class DecodeIntoBitmapCallable implements Callable {
  public final BitmapDecoderImpl decoder;
  public final BitmapFactory.Options options;
  public final StoreResponse response;
  public final Rect region;
  public final AsyncToken token;

  public DecodeIntoBitmapCallable(BitmapDecoderImpl decoder, BitmapFactory.Options options,
      StoreResponse response, Rect region, AsyncToken token) {
    this.decoder = decoder;
    this.options = options;
    this.response = response;
    this.region = region;
    this.token = token;
  }

  @Override
  public final Object call() throws Exception {
    BitmapDecoderImpl decoder = this.decoder;
    BytePool bytePool = decoder.bytePool;
    // This array buffers the input stream; the next one becomes BitmapFactory's scratch storage.
    byte[] acquire = bytePool.acquire(16384);
    BitmapFactory.Options options = this.options;
    options.inTempStorage = bytePool.acquire(16384);
    // inBitmap must be null, so the decode always allocates its own bitmap; callers clear it
    // first.
    Preconditions.checkState(options.inBitmap == null);
    AsyncToken token = this.token;
    Rect region = this.region;
    StoreResponse response = this.response;
    try {
      // The provider future is waited on here; try-with-resources closes the provider after the
      // decode, whether it succeeds or fails.
      try (StoreResponseImpl$InputStreamProviderImpl inputStreamProviderImpl =
          (StoreResponseImpl$InputStreamProviderImpl) AsyncUtil.getCheckIOExceptionOnly(
              response.getInputStreamProviderFuture())) {
        Bitmap decodedBitmap =
            decoder.retryBitmapDecodeWithGC(inputStreamProviderImpl, acquire,
                options, region);
        // A null decode is reported as an exception, so the returned future never carries a null
        // bitmap.
        if (decodedBitmap == null) {
          throw new Exception("Couldn't decode bitmap");
        }
        // A token destroyed while decoding means nobody wants the result, so the bitmap is
        // returned to the pool before the cancellation is thrown.
        if (token.isDestroyed()) {
          BitmapDecoderImpl.LOGD.i("Detected cancellation");
          decoder.bitmapPool.releaseBitmap(decodedBitmap);
          throw NSAbstractFuture.GENERIC_CANCELLATION_EXCEPTION;
        }
        return decodedBitmap;
      }
    } finally {
      // Both arrays go back to the pool on every path, and inTempStorage is cleared so the options
      // do not keep a released array.
      bytePool.release(acquire);
      bytePool.release(options.inTempStorage);
      options.inTempStorage = null;
    }
  }
}
