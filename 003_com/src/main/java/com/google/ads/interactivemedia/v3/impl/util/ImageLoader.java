/*
 * Downloads an image from a URL on the wrapped executor and exposes the result as a Play services
 * Task. load submits processImageUrl, which fetches through downloadBitmap and rescales by
 * displayScale only when the decoded size equals the requested size and the scale is not within
 * 0.1 of 1.0. The future's outcome is forwarded to a TaskCompletionSource.
 */
package com.google.ads.interactivemedia.v3.impl.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.google.ads.interactivemedia.v3.impl.data.ImageSize;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.math.DoubleMath;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

/**
 * Downloads images on a background executor and scales them by the display scale when they match
 * the requested size exactly.
 */
public class ImageLoader {

  private final float displayScale;
  private final ListeningExecutorService executor;

  public ImageLoader(ExecutorService executor, float displayScale) {
    this.displayScale = displayScale;
    // Decorating makes submit return a ListenableFuture, which load needs in order to attach its
    // callback.
    this.executor = MoreExecutors.listeningDecorator(executor);
  }

  /**
   * Example: requested 100x50, bitmap 100x50, scale 2.0 gives true; scale 1.05 gives false because
   * it is within the 0.1 tolerance.
   */
  public boolean shouldScaleImage(ImageSize imageSize, Bitmap downloadedImage) {
    return imageSize.width == downloadedImage.getWidth()
        && imageSize.height == downloadedImage.getHeight()
        && !DoubleMath.fuzzyEquals(1.0, displayScale, 0.1);
  }

  private Bitmap processImageUrl(String imageUrl, ImageSize requestedSize) throws IOException {
    Bitmap bitmap = downloadBitmap(imageUrl);
    // BitmapFactory.decodeStream returns null for undecodable data, so the task then completes
    // with a null result rather than failing.
    if (bitmap == null) {
      return null;
    }
    // The (int) casts below truncate, so 33 pixels at scale 1.5 become 49, not 50.
    if (shouldScaleImage(requestedSize, bitmap)) {
      // Bitmap matches the requested size exactly, so scale it by the display scale
      return Bitmap.createScaledBitmap(
          bitmap,
          (int) (displayScale * bitmap.getWidth()),
          (int) (displayScale * bitmap.getHeight()),
          true);
    } else {
      return bitmap;
    }
  }

  public Bitmap downloadBitmap(String imageUrl) throws IOException {
    URL connection = new URL(imageUrl);
    // Try-with-resources closes the stream even when decoding throws.
    try (InputStream inputStream = connection.openConnection().getInputStream()) {
      return BitmapFactory.decodeStream(inputStream);
    }
  }

  public Task<Bitmap> load(final String imageUrl, final ImageSize imageSize) {
    final TaskCompletionSource<Bitmap> source = new TaskCompletionSource<>();
    Callable<Bitmap> worker = () -> processImageUrl(imageUrl, imageSize);
    ListenableFuture<Bitmap> future = executor.submit(worker);
    // The callback runs on the same executor that did the download.
    Futures.addCallback(
        future,
        new FutureCallback<Bitmap>() {

          @Override
          public void onFailure(Throwable e) {
            // Worker exceptions such as IOException arrive here and are wrapped with the URL for
            // context.
            source.setException(new Exception("Failed to load image from: " + imageUrl, e));
          }

          @Override
          public void onSuccess(Bitmap result) {
            source.trySetResult(result);
          }
        },
        executor);

    return source.getTask();
  }
}
