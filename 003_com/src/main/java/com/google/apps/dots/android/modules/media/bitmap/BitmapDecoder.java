/*
 * Declares the decoding steps for stored image attachments; every method but readImageInfo returns
 * a ListenableFuture, so decoding can chain after earlier asynchronous work.
 */
package com.google.apps.dots.android.modules.media.bitmap;

import android.graphics.Bitmap;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.DecodeOptions;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/** Decodes stored image attachments into bitmaps (see impl/BitmapDecoderImpl). */
public interface BitmapDecoder {
  ListenableFuture blurImage(ListenableFuture future, FifeTransform transform);

  ListenableFuture decodeBitmap(AsyncToken token, StoreResponse storeResponse, DecodeOptions options);

  /**
   * Same as the overload above, but takes the store response while it is still a future.
   */
  ListenableFuture decodeBitmap(AsyncToken token, ListenableFuture storeFuture, DecodeOptions options);

  /**
   * Runs synchronously and may throw IOException while reading the response.
   */
  ImageInfo readImageInfo(StoreResponse response, Bitmap.Config bitmapConfig) throws IOException;

  /**
   * Takes a bitmap that is already cached rather than a store response, together with a
   * FifeTransform and decode options.
   */
  ListenableFuture transformCachedBitmap(
      AsyncToken token, BitmapRef srcBitmapRef, FifeTransform transform, DecodeOptions options);
}
