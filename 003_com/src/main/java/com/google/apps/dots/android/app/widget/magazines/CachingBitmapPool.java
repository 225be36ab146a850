/*
 * Keeps reusable bitmaps in two stores: an LRU cache keyed by file path and a list of mutable
 * bitmaps, each with a size limit in kilobytes scaled from the app's memory class. Bitmaps
 * released with a path go into the cache, and when the cache evicts one, a mutable bitmap moves to
 * the list while an immutable one is recycled. getPoolBitmap looks for an exact width, height and
 * config match in the list first, then among mutable cache entries, and can allocate a new bitmap
 * as a last resort. The list and its byte count are guarded by lock, while cache scans synchronize
 * on the cache object itself; purge trims both stores by a fraction.
 */
package com.google.apps.dots.android.app.widget.magazines;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.google.apps.dots.android.app.DotsDepend;
import com.google.apps.dots.android.app.store.TransformAttachment;
import com.google.apps.dots.android.app.util.AndroidUtil;
import com.google.apps.dots.android.app.util.BitmapPool;
import com.google.apps.dots.android.app.util.Logd;
import com.google.apps.dots.android.app.util.RetryWithGC;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * An implementation of {@link BitmapPool} which uses an {@link LruCache} to serve as a source of
 * discardable bitmaps that match the pooled bitmap dimension and pixel config requirements.
 */
public class CachingBitmapPool implements BitmapPool {

  private static final Logd LOGD = Logd.get(CachingBitmapPool.class);

  // Upper limits for the sizes scaled from the memory class.
  private static final int POOL_MAX_SIZE_LIMIT_KB = 50000;
  /**
   * The pool gets 10% of the per-app memory class and the cache gets 40%, each capped at 50000 KB.
   */
  private static final float POOL_MEMORY_CLASS_FRACTION = 0.10f;
  private static final int CACHE_MAX_SIZE_LIMIT_KB = 50000;
  private static final float CACHE_MEMORY_CLASS_FRACTION = 0.4f;

  private final LinkedList<Bitmap> pool = Lists.newLinkedList();
  private final Object lock = new Object();
  /**
   * Running kilobyte total of the bitmaps in pool, adjusted on every add and remove so isOverLimit
   * stays accurate.
   */
  private int poolKiloByteCount = 0;
  private int poolMaxSizeKb;
  private final LruCache<String, Bitmap> cache;

  /**
   * Does nothing until DotsDepend setup is done; otherwise it halves both stores through purge().
   */
  public static void onLowMemory() {
    if (DotsDepend.isSetupDone()) {
      CachingBitmapPool bitmapPool = DotsDepend.getInstance(CachingBitmapPool.class);
      bitmapPool.purge();
    }
  }

  public CachingBitmapPool(AndroidUtil androidUtil) {
    this(androidUtil, computeScaledSizeKb(androidUtil, CACHE_MEMORY_CLASS_FRACTION, CACHE_MAX_SIZE_LIMIT_KB));
  }

  public CachingBitmapPool(AndroidUtil androidUtil, int cacheMaxSizeKb) {
    int poolMaxSizeKb = computeScaledSizeKb(androidUtil, POOL_MEMORY_CLASS_FRACTION, POOL_MAX_SIZE_LIMIT_KB);
    this.poolMaxSizeKb = poolMaxSizeKb;
    LOGD.v("Creating %d kB pool, %d kB image cache", poolMaxSizeKb, cacheMaxSizeKb);
    // The cache limit is counted in kilobytes because sizeOf reports each entry's size in
    // kilobytes.
    this.cache = new LruCache<String, Bitmap>(cacheMaxSizeKb) {
      @Override
      protected int sizeOf(String key, Bitmap bitmap) {
        return getKiloByteCount(bitmap);
      }

      @Override
      protected void entryRemoved(boolean evicted, String key, Bitmap oldValue, Bitmap newValue) {
        // Only real evictions pass the bitmap on; removals through remove(), such as
        // getCachedBitmap, hand the bitmap to the caller, so it must stay alive.
        if (evicted) {
          if (oldValue.isMutable()) {
            releaseBitmap(oldValue);
          } else {
            oldValue.recycle();
          }
        }
      }
    };
  }

  private static int computeScaledSizeKb(AndroidUtil androidUtil, float memClassFraction, int maxSizeKb) {
    // Example: a 64 MB memory class gives 64 * 0.10 * 1024 = 6553.6, truncated to 6553 KB for the
    // pool, and 26214 KB for the cache; the cache cap is reached above about 122 MB.
    return (int) Math.min(androidUtil.getPerApplicationMemoryClass() * memClassFraction * 1024.0f, maxSizeKb);
  }

  private int getKiloByteCount(Bitmap bitmap) {
    return TransformAttachment.getBitmapSizeKb(bitmap);
  }

  public Bitmap getCachedBitmap(String filePath) {
    // Removing the entry rather than reading it gives the caller ownership, so later evictions
    // can't recycle a bitmap that is still in use; the result is null when the path isn't cached.
    return cache.remove(filePath);
  }

  @Override
  public Bitmap getPoolBitmap(int width, int height, Bitmap.Config config) {
    return getPoolBitmap(width, height, config, false);
  }
  
  public Bitmap getPoolBitmap(int width, int height, Bitmap.Config config, boolean allocateIfNotFound) {
    LOGD.v("Fetching %d x %d", width, height);
    Bitmap result = null;
    // Because releases add at the front, this scan takes the most recently released matching
    // bitmap.
    synchronized (lock) {
      Iterator<Bitmap> itr = pool.iterator();
      while (itr.hasNext()) {
        Bitmap bitmap = itr.next();
        if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == config) {
          itr.remove();
          result = bitmap;
          poolKiloByteCount -= getKiloByteCount(bitmap);
          break;
        }
      }
    }
    if (result == null) {
      // Try cached bitmaps.
      synchronized (cache) {
        // The loop walks a copy, so removing the match from the cache during the loop is allowed;
        // the copy runs from least to most recently used. Immutable matches are skipped because
        // they can't be drawn into.
        Map<String, Bitmap> entries = cache.snapshot();
        for (Map.Entry<String, Bitmap> e : entries.entrySet()) {
          Bitmap bitmap = e.getValue();
          if (bitmap.getWidth() == width && bitmap.getHeight() == height
              && bitmap.getConfig() == config) {
            if (bitmap.isMutable()) {
              cache.remove(e.getKey());
              result = bitmap;
              break;
            }
          }
        }
      }
    }
    if (result == null && allocateIfNotFound) {
      // The result can still be null after run(), and that case is logged below.
      result = new RetryWithGC<Bitmap>() {
        @Override
        protected Bitmap work() {
          return Bitmap.createBitmap(width, height, config);
        }
      }.run();
    }
    if (result == null && allocateIfNotFound) {
      LOGD.w("Trouble allocating bitmap %d x %d", width, height);
    }
    logState();
    return result;
  }

  public boolean isOverLimit() {
    // A total equal to the limit counts as within it.
    return poolKiloByteCount > poolMaxSizeKb;
  }

  /**
   * Returns true when the bitmap was rejected and already recycled, so the caller must not use it
   * further.
   */
  private boolean checkIfNotMutable(Bitmap bitmap) {
    if (!bitmap.isMutable()) {
      LOGD.i("Attempted to release a non-mutable bitmap into a bitmap pool");
      bitmap.recycle();
      return true;
    }
    LOGD.v("Releasing %d x %d", bitmap.getWidth(), bitmap.getHeight());
    return false;
  }

  public void releaseBitmap(String filePath, Bitmap bitmap) {
    Preconditions.checkNotNull(filePath);
    Preconditions.checkNotNull(bitmap);
    // The put may push older entries out, and through entryRemoved those entries flow into the
    // pool.
    cache.put(filePath, bitmap);
  }

  @Override
  public void releaseBitmap(Bitmap bitmap) {
    Preconditions.checkNotNull(bitmap);
    if (checkIfNotMutable(bitmap)) {
      return;
    }

    synchronized (lock) {
      // New bitmaps go to the front and trimming takes from the back, so the oldest releases are
      // recycled first; a single bitmap larger than the whole limit is recycled right away.
      pool.addFirst(bitmap);
      poolKiloByteCount += getKiloByteCount(bitmap);
      while (isOverLimit()) {
        Bitmap visit = pool.removeLast();
        poolKiloByteCount -= getKiloByteCount(visit);
        visit.recycle();
      }
    }
    logState();
  }

  @Override
  public void purge() {
    purge(0.5f);
  }
  
  public void purge(float multiplier) {
    LOGD.v("Purging.");

    int sizeLimit;

    synchronized (cache) {
      // cache.size() is in kilobytes. Example: 20000 KB with a multiplier of 0.5 gives a limit of
      // 10000, and entries are removed from least recently used onward until the total is at most
      // 10000. These removals are not evictions, so each bitmap is recycled here rather than
      // pooled.
      sizeLimit = (int) (cache.size() * multiplier);
      Map<String, Bitmap> entries = cache.snapshot();
      for (String key : entries.keySet()) {
        cache.remove(key).recycle();
        if (cache.size() <= sizeLimit) {
          break;
        }
      }
    }

    synchronized (lock) {
      // Example: 3000 KB in the pool with a multiplier of 0.5 leaves at most 1500 KB, dropping the
      // oldest entries first; a multiplier of 0 empties the pool.
      sizeLimit = (int) (poolKiloByteCount * multiplier);
      while (poolKiloByteCount > sizeLimit) {
        Bitmap bitmap = pool.removeLast();
        poolKiloByteCount -= getKiloByteCount(bitmap);
        bitmap.recycle();
      }
    }
  }

  private void logState() {
    // The last figure is the cache size in kilobytes.
    LOGD.v("%d in pool (%dK), cache size (%dK)", pool.size(), poolKiloByteCount, cache.size());
  }
}
