/*
 * Holds the model registry and the executor used for image requests. It also has static bitmap
 * caches and memory-trim callbacks that all instances in the process share.
 */
package com.google.android.libraries.onegoogle.imageloader;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.collection.SimpleArrayMap;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.stitch.util.ThreadUtil;
import com.google.common.base.Preconditions;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageLoaderLite {
  public final ImageLoaderLite$ModelRegistry modelRegistry = new ImageLoaderLite$ModelRegistry();
  public final Executor executor;

  public ImageLoaderLite(Executor executor) {
    this.executor = Preconditions.checkNotNull(executor);
  }

  /**
   * Keyed by the strings built in ImageLoadTask. Callers lock the map itself around each access.
   */
  public static final SimpleArrayMap<String, Bitmap> primaryImageCache = new SimpleArrayMap<>();

  /**
   * Holds fallback bitmaps until a primary bitmap for the same key replaces them.
   */
  public static final SimpleArrayMap<String, Bitmap> secondaryImageCache = new SimpleArrayMap<>();

  public static final AtomicBoolean componentCallbackRegistered = new AtomicBoolean(false);

  public static final ComponentCallbacks2 componentCallbacks = new MemoryTrimCallbacks();

  /**
   * Runs on the main thread only. It marks the request stored in the view's tag as cancelled and
   * stores the new one, or null to clear it, so at most one request per view stays live.
   */
  public static void resetRequestForView(ImageView view, ImageLoaderLite$LoadImageRequest<?> pendingAccountImageRequest) {
    ThreadUtil.ensureMainThread();

    ImageLoaderLite$LoadImageRequest<?> previousRequest =
        (ImageLoaderLite$LoadImageRequest<?>) view.getTag(R.id.tag_account_image_request);
    if (previousRequest != null) {
      previousRequest.cancelled = true;
    }
    view.setTag(R.id.tag_account_image_request, pendingAccountImageRequest);
  }
}
