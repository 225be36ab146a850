package com.google.apps.dots.android.modules.widgets.attachment;

import android.graphics.Bitmap;
import android.os.Build;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.media.bitmap.AttachmentStore;
import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.media.bitmap.ColorExtractionCache;
import com.google.apps.dots.android.modules.server.Transform;
import com.google.apps.dots.android.modules.store.DecodeOptions;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.molecule.media.ArticleImageView;
import com.google.apps.dots.android.molecule.media.ImageLoader;
import com.google.apps.dots.android.molecule.media.ImageRequest;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * A cache for holding references to {@link CachedBitmap} instances.  This class ensures that each
 * Bitmap remains in memory until all users are done with it.  It serves the role of the
 * 'in-use' or 'strong' reference level above the {@link CachingBitmapPool}.
 */
public class AttachmentViewCache {

  public static final Logd LOGD = Logd.get(AttachmentViewCache.class);

  /** A class representing a bitmap put into memory. */
  public static final class CachedBitmap {

    /**
     * INIT goes to LOADING, then to LOADED or FAILED. FAILED is retried by the next getBitmap.
     * EVICTED is set once refCount reaches 0 and the entry leaves the map.
     */
    public enum LoadState {
      INIT,
      LOADING,
      FAILED,
      LOADED,
      EVICTED,
    }

    public Bitmap bitmap;
    public boolean hasAlpha;
    /**
     * Counts getBitmap calls not yet matched by releaseBitmap. The entry is evicted when it
     * returns to 0.
     */
    public int refCount = 0;
    public LoadState loadState = LoadState.INIT;
    public final Object cacheKey;

    /**
     * Guarded by the inUseBitmaps lock. Holds callers waiting on a load and is cleared after
     * success or failure.
     */
    public final Set<ReadyListener> readyListeners = new HashSet<>();

    /** Tracks the asynchronous load; destroyed when the bitmap is evicted. */
    public final AsyncToken token = NSAsyncScope.currentUserScope().inherit().token();

    CachedBitmap(Object cacheKey) {
      this.cacheKey = cacheKey;
    }
  }

  public interface ReadyListener {

    /** Called when a {@link CachedBitmap} is available for use. */
    void onCachedBitmapReady(CachedBitmap cachedBitmap);

    /** Called when a {@link CachedBitmap} could not be provided for use. */
    void onCachedBitmapMissing();
  }

  private final CachingBitmapPool bitmapPool;
  public final ColorExtractionCache colorExtractionCache;
  /**
   * Keyed by ImmutableList(attachmentId, transform with qualityBucket -1, options). All access
   * synchronizes on this map.
   */
  public final Map<Object, CachedBitmap> inUseBitmaps = new HashMap<>();

  public final ImageLoader anonymousImageLoader = new ImageLoader() {
    @Override
    public Object load(final ImageRequest request, ArticleImageView view) {
      final ArticleImageView finalView = view;
      view.onLoadStarted();
      Transform transform = new Transform.Builder()
          .width(request.width)
          .height(request.height)
          .crop(request.crop)
          .build();
      DecodeOptions options = DecodeOptions.DEFAULT;
      // Takes one reference per load. The returned cacheKey must come back through release to drop
      // it.
      CachedBitmap bitmap = getBitmap(request.attachmentId, transform, options,
          new ReadyListener() {

        @Override
        public void onCachedBitmapReady(CachedBitmap bitmap) {
          finalView.onBitmapReady(bitmap.cacheKey, bitmap.bitmap);
        }

        @Override
        public void onCachedBitmapMissing() {
          Error error = new Error("Unable to load bitmap.");
          finalView.onLoadError$ar$ds$908f4f06_0();
        }
      });
      return bitmap.cacheKey;
    }

    @Override
    public void release$5166KOBMC4NMOOBECSNL6T3ID5N6EEQCD9GNCO9FDHGMSPPF9TH6KPB3EGTKOOBECHP6UQB45TJN4OBGD1KM6SPF89KN8RB1E0TIILG_0(
        Object loadResult) {
      synchronized (inUseBitmaps) {
        CachedBitmap bitmap = inUseBitmaps.get(loadResult);
        // An unknown or already-evicted key throws, so each load result may be released only once.
        if (bitmap == null) {
          throw new UnsupportedOperationException("Unable to release bitmap with key: "
                                                  + loadResult);
        }
        // Clears every pending listener on this bitmap once its last reference is released.
        if (bitmap.readyListeners != null && bitmap.refCount == 1) {
          bitmap.readyListeners.clear();
        }
        releaseBitmap(bitmap, null);
      }
    }
  };


  public AttachmentViewCache(CachingBitmapPool bitmapPool) {
    this.bitmapPool = bitmapPool;
    this.colorExtractionCache = new ColorExtractionCache();
  }

  /**
   * To avoid memory leaks, the provided {@link CachedBitmap} must be accompanied by a
   * matching call to {@link #releaseBitmap} after it is no longer needed.
   * @param readyListener The listener that should be called when the bitmap is ready. This
   * listener is removed once the bitmap has loaded or failed to load.
   */
  public final CachedBitmap getBitmap(
      String attachmentId, Transform transform, DecodeOptions options,
      ReadyListener readyListener) {
    // Public callers may get a bitmap whose width and height each differ by up to one pixel from
    // the request.
    return getBitmap(attachmentId, transform, options, readyListener, true);
  }

  private CachedBitmap getBitmap(
      String attachmentId, Transform transform, DecodeOptions options,
      ReadyListener readyListener, boolean allowFuzzy) {
    Preconditions.checkNotNull(transform);
    synchronized (inUseBitmaps) {
      // Drop the quality bucket from the key so bitmaps of different quality share an entry.
      Transform cacheTransform = transform.buildUpon().qualityBucket(-1).build();

      // ImmutableList compares its elements with equals, so equal id, transform and options share
      // one entry.
      Object cacheKey = ImmutableList.of(attachmentId, cacheTransform, options);
      // The fuzzy search runs only when the exact key is neither in use nor pooled and both
      // dimensions are positive.
      if (allowFuzzy && !inUseBitmaps.containsKey(cacheKey)) {
        if (!bitmapPool.isInCache(cacheKey) && cacheTransform.width > 0
            && cacheTransform.height > 0) {
          // Look for a key whose width and height differ by at most one pixel and which is
          // already in use or cached.
          Transform.Builder fuzzyTransformBuilder = cacheTransform.buildUpon();
          exitLoop:
          for (int dw = -1; dw <= 1; dw++) {
            fuzzyTransformBuilder.width(cacheTransform.width + dw);
            for (int dh = -1; dh <= 1; dh++) {
              if (dw == 0 && dh == 0) {
                // we've already checked this value.
                continue;
              }
              fuzzyTransformBuilder.height(cacheTransform.height + dh);
              Object fuzzyCacheKey = ImmutableList.of(attachmentId, fuzzyTransformBuilder.build(),
                  options);
              if (inUseBitmaps.containsKey(fuzzyCacheKey)
                  || bitmapPool.isInCache(fuzzyCacheKey)) {
                LOGD.i(null, "Found better key with dw: %d, dh: %d", dw, dh);
                cacheKey = fuzzyCacheKey;
                break exitLoop;
              }
            }
          }
        }
      }
      CachedBitmap existingBitmap = inUseBitmaps.get(cacheKey);
      // The entry stays in the map even if its load fails, until refCount returns to 0.
      if (existingBitmap == null) {
        existingBitmap = new CachedBitmap(cacheKey);
        inUseBitmaps.put(cacheKey, existingBitmap);
      }
      final CachedBitmap bitmap = existingBitmap;

      // Ready the bitmap with the given parameters- this will trigger a cache hit or
      // a Bitmap load.
      switch (bitmap.loadState) {
        // A FAILED entry takes the same path as a new one, so the next request retries the load.
        case INIT:
        case FAILED:
          if (readyListener != null) {
            bitmap.readyListeners.add(readyListener);
          }
          LOGD.v("Loading bitmap - state: %s, key: %s", bitmap.loadState, cacheKey);
          // Later getBitmap calls for this key see LOADING and only add their listener.
          bitmap.loadState = CachedBitmap.LoadState.LOADING;
          FutureCallback<Bitmap> bitmapCallback = new FutureCallback<Bitmap>() {
            @Override
            public void onFailure(Throwable t) {
              synchronized (inUseBitmaps) {
                bitmap.loadState = CachedBitmap.LoadState.FAILED;
                LOGD.v("Failed to load bitmap - state: %s, key: %s", bitmap.loadState,
                    bitmap.cacheKey);
                for (ReadyListener listener : bitmap.readyListeners) {
                  listener.onCachedBitmapMissing();
                }
                bitmap.readyListeners.clear();
              }
            }

            @Override
            public void onSuccess(Bitmap result) {
              Bitmap loadedBitmap = result;

              // Color extraction and prepareToDraw run outside the lock. State and listeners are
              // updated under it, and listeners are called while it is held.
              if (options.enableColorExtraction) {
                colorExtractionCache.putAsync(attachmentId, loadedBitmap);
              }

              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Prepare the bitmap for drawing ahead of time.
                bitmap.token.execute(loadedBitmap::prepareToDraw);
              }

              synchronized (inUseBitmaps) {
                bitmap.bitmap = loadedBitmap;
                bitmap.hasAlpha = loadedBitmap.hasAlpha();
                bitmap.loadState = CachedBitmap.LoadState.LOADED;
                LOGD.v("Loaded bitmap - state: %s, key: %s", bitmap.loadState, bitmap.cacheKey);
                for (ReadyListener listener : bitmap.readyListeners) {
                  listener.onCachedBitmapReady(bitmap);
                }
                bitmap.readyListeners.clear();
              }
            }
          };
          // A pool hit completes synchronously under the held (reentrant) lock. The entry is
          // LOADED and its listeners notified before refCount is incremented.
          Bitmap cachedBitmap = bitmapPool.getCachedBitmap(bitmap.cacheKey);
          if (cachedBitmap != null) {
            Preconditions.checkState(!bitmap.token.isDestroyed(), true);
            bitmapCallback.onSuccess(cachedBitmap);
            break;
          }

          AttachmentStore attachmentStore = NSInject.get(AttachmentStore.class);
          // Loads with the caller's transform, including its quality bucket, even though the key
          // drops it.
          ListenableFuture<Bitmap> bitmapResult = attachmentStore.getBitmapAttachment(bitmap.token,
              attachmentId, transform, options);
          // Ties the future to this entry's token, which is destroyed at eviction.
          bitmap.token.track(bitmapResult);
          Async.addCallback(bitmapResult, bitmapCallback, bitmap.token);

          break;
        case LOADING:
          if (readyListener != null) {
            bitmap.readyListeners.add(readyListener);
          }
          break;
        case LOADED:
          // Already loaded: the listener is called at once and is not stored.
          if (readyListener != null) {
            readyListener.onCachedBitmapReady(bitmap);
          }
          // Re-sends the bitmap for color extraction only while someone listens for this
          // attachment.
          if (options.enableColorExtraction
              && colorExtractionCache.activeListeners.containsKey(attachmentId)) {
            colorExtractionCache.putAsync(attachmentId, bitmap.bitmap);
          }
          break;
        // EVICTED entries are removed from the map at eviction, so a lookup by key does not
        // normally reach this case.
        case EVICTED:
          // Nothing to do.
      }

      // Every path takes a reference, including LOADING and FAILED ones. Each must be matched by
      // releaseBitmap.
      bitmap.refCount++;
      return bitmap;
    }
  }

  /** Decrements the reference count to eviction eligibility. */
  public final void releaseBitmap(CachedBitmap bitmap, ReadyListener readyListener) {
    synchronized (inUseBitmaps) {
      // Releasing more times than acquired trips this check.
      Preconditions.checkState(bitmap.refCount > 0, true);
      // Stops a callback reaching a caller that has already let go.
      if (readyListener != null && bitmap.readyListeners != null) {
        // remove the listener from the list of results, if it is still present.
        bitmap.readyListeners.remove(readyListener);
      }
      bitmap.refCount--;
      if (bitmap.refCount == 0) {
        Preconditions.checkState(bitmap.refCount == 0, true);
        // Ends work tied to this entry before its bitmap is handed back.
        bitmap.token.destroy();
        if (bitmap.bitmap != null) {
          // Hands the bitmap back to the pool under the same key, where getCachedBitmap and
          // isInCache can find it later.
          bitmapPool.releaseBitmap(bitmap.cacheKey, bitmap.bitmap);
          bitmap.bitmap = null;
          bitmap.hasAlpha = false;
        }
        bitmap.loadState = CachedBitmap.LoadState.EVICTED;
        // After removal, a new request for this key creates a fresh entry in INIT.
        inUseBitmaps.remove(bitmap.cacheKey);
        LOGD.v("Evicted bitmap - state: %s, key: %s", bitmap.loadState, bitmap.cacheKey);
      }
    }
  }
}
