/*
 * Loads a GnpMedia's URL through Glide, always at the media's own width and height, in one of four
 * ways: into an ImageView, into the disk cache as a File, into the memory cache as a Drawable, or
 * decoded to a Bitmap. Each of the three calls that return a future creates a SettableFuture and
 * passes it with its request through completing, whose listener settles it from Glide's callbacks.
 * The future is returned before the load finishes. The view load reports no outcome.
 */
package com.google.android.libraries.notifications.platform.internal.media.glide;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.libraries.notifications.platform.media.GnpMedia;
import com.google.android.libraries.notifications.platform.media.impl.glide.GlideRequestManager;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/** Fetches GnpMedia through Glide: into a view, into Glide's caches, or as a bitmap. */
public class GlideMediaFetcher {
  /** A future that completes when Glide's request does. */
  private static <R> RequestBuilder<R> completing(RequestBuilder<R> request, SettableFuture<R> result) {
    return request.listener(new RequestListener<R>() {
      @Override
      public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean isFirstResource) {
        // Glide can report a failure with a null exception; the fallback names the model, so the
        // future still fails with a cause.
        result.setException(e != null ? e : new IllegalStateException("Image load failed: " + model));
        // Returning false leaves the failure to Glide's normal handling of the target; the
        // listener only observes it.
        return false;
      }

      @Override
      public boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource) {
        result.set(resource);
        return false;
      }
    });
  }

  public void loadMediaToView$ar$class_merging(GlideRequestManager requestManager, ImageView imageView, GnpMedia media) {
    // override makes Glide size the image to the media's dimensions rather than the view's
    // measured size.
    requestManager.requestManager.load(media.getUrl()).override(media.getWidth(), media.getHeight()).into(imageView);
  }

  /** Stores the image in Glide's disk cache. */
  public ListenableFuture saveMedia$ar$class_merging(GlideRequestManager requestManager, GnpMedia media) {
    SettableFuture<java.io.File> result = SettableFuture.create();
    // The FutureTarget that submit returns is dropped, so the caller learns the outcome only
    // through the listener.
    completing(requestManager.requestManager.downloadOnly().load(media.getUrl()), result).submit(media.getWidth(), media.getHeight());
    return result;
  }

  /** Decodes the image into Glide's memory cache at the media's size. */
  public ListenableFuture preloadMedia(RequestManager requestManager, GnpMedia media) {
    SettableFuture<android.graphics.drawable.Drawable> result = SettableFuture.create();
    completing(requestManager.load(media.getUrl()), result).preload(media.getWidth(), media.getHeight());
    return result;
  }

  public ListenableFuture downloadBitmap$ar$class_merging(GlideRequestManager requestManager, GnpMedia media) {
    SettableFuture<Bitmap> result = SettableFuture.create();
    completing(requestManager.requestManager.asBitmap().load(media.getUrl()), result).submit(media.getWidth(), media.getHeight());
    return result;
  }
}
