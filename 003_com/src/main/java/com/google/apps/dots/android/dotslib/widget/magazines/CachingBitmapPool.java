package com.google.apps.dots.android.dotslib.widget.magazines;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.google.apps.dots.android.dotslib.store.TransformAttachment;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;
import com.google.apps.dots.android.dotslib.util.BitmapPool;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.apps.dots.android.dotslib.util.RetryWithGC;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

/**
 * A bitmap pool, backed by a memory cache keyed by path. The pool is filled from released bitmaps
 * that don't have a path and from mutable bitmaps evicted from the cache. When no pooled bitmap
 * matches a request, a matching mutable bitmap is taken from the cache. Purging shrinks both the
 * cache and the pool.
 */
public class CachingBitmapPool implements BitmapPool {

  private static final Logd LOGD = Logd.get(CachingBitmapPool.class);

  /** Allocate up to 10% of available memory to the pool. */
  private static final float POOL_MEMORY_CLASS_FRACTION = 0.1F;

  /** Allocate up to 40% of available memory to the cache. */
  private static final float CACHE_MEMORY_CLASS_FRACTION = 0.4F;

  /** Regardless of memory, put at most 50000 kB into the pool or cache. */
  private static final int POOL_MAX_SIZE_LIMIT_KB = 50000;
  private static final int CACHE_MAX_SIZE_LIMIT_KB = 50000;

  /**
   * Ordered newest first: releases add at the front and trimming removes from the back, so the
   * oldest pooled bitmaps are recycled first. Guarded by lock.
   */
  private final LinkedList<Bitmap> pool = Lists.newLinkedList();
  private final Object lock = new Object();
  /**
   * Sum of getKiloByteCount over the bitmaps in pool, in kB. Kept in step with pool under lock.
   */
  private int poolKiloByteCount = 0;
  private int poolMaxSizeKb;
  private final LruCache<String, Bitmap> cache;

  public CachingBitmapPool(AndroidUtil util, int cacheMaxSizeKb) {
    poolMaxSizeKb = computeScaledSizeKb(util, POOL_MEMORY_CLASS_FRACTION, POOL_MAX_SIZE_LIMIT_KB);
    LOGD.v("Creating %d kB pool, %d kB image cache", poolMaxSizeKb, cacheMaxSizeKb);
    // The cache limit is in kB, because sizeOf below returns kB rather than an entry count.
    cache = new LruCache<String, Bitmap>(cacheMaxSizeKb) {
      @Override
      protected int sizeOf(String path, Bitmap bitmap) {
        int sizeKb = getKiloByteCount(bitmap);
        // immutable bitmaps count for a fifth of their size
        if (!bitmap.isMutable()) {
          // Integer division: 1000 kB counts as 200, and anything under 5 kB counts as 0.
          sizeKb /= 5;
        }
        return sizeKb;
      }

      @Override
      protected void entryRemoved(boolean evicted, String path, Bitmap oldValue, Bitmap newValue) {
        // Only size evictions are handled here. remove() and put() replacements pass evicted ==
        // false, so those bitmaps stay with the caller.
        if (evicted) {
          if (oldValue.isMutable()) {
            // Feed evicted mutable bitmaps into the pool instead of freeing them.
            releaseBitmap(oldValue);
          } else {
            oldValue.recycle();
          }
        }
      }
    };
  }

  public CachingBitmapPool(AndroidUtil util) {
    this(util, computeScaledSizeKb(util, CACHE_MEMORY_CLASS_FRACTION, CACHE_MAX_SIZE_LIMIT_KB));
  }

  private static int computeScaledSizeKb(AndroidUtil util, float memClassFraction, int maxSizeKb) {
    // For example, memory class 64 at 0.1 gives 6553 kB, and at 0.4 gives 26214 kB. Memory class
    // 192 at 0.4 would be 78643 kB, capped to 50000.
    return (int) Math.min(util.getPerApplicationMemoryClass() * memClassFraction * 1024, maxSizeKb);
  }

  private int getKiloByteCount(Bitmap bitmap) {
    return TransformAttachment.getBitmapSizeKb(bitmap);
  }

  public Bitmap getCachedBitmap(String path) {
    // Removing hands the bitmap to the caller exclusively. Give it back with releaseBitmap(path,
    // bitmap).
    return cache.remove(path);
  }

  @Override
  public Bitmap getPoolBitmap(int width, int height, Bitmap.Config config) {
    return getPoolBitmap(width, height, config, false);
  }

  public Bitmap getPoolBitmap(final int width, final int height, final Bitmap.Config config,
      boolean allocateIfNotFound) {
    LOGD.v("Fetching %d x %d", width, height);
    Bitmap result = null;
    synchronized (lock) {
      Iterator<Bitmap> itr = pool.iterator();
      while (itr.hasNext()) {
        Bitmap bitmap = itr.next();
        if (bitmap.getWidth() == width && bitmap.getHeight() == height &&
            bitmap.getConfig() == config) {
          itr.remove();
          result = bitmap;
          poolKiloByteCount -= getKiloByteCount(bitmap);
          break;
        }
      }
    }
    // Try the cache next....
    if (result == null) {
      // Holding the cache monitor keeps purge, which also locks it, from changing entries between
      // the snapshot and the remove.
      synchronized (cache) {
        Map<String, Bitmap> entries = cache.snapshot();
        for (Map.Entry<String, Bitmap> e : entries.entrySet()) {
          Bitmap bitmap = e.getValue();
          if (bitmap.getWidth() == width && bitmap.getHeight() == height &&
              bitmap.getConfig() == config && bitmap.isMutable()) {
            cache.remove(e.getKey());
            result = bitmap;
            break;
          }
        }
      }
    }
    if (result == null && allocateIfNotFound) {
      result = new RetryWithGC<Bitmap>() {
        @Override
        protected Bitmap work() {
          return Bitmap.createBitmap(width, height, config);
        }
      }.run();
    }
    // Reached when allocation still failed, so the caller can get null even with
    // allocateIfNotFound.
    if (result == null && allocateIfNotFound) {
      LOGD.w("Trouble allocating bitmap %d x %d", width, height);
    }
    logState();
    return result;
  }

  public boolean isOverLimit() {
    // Strictly greater, so the pool may sit exactly at its limit.
    return poolKiloByteCount > poolMaxSizeKb;
  }

  /**
   * @return whether the bitmap was recycled for not being mutable.
   */
  private boolean checkIfNotMutable(Bitmap bitmap) {
    boolean recycled = false;
    if (!bitmap.isMutable()) {
      // If any non-mutable bitmaps end up here, just recycle them. The
      // pool doesn't accept non-mutable bitmaps.
      LOGD.i("Attempted to release a non-mutable bitmap into a bitmap pool");
      bitmap.recycle();
      recycled = true;
    } else {
      LOGD.v("Releasing %d x %d", bitmap.getWidth(), bitmap.getHeight());
    }
    return recycled;
  }

  /**
   * Release a bitmap into the memory cache associated with a particular path.
   */
  public void releaseBitmap(String path, Bitmap bitmap) {
    Preconditions.checkNotNull(path);
    Preconditions.checkNotNull(bitmap);
    cache.put(path, bitmap);
  }

  /**
   * Release a bitmap back into the pool, recycling old entries if necessary to stay under the bitmap limit.
   *
   * @throws NullPointerException if bitmap is null
   */
  @Override
  public void releaseBitmap(Bitmap bitmap) {
    Preconditions.checkNotNull(bitmap);
    if (!checkIfNotMutable(bitmap)) {
      synchronized (lock) {
        pool.addFirst(bitmap);
        poolKiloByteCount += getKiloByteCount(bitmap);
        // If the released bitmap alone exceeds poolMaxSizeKb, it is trimmed and recycled too.
        while (isOverLimit()) {
          Bitmap last = pool.removeLast();
          poolKiloByteCount -= getKiloByteCount(last);
          last.recycle();
        }
      }
      logState();
    }
  }

  @Override
  public void purge() {
    // Halves both the cache and the pool.
    purge(0.5f);
  }

  /**
   * Shrink the cache and the pool by the given fraction.
   */
  public void purge(float purgeFactor) {
    LOGD.v("Purging.");
    int newSizeLimit;
    synchronized (cache) {
      // cache.size() is the weighted kB total from sizeOf. With factor 0.5, 8000 kB shrinks to at
      // most 4000 kB. On a non-empty cache, at least the least recently used entry goes.
      newSizeLimit = (int) (cache.size() * purgeFactor);
      Map<String, Bitmap> entries = cache.snapshot();
      // entries in a LruCache's snapshot are ordered least recently used first.
      for (String p : entries.keySet()) {
        // remove() does not trigger eviction handling, so every purged cache bitmap is recycled
        // here and none go to the pool.
        cache.remove(p).recycle();
        if (cache.size() <= newSizeLimit) {
          break;
        }
      }
    }

    synchronized (lock) {
      // Pool is in real kB: 6000 kB at 0.5 trims to at most 3000 kB, oldest first.
      newSizeLimit = (int) (poolKiloByteCount * purgeFactor);
      while (poolKiloByteCount > newSizeLimit) {
        Bitmap last = pool.removeLast();
        poolKiloByteCount -= getKiloByteCount(last);
        last.recycle();
      }
    }
  }

  private void logState() {
    LOGD.v("%d in pool (%dK), cache size (%dK)", pool.size(), poolKiloByteCount,
        cache.size());
  }
}
