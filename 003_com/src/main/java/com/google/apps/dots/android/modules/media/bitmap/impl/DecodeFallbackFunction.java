/*
 * Failure handler for a bitmap decode future: apply() receives the Throwable that ended the first
 * attempt. A cancellation is passed on as a failed future, so a cancelled request is never
 * retried. Any other failure starts a second decode, with inBitmap cleared so the decoder
 * allocates a fresh bitmap, run as a DecodeIntoBitmapCallable on the CPU queue.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import android.graphics.BitmapFactory;
import android.graphics.Rect;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.NSListenableFutureTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.store.DecodeOptions;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;

public final class DecodeFallbackFunction implements AsyncFunction {
  public final BitmapDecoderImpl decoder;
  public final AsyncToken token;
  public final StoreResponse response;
  public final BitmapFactory.Options bitmapOptions;
  public final DecodeOptions decodeOptions;

  public DecodeFallbackFunction(BitmapDecoderImpl decoder, AsyncToken token,
      StoreResponse response, BitmapFactory.Options bitmapOptions, DecodeOptions decodeOptions) {
    this.decoder = decoder;
    this.token = token;
    this.response = response;
    this.bitmapOptions = bitmapOptions;
    this.decodeOptions = decodeOptions;
  }

  @Override
  public final ListenableFuture apply(Object throwableObj) {
    Throwable throwable = (Throwable) throwableObj;
    // Only non-cancellation failures get the fallback decode.
    if (!(throwable instanceof CancellationException)) {
      DecodeOptions decodeOptions = this.decodeOptions;
      BitmapFactory.Options bitmapOptions = this.bitmapOptions;
      StoreResponse storeResponse = this.response;
      AsyncToken token = this.token;
      BitmapDecoderImpl decoder = this.decoder;
      Rect regionRect_ = decodeOptions.regionRect();
      BitmapDecoderImpl.LOGD.v("Decode with allocated bitmap");
      // DecodeIntoBitmapCallable checks that inBitmap is null, so it must be cleared before the
      // callable runs; this mutates the shared options object.
      bitmapOptions.inBitmap = null;
      DecodeIntoBitmapCallable decodeIntoBitmapCallable = new DecodeIntoBitmapCallable(decoder, bitmapOptions,
          storeResponse, regionRect_, token);
      NSListenableFutureTask nsListenableFutureTask = new NSListenableFutureTask(
          decodeIntoBitmapCallable);
      // The task is returned before it runs, and its result or failure becomes the outcome of this
      // fallback.
      Queues.cpu().execute(nsListenableFutureTask);
      return nsListenableFutureTask;
    }
    // The original CancellationException is returned unchanged as the failure.
    return Futures.immediateFailedFuture(throwable);
  }
}
