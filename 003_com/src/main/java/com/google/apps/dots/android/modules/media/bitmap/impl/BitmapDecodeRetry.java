/*
 * Decodes one bitmap from a freshly opened stream as the work() step of a RetryWithGC subclass,
 * either the whole image through BitmapFactory or a single rectangle through BitmapRegionDecoder.
 * The stream provider, scratch buffer, optional region and decode options are fixed at
 * construction. Each work() call opens its own stream, wraps it in a PoolBufferedInputStream over
 * the given buffer, and closes it before returning. A null decode result is logged and returned
 * rather than thrown.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Rect;

import com.google.apps.dots.android.modules.store.impl.StoreResponseImpl;
import com.google.apps.dots.android.modules.store.io.PoolBufferedInputStream;
import com.google.apps.dots.android.modules.util.RetryWithGC;

import com.google.apps.dots.android.modules.util.storage.FileUtil;
import java.io.InputStream;

import com.google.apps.dots.android.modules.store.impl.StoreResponseImpl$InputStreamProviderImpl;
final class BitmapDecodeRetry extends RetryWithGC<Object, RuntimeException> {
  final StoreResponseImpl$InputStreamProviderImpl inputStreamProvider;
  final byte[] inputStreamBuffer;
  final Rect regionRect;
  final BitmapFactory.Options options;

  public BitmapDecodeRetry(StoreResponseImpl$InputStreamProviderImpl inputStreamProvider,
      byte[] inputStreamBuffer, Rect regionRect, BitmapFactory.Options options) {
    this.inputStreamProvider = inputStreamProvider;
    this.inputStreamBuffer = inputStreamBuffer;
    this.regionRect = regionRect;
    this.options = options;
  }

  @Override
  protected final Object work() {
    InputStream poolBufferedInputStream = null;
    try {
      Bitmap decodeStream;
      // A new stream is made on every call, so a repeated work() starts from the first byte
      // instead of a partly consumed stream.
      poolBufferedInputStream = new PoolBufferedInputStream(inputStreamProvider.makeInputStream(),
          inputStreamBuffer);
      Rect rect = this.regionRect;
      BitmapFactory.Options options = this.options;
      // A null region selects a full-image decode; any non-null region goes through the region
      // decoder.
      if (rect == null) {
        decodeStream = BitmapFactory.decodeStream(poolBufferedInputStream, null, options);
      } else {
        BitmapRegionDecoder regionDecoder = BitmapRegionDecoder.newInstance(poolBufferedInputStream, true);
        try {
          decodeStream = regionDecoder.decodeRegion(rect, options);
        } finally {
          // Recycling in finally frees the region decoder even when decodeRegion throws.
          regionDecoder.recycle();
        }
      }
      if (decodeStream == null) {
        BitmapDecoderImpl.LOGD.w("%s decode returned null", rect == null ? "BitmapFactory" : "BitmapRegionDecoder");
      }
      return decodeStream;
    } catch (Throwable th) {
      // The throw keyword satisfies the compiler; sneakyRethrow itself never returns, and checked
      // exceptions such as IOException from opening the stream escape unwrapped.
      throw sneakyRethrow(th);
    } finally {
      // The stream is still null here if creating it threw, and is closed on success, null result
      // and failure alike.
      FileUtil.closeQuietly(poolBufferedInputStream);
    }
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
