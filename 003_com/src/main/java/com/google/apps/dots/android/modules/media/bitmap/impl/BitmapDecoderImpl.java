/*
 * Decodes stored image responses into Bitmaps, reusing pooled mutable bitmaps where it can, and
 * derives cropped, scaled or blurred bitmaps from ones already cached. In transformCachedBitmap
 * the method first works out which region of the cached image to read and what output rectangle to
 * produce, then picks a sample size. It then either calls decodeBitmap or takes the in-memory
 * bitmap, redraws the result through drawIntoMutableBitmap and, if needed, blurs it with
 * blurImage. decodeBitmap reads the header with readImageInfo and decodes into a bitmap from
 * getMutableBitmap, falling back to a freshly allocated bitmap on any failure. Each decode borrows
 * a 16384-byte scratch array from bytePool and returns it in a finally block, and bitmaps that are
 * no longer needed go back to bitmapPool.
 */
package com.google.apps.dots.android.modules.media.bitmap.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NSListenableFutureTask;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.media.bitmap.AutoValue_ImageInfo;
import com.google.apps.dots.android.modules.media.bitmap.BitmapDecoder;
import com.google.apps.dots.android.modules.media.bitmap.BitmapPool;
import com.google.apps.dots.android.modules.media.bitmap.BitmapRef;
import com.google.apps.dots.android.modules.media.bitmap.BitmapUtil;
import com.google.apps.dots.android.modules.media.bitmap.ImageInfo;
import com.google.apps.dots.android.modules.media.bitmap.TransformUtil;
import com.google.apps.dots.android.modules.server.FifeTransform;
import com.google.apps.dots.android.modules.store.DecodeOptions;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.impl.StoreResponseImpl;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.store.io.CorruptBlobsFileException;
import com.google.apps.dots.android.modules.store.io.PoolBufferedInputStream;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Objects;
import com.google.common.flogger.GoogleLogger;
import com.google.common.io.ByteStreams;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;

import com.google.apps.dots.android.modules.media.bitmap.BitmapRef$FromMemory;
import com.google.apps.dots.android.modules.media.bitmap.BitmapRef$FromStoreResponse;
import com.google.apps.dots.android.modules.store.impl.StoreResponseImpl$InputStreamProviderImpl;
/** Allows clients to decode store responses into bitmaps in a safe way. */
public final class BitmapDecoderImpl implements BitmapDecoder {

  public static final Logd LOGD = Logd.get(BitmapDecoderImpl.class);
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * One shared exception instance that decodeBitmap uses only to fail the pooled-bitmap attempt,
   * so that the fallback that allocates a new bitmap takes over.
   */
  public static final Exception CANNOT_USE_MUTABLE_BITMAP =
      new Exception("Can't use mutable bitmap");

  public final Context context;
  public final BytePool bytePool;
  public final BitmapPool bitmapPool;
  public final CacheTrimmer cacheTrimmer;
  /**
   * Shared by every drawIntoMutableBitmap call, and used there only when the source rectangle is
   * at least as large as the destination in both dimensions; otherwise a null paint is passed.
   */
  public final Paint bitmapPaint;

  public BitmapDecoderImpl(
      Context context,
      BytePool bytePool,
      BitmapPool bitmapPool,
      CacheTrimmer cacheTrimmer,
      MemoryUtil memoryUtil) {
    this.context = context;
    this.bytePool = bytePool;
    this.bitmapPool = bitmapPool;
    this.cacheTrimmer = cacheTrimmer;
    this.bitmapPaint = new Paint();

    // Bitmap filtering is turned on only when the per-application memory class reported by
    // memoryUtil is at least 192; below that the paint keeps its default settings.
    if (memoryUtil.getPerApplicationMemoryClass() >= 192) {
      bitmapPaint.setFilterBitmap(true);
    }
  }

  private static final boolean needsBlur(BitmapRef bitmapRef, FifeTransform fifeTransform) {
    // A blur is needed only when the requested transform asks for softening and the cached bitmap
    // has no softening yet; a source that is already softened is never blurred a second time.
    return fifeTransform.softenLevel() > 0 && (bitmapRef.transform().softenLevel() == 0);
  }

  @Override
  public final ListenableFuture blurImage(
      ListenableFuture future, final FifeTransform transform) {
    return Async.transform(
        future,
        new AsyncFunction() {
          @Override
          public ListenableFuture apply(Object input) {
            final Bitmap srcBitmap = (Bitmap) input;
            int width = srcBitmap.getWidth();
            int height = srcBitmap.getHeight();

            // The blur target is always ARGB_8888 at the source's size, whatever config the source
            // has.
            ListenableFuture mutableBitmap =
                BitmapDecoderImpl.this.getMutableBitmap(
                    width,
                    height,
                    Bitmap.Config.ARGB_8888);
            return Async.transform(
                mutableBitmap,
                new AsyncFunction() {
                  @Override
                  public ListenableFuture apply(Object output) {
                    Bitmap outputbitmap = (Bitmap) output;
                    // Integer division: a soften level of 20 gives a radius of 5, and any level
                    // from 1 to 3 gives a radius of 0.
                    int radius = transform.softenLevel() / 4;
                    NSBlurBitmap.inPlaceBlurBitmap(outputbitmap, srcBitmap, radius);

                    // The source is recycled once its pixels are blurred into the pooled output,
                    // so callers must not use the input bitmap after this future succeeds.
                    srcBitmap.recycle();
                    return Futures.immediateFuture(outputbitmap);
                  }
                });
          }
        },
        Queues.cpu().fallbackIfMain);
  }

  @Override
  public final ListenableFuture decodeBitmap(
      AsyncToken token, StoreResponse storeResponse, DecodeOptions options) {
    // Convenience overload that wraps an already available response in a completed future and
    // delegates to the future-based decodeBitmap.
    return decodeBitmap(token, Futures.immediateFuture(storeResponse), options);
  }

  /**
   * Copies the src rectangle of srcBitmap, scaled, into the dst rectangle of a pooled mutable
   * bitmap sized dst.width() by dst.height(). Callers pass the region to read as src and the
   * output rectangle as dst.
   */
  public final ListenableFuture drawIntoMutableBitmap(
      final Bitmap srcBitmap,
      boolean recycleSource,
      final Rect src,
      final Rect dst,
      Bitmap.Config expectedConfig) {
    int dstWidth = dst.width();
    int dstHeight = dst.height();
    Bitmap.Config srcConfig = srcBitmap.getConfig();
    Bitmap.Config outputConfig;
    // Determine outputConfig based on the src, and expected configs.
    if (srcConfig.equals(expectedConfig)
        || BitmapUtil.bytesPerPixel(srcConfig) >= BitmapUtil.bytesPerPixel(expectedConfig)) {
      outputConfig = srcConfig;
    } else {
      outputConfig = expectedConfig;
    }

    final ListenableFuture result =
        Async.transform(
            getMutableBitmap(dstWidth, dstHeight, outputConfig),
            new AsyncFunction() {
              @Override
              public ListenableFuture apply(Object input) {
                Bitmap dstBitmap = (Bitmap) input;
                Canvas canvas = new Canvas(dstBitmap);
                canvas.drawBitmap(
                    srcBitmap,
                    src,
                    dst,
                    (src.width() >= dst.width() && src.height() >= dst.height())
                        ? bitmapPaint
                        : null);
                return Futures.immediateFuture(dstBitmap);
              }
            },
            Queues.cpu().fallbackIfMain);

    // The source goes back to the pool only after the result future completes, because the drawing
    // step still reads from it until then.
    if (recycleSource) {
      Async.addListener(result, () -> bitmapPool.releaseBitmap(srcBitmap));
    }

    return result;
  }

  /** Creates a ListenableFuture&lt;Bitmap&gt; that produces a reusable bitmap if available. */
  public final ListenableFuture getMutableBitmap(
      final int width, final int height, final Bitmap.Config bitmapConfig) {
    // When a reusable bitmap is not immediately available, we queue up the request.
    Bitmap bitmap = bitmapPool.getPoolBitmap(width, height, bitmapConfig, false);
    // First asks the pool with the flag false; only when that returns null is a task that asks
    // again with the flag true run on the CPU queue, so the returned future may not yet be done.
    if (null != bitmap) {
      return Futures.immediateFuture(bitmap);
    } else {
      NSListenableFutureTask task =
          new NSListenableFutureTask(() -> bitmapPool.getPoolBitmap(width, height, bitmapConfig, true));
      Queues.cpu().execute(task);
      return task;
    }
  }

  @Override
  public final ImageInfo readImageInfo(final StoreResponse response, Bitmap.Config bitmapConfig)
      throws IOException {
    // Must run off the main thread, because it waits on the response's input-stream provider;
    // try-with-resources closes the provider once the info has been read.
    AsyncUtil.checkNotMainThread();
    try (StoreResponseImpl$InputStreamProviderImpl inputStreamProvider =
        (StoreResponseImpl$InputStreamProviderImpl)
            AsyncUtil.getCheckIOExceptionOnly(response.getInputStreamProviderFuture())) {
      return readImageInfo(inputStreamProvider, bitmapConfig);
    }
  }

  /** Reads the {@link ImageInfo} from the input stream represented by the ISP. */
  public final ImageInfo readImageInfo(
      final StoreResponseImpl$InputStreamProviderImpl inputStreamProvider,
      Bitmap.Config minBitmapConfig)
      throws IOException {
    // Scratch buffer for PoolBufferedInputStream, borrowed from the pool and always returned in
    // the finally block, even if reading or parsing throws.
    byte[] tempStorage = bytePool.acquire(16384);
    try {
      InputStream inputStream = inputStreamProvider.makeInputStream();
      PoolBufferedInputStream bufferedIn = new PoolBufferedInputStream(inputStream, tempStorage);
      // Decode just the bounds
      BitmapFactory.Options options = new BitmapFactory.Options();
      // With inJustDecodeBounds set, BitmapFactory fills only the size, MIME type and, on newer
      // platforms, outConfig, and allocates no pixels.
      options.inJustDecodeBounds = true;
      options.inPreferredConfig = minBitmapConfig;
      // The header is read into its own buffer so that it can be inspected below.
      byte[] headerStorage = new byte[26];
      // read can be below 26 for short streams, so every header byte check below is guarded by a
      // read-length test.
      int read = ByteStreams.read(bufferedIn, headerStorage, 0, headerStorage.length);
      // Replaying the header ahead of the rest of the stream lets BitmapFactory see the whole file
      // even though the first bytes were already consumed into headerStorage.
      ByteArrayInputStream headerStream = new ByteArrayInputStream(headerStorage, 0, read);
      // Populate the options from the header followed by the rest of the stream.
      BitmapFactory.decodeStream(new SequenceInputStream(headerStream, bufferedIn), null, options);

      // Unknown formats are assumed to have alpha, which pushes the result toward ARGB_8888.
      boolean hasAlpha = true;
      if ("image/jpeg".equals(options.outMimeType)) {
        // Because a jpeg can't represent alpha.
        hasAlpha = false;
      } else if ("image/gif".equals(options.outMimeType)) {
        hasAlpha = true;
      } else if ("image/png".equals(options.outMimeType)) {
        if (read > 25) {
          int bitDepth = headerStorage[24];
          int colorType = headerStorage[25];
          BitmapUtil.LOGD.d("PNG bitDepth[%s] colorType[%s]", bitDepth, colorType);
          // Alpha is taken from bit value 4 of the color type byte; for example, color type 6
          // gives 6 & 4 = 4, so alpha is present, while color type 2 gives 0, so there is none.
          hasAlpha = ((colorType & 4) != 0);
        }
      } else if ((null == options.outMimeType || "image/webp".equals(options.outMimeType))
          && read > 24
          // WEBP
          && headerStorage[8] == 'W'
          && headerStorage[9] == 'E'
          && headerStorage[10] == 'B'
          && headerStorage[11] == 'P') {
        options.outMimeType = "image/webp";
        // When byte 15 is 'X', the flags are read from byte 20; any other chunk leaves the flags
        // at 0, so the image counts as having no alpha.
        int chunkHeader = headerStorage[15] == 'X' ? headerStorage[20] : 0;
        int VP8X = 0x10;
        hasAlpha = (chunkHeader & VP8X) != 0;
      }
      // On Android O and later, a non-null outConfig reported by the decoder wins over the alpha
      // guess. Otherwise alpha forces ARGB_8888, and an image without alpha keeps the caller's
      // minimum config; for example, a JPEG with RGB_565 requested on an older platform stays
      // RGB_565.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && options.outConfig != null) {
        minBitmapConfig = options.outConfig;
      } else if (hasAlpha) {
        minBitmapConfig = Bitmap.Config.ARGB_8888;
      }
      int outWidth = options.outWidth;
      int outHeight = options.outHeight;
      String outMimeType = options.outMimeType;
      // The ImageInfo requires a non-null config, so a null minimum config with no override fails
      // here.
      Preconditions.checkNotNull(minBitmapConfig);
      return new AutoValue_ImageInfo(outWidth, outHeight, outMimeType, minBitmapConfig);
    } finally {
      bytePool.release(tempStorage);
    }
  }

  // Attempts a bitmap decode, running a GC and cache trim before retrying.
  public final Bitmap retryBitmapDecodeWithGC(
      StoreResponseImpl$InputStreamProviderImpl inputStreamProvider,
      byte[] tempStorage,
      BitmapFactory.Options options,
      Rect region) {
    // Any step between attempts is delegated to BitmapDecodeRetry, and the step it is given is the
    // cache trimmer's GC-and-trim. The returned bitmap may be null, which both callers in
    // decodeBitmap treat as a failed decode.
    return (Bitmap)
        new BitmapDecodeRetry(
                inputStreamProvider,
                tempStorage,
                region,
                options)
            .run(
                new Runnable() {
                  @Override
                  public void run() {
                    cacheTrimmer.gcAndTrim();
                  }
                });
  }

  @Override
  public final ListenableFuture transformCachedBitmap(
      AsyncToken token, final BitmapRef srcBitmapRef, FifeTransform transform, DecodeOptions options) {
    // Must run off the main thread; decoding itself is chained asynchronously on the returned
    // future.
    AsyncUtil.checkNotMainThread();

    Rect dst = new Rect();
    final Rect src = new Rect();
    int srcWidth = srcBitmapRef.width();
    int srcHeight = srcBitmapRef.height();
    FifeTransform srcTransform = srcBitmapRef.transform();
    // Bounds of the image region to use, in the coordinates of the cached bitmap.
    Rect bounds;
    // For a crop64 source, the cached bitmap holds only a fraction of the full image, so bounds is
    // the full image expressed in the cached bitmap's coordinates.
    if (!srcTransform.isCrop64Transform()) {
      bounds = new Rect(0, 0, srcWidth, srcHeight);
    } else {
      float leftFraction = srcTransform.crop64LeftFraction();
      float topFraction = srcTransform.crop64TopFraction();
      float rightFraction = srcTransform.crop64RightFraction();
      // Example: a 100x50 cached bitmap with left 0.25, right 0.75, top 0 and bottom 0.5 gives
      // fullHeight 100, fullTop 0, fullWidth 200 and fullLeft -50, so bounds becomes (-50, 0, 150,
      // 100).
      float fullHeight = srcHeight / (srcTransform.crop64BottomFraction() - topFraction);
      float fullTop = -topFraction * fullHeight;
      float fullWidth = srcWidth / (rightFraction - leftFraction);
      float fullLeft = -leftFraction * fullWidth;
      bounds =
          new Rect(
              Math.round(fullLeft),
              Math.round(fullTop),
              Math.round(fullWidth + fullLeft),
              Math.round(fullHeight + fullTop));
    }
    if (transform.isCroppingTransform()) {
      if (transform.width() > 0 && transform.height() > 0) {
        // A requested crop64 is applied as fractions of the full-image bounds, narrowing bounds to
        // the requested part of the image.
        if (transform.isCrop64Transform()) {
          float leftFraction = transform.crop64LeftFraction();
          float topFraction = transform.crop64TopFraction();
          float rightFraction = transform.crop64RightFraction();
          float bottomFraction = transform.crop64BottomFraction();
          bounds =
              new Rect(
                  Math.round(bounds.left + leftFraction * bounds.width()),
                  Math.round(bounds.top + topFraction * bounds.height()),
                  Math.round(bounds.left + rightFraction * bounds.width()),
                  Math.round(bounds.top + bottomFraction * bounds.height()));
        }
        // From here on, dst is the region to read in cached-bitmap coordinates and src is the
        // output rectangle of the requested size after fitInside; they are passed to
        // drawIntoMutableBitmap in that order.
        src.set(0, 0, transform.width(), transform.height());
        TransformUtil.fitInside(src, bounds);
        float scale =
            Math.min((float) bounds.width() / src.width(), (float) bounds.height() / src.height());
        dst.set(0, 0, Math.round(src.width() * scale), Math.round(src.height() * scale));
        // The region is centred horizontally. Vertically it is centred, or placed a quarter of the
        // spare height down for smart crops; for example, with 100 spare pixels the top offset is
        // 50 normally and 25 for a smart crop.
        dst.offset(
            bounds.left + (bounds.width() - dst.width()) / 2,
            bounds.top + (bounds.height() - dst.height()) / (transform.smartCrop() ? 4 : 2));
      } else {
        // With a zero width or height, src and dst stay empty rectangles and only a warning is
        // logged.
        TransformUtil.LOGD.w(
            "Unexpectedly call computeTransformScaling() for transform with zero dimension: %s",
            transform);
      }
    } else {
      // A transform dimension of zero or less means that dimension is unconstrained, so the bounds
      // dimension is used as the limit.
      int maxWidth =
          transform.width() > 0 ? Math.min(bounds.width(), transform.width()) : bounds.width();
      int maxHeight =
          transform.height() > 0 ? Math.min(bounds.height(), transform.height()) : bounds.height();
      src.set(bounds);
      TransformUtil.fitInside(src, new Rect(0, 0, maxWidth, maxHeight));
      dst.set(bounds);
    }

    final boolean needsBlur = needsBlur(srcBitmapRef, transform);
    if (needsBlur) {
      // Blurring later draws into an ARGB_8888 bitmap, so the decode is asked for at least that
      // config as well.
      options = options.withMinBitmapConfig(Bitmap.Config.ARGB_8888);
    }

    ListenableFuture decodeBitmap;

    // If the source and output regions are the whole stored image, decode it directly.
    if (srcBitmapRef instanceof BitmapRef$FromStoreResponse
        && dst.equals(src)
        && dst.equals(srcBitmapRef.boundsRect())) {
      // Force full decode.
      LOGD.w("Asked to transform a bitmap to itself.");
      decodeBitmap =
          decodeBitmap(
              token, ((BitmapRef$FromStoreResponse) srcBitmapRef).storeResponse(), options);
    } else {
      // Adjust DecodeOptions
      int inSampleSize = Math.min(dst.width() / src.width(), dst.height() / src.height());
      if (inSampleSize < 3) {
        inSampleSize = 1;
      } else {
        // Use the largest power of two not greater than the scale factor.
        inSampleSize = Integer.highestOneBit(inSampleSize);
      }
      // Rebuilding only when the value differs keeps the caller's options instance when nothing
      // changes.
      if (options.inSampleSize() != inSampleSize) {
        options = options.toBuilder().setInSampleSize(inSampleSize).build();
      }
      final DecodeOptions finalOptions = options;
      // Decode only the needed region when the source supports it.
      if (srcBitmapRef.canDecodeRegion() && !dst.equals(srcBitmapRef.boundsRect())) {
        com.google.common.base.Preconditions.checkArgument(srcBitmapRef.canDecodeRegion());
        DecodeOptions regionOptions = options;
        // decode regionRect if different
        if (!Objects.equal(options.regionRect(), dst)) {
          regionOptions = options.toBuilder().setRegionRect(dst).build();
        }
        decodeBitmap =
            Async.transform(
                decodeBitmap(
                    token,
                    ((BitmapRef$FromStoreResponse) srcBitmapRef).storeResponse(),
                    regionOptions),
                new AsyncFunction() {
                  @Override
                  public ListenableFuture apply(Object input) {
                    Bitmap bitmap = (Bitmap) input;
                    return drawIntoMutableBitmap(
                        bitmap,
                        /* recycleSource= */ true,
                        new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                        src,
                        finalOptions.minBitmapConfig());
                  }
                },
                Queues.cpu().fallbackIfMain);
      } else {
        boolean recycleSource = false;
        // An in-memory bitmap belongs to its BitmapRef, so it is drawn from but never released
        // here, which is why recycleSource stays false.
        if (srcBitmapRef instanceof BitmapRef$FromMemory) {
          decodeBitmap =
              Futures.immediateFuture(((BitmapRef$FromMemory) srcBitmapRef).bitmap());
        } else {
          // Can't use region decoder, will decode entire image and scale down.
          if (inSampleSize != 1) {
            // Adjust source Bounds to account for inSampleSize
            dst = new Rect(dst);
            float scale = 1f / inSampleSize;
            dst.left = Math.round(dst.left * scale);
            dst.top = Math.round(dst.top * scale);
            dst.right = Math.round(dst.right * scale);
            dst.bottom = Math.round(dst.bottom * scale);
          }
          decodeBitmap =
              decodeBitmap(
                  token, ((BitmapRef$FromStoreResponse) srcBitmapRef).storeResponse(), options);
          // The fully decoded bitmap exists only for this copy, so it is released to the pool once
          // drawing completes.
          recycleSource = true;
        }

        final boolean finalRecycleSource = recycleSource;
        final Rect finalDst = dst;
        // Transform to mutable bitmap.
        decodeBitmap =
            Async.transform(
                decodeBitmap,
                new AsyncFunction() {
                  @Override
                  public ListenableFuture apply(Object input) {
                    Bitmap bitmap = (Bitmap) input;
                    return drawIntoMutableBitmap(
                        bitmap, finalRecycleSource, finalDst, src, finalOptions.minBitmapConfig());
                  }
                },
                Queues.cpu().fallbackIfMain);
      }
    }

    // If we need a blur, apply it with a fall back to continue normally without.
    if (needsBlur) {
      // Blurring runs on the already transformed bitmap. If the blur fails, the error is logged
      // and the unblurred future is returned instead, so a blur failure never fails the whole
      // transform.
      com.google.common.base.Preconditions.checkArgument(needsBlur(srcBitmapRef, transform));
      final ListenableFuture fallback = decodeBitmap;
      final ListenableFuture optionalBlur = blurImage(decodeBitmap, transform);
      decodeBitmap = Async.withFallback(optionalBlur, throwable -> {
        logger.atSevere().withCause((Throwable) throwable).log("Local image blurring failed");
        return fallback;
      });
    }

    return decodeBitmap;
  }

  /** Actual decode happens here. */
  @Override
  public final ListenableFuture decodeBitmap(
      final AsyncToken token, ListenableFuture storeFuture, final DecodeOptions decodeOptions) {
    // Tries a decode into a pooled mutable bitmap first; any failure of that attempt, including
    // unsupported formats, bad sizes and corrupt data, falls back to a decode into a new bitmap.
    return Async.transform(
        storeFuture,
        new AsyncFunction() {
          @Override
          public ListenableFuture apply(Object input) throws IOException {
            final StoreResponse storeResponse = (StoreResponse) input;
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = decodeOptions.minBitmapConfig();
            options.inSampleSize = decodeOptions.inSampleSize();
            final Rect regionRect = decodeOptions.regionRect();

            StoreResponseImpl$InputStreamProviderImpl inputStreamProvider =
                (StoreResponseImpl$InputStreamProviderImpl)
                    AsyncUtil.getCheckIOExceptionOnly(storeResponse.getInputStreamProviderFuture());
            final ImageInfo info;
            try {
              // If reading the header fails, the provider is closed here because no later step
              // will own it, and the IOException is rethrown.
              info = readImageInfo(inputStreamProvider, options.inPreferredConfig);
            } catch (IOException e) {
              inputStreamProvider.close();
              throw e;
            }

            ListenableFuture futureFailure;
            if (info.width() < 0 || info.height() < 0) {
              inputStreamProvider.close();
              futureFailure = Futures.immediateFailedFuture(CANNOT_USE_MUTABLE_BITMAP);
            } else {
              // Only JPEG, PNG and WebP take the pooled-bitmap path; any other MIME type, such as
              // GIF, goes straight to the fallback.
              switch (info.mimeType()) {
                case "image/jpeg":
                case "image/png":
                case "image/webp":
                  LOGD.v("Will use mutable bitmap for %s", info);
                  int width = info.width();
                  int height = info.height();

                  if (regionRect != null) {
                    width = regionRect.width();
                    height = regionRect.height();
                  }
                  // naive scaling the image first
                  int requestedWidth = Math.round(width / (float) options.inSampleSize);
                  int requestedHeight = Math.round(height / (float) options.inSampleSize);

                  ListenableFuture mutableBitmap =
                      BitmapDecoderImpl.this.getMutableBitmap(
                          requestedWidth,
                          requestedHeight,
                          info.decodedConfig());
                  // If the pooled bitmap is not ready now, the provider is closed and set to null
                  // rather than held open while waiting, and the callback then opens a fresh one.
                  if (!mutableBitmap.isDone() || AsyncUtil.wasFailure(mutableBitmap)) {
                    // Without an immediately available bitmap, close the stream now; a new one
                    // is requested when decoding.
                    inputStreamProvider.close();
                    inputStreamProvider = null;
                  }
                  final StoreResponseImpl$InputStreamProviderImpl openProvider =
                      inputStreamProvider;

                  futureFailure =
                      Async.transform(
                          mutableBitmap,
                          new AsyncFunction() {
                            @Override
                            public ListenableFuture apply(Object output) throws Exception {
                              Bitmap outputBitmap = (Bitmap) output;
                              // The same options object is later reused by the fallback, which is
                              // why the fallback resets inBitmap to null before decoding.
                              options.inBitmap = outputBitmap;
                              byte[] tempStorage = bytePool.acquire(16384);
                              // Decode in the scope of a try with resource so that the ISP is
                              // closed afterwards.
                              try (StoreResponseImpl$InputStreamProviderImpl ispImpl =
                                  null != openProvider
                                      ? openProvider
                                      // Re-request an input stream since the previous one is
                                      // closed.
                                      : (StoreResponseImpl$InputStreamProviderImpl)
                                          AsyncUtil.getCheckIOExceptionOnly(
                                              storeResponse.getInputStreamProviderFuture())) {
                                Bitmap result =
                                    retryBitmapDecodeWithGC(
                                        ispImpl, tempStorage, options, regionRect);
                                // Reclaim the pooled bitmap if the decode did not use it.
                                if (result != outputBitmap) {
                                  bitmapPool.releaseBitmap(outputBitmap);
                                }
                                if (result == null) {
                                  // A null decode becomes a CorruptBlobsFileException, which also
                                  // triggers the fallback below.
                                  return Futures.immediateFailedFuture(
                                      new CorruptBlobsFileException());
                                }
                                return Futures.immediateFuture(result);
                              } finally {
                                bytePool.release(tempStorage);
                              }
                            }
                          });
                  break;
                default:
                  inputStreamProvider.close();
                  futureFailure = Futures.immediateFailedFuture(CANNOT_USE_MUTABLE_BITMAP);
              }
            }

            final ListenableFuture futureToReturn =
                Async.withFallback(
                    futureFailure,
                    throwable -> {
                      // Decode into a newly allocated bitmap instead.
                      options.inBitmap = null;
                      byte[] tempStorage = bytePool.acquire(16384);
                      try (StoreResponseImpl$InputStreamProviderImpl ispImpl =
                          (StoreResponseImpl$InputStreamProviderImpl)
                              AsyncUtil.getCheckIOExceptionOnly(
                                  storeResponse.getInputStreamProviderFuture())) {
                        Bitmap result =
                            retryBitmapDecodeWithGC(
                                ispImpl, tempStorage, options, decodeOptions.regionRect());
                        if (result == null) {
                          // If the fresh-allocation decode also yields null, the future fails with
                          // the error from the first attempt, not with a new one.
                          return Futures.immediateFailedFuture((Throwable) throwable);
                        }
                        return Futures.immediateFuture(result);
                      } finally {
                        bytePool.release(tempStorage);
                      }
                    });
            return futureToReturn;
          }
        },
        Queues.cpu().fallbackIfMain);
  }
}
