package com.google.apps.dots.android.modules.media.bitmap.impl;

import android.graphics.Bitmap;

import com.google.apps.dots.android.modules.media.bitmap.AutoValue_BitmapRef_FromPoolBitmap;
import com.google.apps.dots.android.modules.media.bitmap.BitmapPoolKey;
import com.google.apps.dots.android.modules.media.bitmap.BitmapPoolKey$TransformableBitmapKey;
import com.google.apps.dots.android.modules.media.bitmap.BitmapRef$FromPoolBitmap;
import com.google.apps.dots.android.modules.media.bitmap.BitmapUtil;
import com.google.apps.dots.android.modules.media.bitmap.CachingBitmapPool;
import com.google.apps.dots.android.modules.util.AndroidWrappers$SystemClockWrapper;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.collections.RingBuffer;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

import java.util.Map;
import java.util.Set;

/**
 * Holds released bitmaps in two places: a keyed LRU cache that callers can get back by key, and an
 * unkeyed pool of mutable bitmaps reused for any request they fit. Both, and poolSizeKb, are only
 * touched under lock.
 */
public final class CachingBitmapPoolImpl implements CachingBitmapPool {

  private static final Logd LOGD = Logd.get(CachingBitmapPoolImpl.class);

  public static final int CachingBitmapPoolImpl$ar$NoOp = 0;
  public final CacheTrimmer cacheTrimmer;
  // Buffer of bitmaps that are ready for recycling.
  private final RingBuffer pool = new RingBuffer(16);
  // Bitmaps in this cache are only stolen for pool requests once they were added more than
  // 60 seconds ago.
  private final TimestampedLruCache cache;
  private final int poolMaxSizeKb;
  private final Object lock = new Object();
  /**
   * Sum of getBitmapSizeKb over the pool entries; every pool add or remove must adjust it by the
   * same amount.
   */
  private int poolSizeKb;

  public static final int getBitmapSizeKb$ar$ds(Bitmap bitmap) {
    // Rounds down: 40000 bytes counts as 39 kB, and anything under 1024 bytes as 0.
    return BitmapUtil.getBitmapSizeBytes(bitmap) / 1024;
  }

  public CachingBitmapPoolImpl(
      AndroidWrappers$SystemClockWrapper clock, CacheTrimmer cacheTrimmer, int imageCacheSizeKb,
      int poolMaxSizeKb) {
    this.cacheTrimmer = cacheTrimmer;
    this.poolMaxSizeKb = poolMaxSizeKb;
    LOGD.v("Creating %d kB pool, %d kB image cache", poolMaxSizeKb, imageCacheSizeKb);
    cache = new TimestampedLruCache(clock, imageCacheSizeKb) {
      @Override
      protected int sizeOf(Object key, Object value) {
        return getBitmapSizeKb$ar$ds((Bitmap) value);
      }

      @Override
      protected void entryRemoved$ar$ds(boolean evicted, Object key, Object oldValue) {
        if (!evicted) {
          // If this is a manually removed bitmap, it's still going to exist on its own.
          return;
        }
        Bitmap bitmap = (Bitmap) oldValue;
        // Only evictions reach here. Mutable bitmaps move into the pool for reuse; immutable ones
        // can't be reconfigured, so they are recycled. Eviction runs inside put while lock is
        // held, and releaseBitmap takes it again, which Java monitors allow.
        if (bitmap.isMutable()) {
          releaseBitmap(bitmap);
        } else {
          bitmap.recycle();
        }
      }
    };
    // Registers this pool so the trimmer can call trim().
    cacheTrimmer.registerTrimmableCache(this);
  }

  /**
   * Compares against the whole allocation, not the current size, since reconfigure can reuse spare
   * bytes: a 100 x 100 ARGB_8888 bitmap (40000 bytes) fits a 200 x 100 RGB_565 request.
   */
  private static boolean isGoodForMutableBitmapRequest(Bitmap bitmap, int width, int height,
      Bitmap.Config pixelConfig) {
    if (!bitmap.isMutable()) {
      return false;
    }
    int pixels = width * height;
    int neededByteCount = pixels * BitmapUtil.bytesPerPixel(pixelConfig);
    return neededByteCount <= bitmap.getAllocationByteCount();
  }

  @Override
  public void trim(float proportion) {
    LOGD.v("Purging.");
    synchronized (lock) {
      // cache.size() is in kB, so proportion is the share kept: 0.5 on 2000 kB keeps at most 1000
      // kB, and 0 empties it.
      int targetSize = (int) (cache.size() * proportion);
      // Walks a copy, least recently used first, so removing inside the loop is allowed and the
      // oldest entries go first. The size check follows each removal, so a non-empty cache always
      // loses at least one entry.
      Set<BitmapPoolKey> keys = cache.snapshot().keySet();
      for (BitmapPoolKey key : keys) {
        // remove() reports evicted=false, so entryRemoved$ar$ds does nothing and the bitmap must
        // be recycled here.
        Bitmap bitmap = (Bitmap) cache.remove(key);
        bitmap.recycle();
        if (cache.size() <= targetSize) {
          break;
        }
      }
    }

    synchronized (lock) {
      int targetSizeKb = (int) (poolSizeKb * proportion);
      while (poolSizeKb > targetSizeKb) {
        if (pool.size <= 0) {
          Preconditions.throwMain(new IllegalStateException(Preconditions.format(
              "pool is empty but pool size is %d kB", new Object[] {poolSizeKb})));
        }
        // addFirst puts new bitmaps at the front, so the back holds the oldest.
        Bitmap bitmap = (Bitmap) pool.removeLast();
        poolSizeKb -= getBitmapSizeKb$ar$ds(bitmap);
        bitmap.recycle();
      }
    }
  }

  private void logState() {
    LOGD.v("%d in pool (%dK), cache size (%dK)", pool.size, poolSizeKb, cache.size());
  }

  @Override
  public void releaseBitmap(BitmapPoolKey key, Bitmap bitmap) {
    Preconditions.checkArgument(!bitmap.isRecycled(), "Can't release a recycled bitmap %s (%s)",
        bitmap, key);
    LOGD.i("Releasing %s, %d x %d bitmap", key, bitmap.getWidth(),
        bitmap.getHeight());
    synchronized (lock) {
      // Goes straight to the inner cache to store the release time. getPoolBitmap also reads
      // System.currentTimeMillis, so the 60-second age check uses one time source. A put that
      // exceeds the budget evicts through entryRemoved$ar$ds.
      cache.cache.put(key, new TimestampedLruCache$Wrapper(bitmap, System.currentTimeMillis()));
    }
  }

  @Override
  public void releaseBitmap(Bitmap bitmap) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(bitmap);
    Preconditions.checkArgument(!bitmap.isRecycled());
    // Reconfiguring needs a mutable bitmap, so an immutable one is of no use to the pool.
    if (!bitmap.isMutable()) {
      LOGD.i("Attempted to release a non-mutable bitmap into a bitmap pool");
      bitmap.recycle();
      return;
    }

    LOGD.i("Releasing %d x %d bitmap", bitmap.getWidth(), bitmap.getHeight());

    synchronized (lock) {
      pool.addFirst(bitmap);
      poolSizeKb += getBitmapSizeKb$ar$ds(bitmap);

      // A bitmap larger than poolMaxSizeKb on its own ends up recycled too, after everything
      // older.
      while (poolSizeKb > poolMaxSizeKb) {
        // Trim oldest bitmaps from the pool.
        Bitmap oldBitmap = (Bitmap) pool.removeLast();
        poolSizeKb -= getBitmapSizeKb$ar$ds(oldBitmap);
        oldBitmap.recycle();
      }
    }
    logState();
  }

  @Override
  public Bitmap getCachedBitmap(BitmapPoolKey key) {
    synchronized (lock) {
      // Removal hands ownership to the caller; a manual removal is neither recycled nor pooled.
      // Null if the key is absent.
      return (Bitmap) cache.remove(key);
    }
  }

  @Override
  public Bitmap getPoolBitmap(int width, int height, Bitmap.Config pixelConfig,
      boolean allocateIfNeeded) {
    int requestedByteCount = width * height * BitmapUtil.bytesPerPixel(pixelConfig);
    Bitmap newBitmap = null;
    synchronized (lock) {
      // Holds the smallest fitting allocation seen so far, not a difference.
      int bestDelta = Integer.MAX_VALUE;
      // Find the smallest pooled bitmap that is large enough for the request.
      int bestIndex = -1;
      int logicalSize = pool.size;
      for (int i = 0; i < logicalSize; ++i) {
        Bitmap bitmap = (Bitmap) pool.get(i);
        if (!isGoodForMutableBitmapRequest(bitmap, width, height, pixelConfig)) {
          continue;
        }
        int bitmapAllocSize = BitmapUtil.getBitmapSizeBytes(bitmap);
        // A 100 x 100 ARGB_8888 request needs 40000 bytes; a 64000-byte candidate wastes 24000,
        // under 32768, and ends the search.
        if (bitmapAllocSize < bestDelta) {
          bestDelta = bitmapAllocSize;
          bestIndex = i;
          // Less than 32 kB wasted is close enough.
          if (bestDelta - requestedByteCount < 32768) {
            break;
          }
        }
      }
      // If found, remove it from the pool for immediate use.
      if (bestIndex >= 0) {
        LOGD.v("Found pool bitmap for %d x %d", width, height);
        newBitmap = (Bitmap) pool.remove(bestIndex);
        poolSizeKb -= getBitmapSizeKb$ar$ds(newBitmap);
      }
    }

    if (newBitmap == null) {
      synchronized (lock) {
        // It doesn't make sense to steal bitmaps that aren't big enough for immediate use, so
        // we're going to manually iterate through the cache and steal immediately.
        int bestDelta = Integer.MAX_VALUE;
        final long currentMillis = System.currentTimeMillis();
        // Reads the inner cache to see timestamps; the snapshot is a copy, so the removal below
        // does not disturb it.
        Set<Map.Entry<BitmapPoolKey, TimestampedLruCache$Wrapper>> wrappedEntries =
            cache.cache.snapshot().entrySet();
        BitmapPoolKey bestEntryKey = null;
        for (Map.Entry<BitmapPoolKey, TimestampedLruCache$Wrapper> wrappedEntry : wrappedEntries) {
          TimestampedLruCache$Wrapper wrapper = wrappedEntry.getValue();
          Bitmap bitmap = (Bitmap) wrapper.value;
          // Only steal bitmaps that were cached more than a minute ago.
          if (currentMillis - wrapper.timestamp > 60000
              && isGoodForMutableBitmapRequest(bitmap, width, height, pixelConfig)) {
            int bitmapAllocSize = BitmapUtil.getBitmapSizeBytes(bitmap);
            if (bitmapAllocSize < bestDelta) {
              bestEntryKey = wrappedEntry.getKey();
              if (bitmapAllocSize - requestedByteCount < 32768) {
                break;
              }
              bestDelta = bitmapAllocSize;
            }
          }
        }
        if (bestEntryKey != null) {
          // We found a candidate in the lru cache that's immediately usable and removing from
          // cache.
          LOGD.v("Stealing bitmap for %d x %d", width, height);
          // Manual removal, so entryRemoved$ar$ds leaves the bitmap alone and ownership passes
          // here.
          newBitmap = (Bitmap) cache.remove(bestEntryKey);
        }
      }

    }

    if (newBitmap != null) {
      // The bitmap is now out of both the pool and the cache, so on failure nothing else holds it
      // and it is recycled here.
      try {
        // Reset bitmap to requested dimensions and config.
        newBitmap.reconfigure(width, height, pixelConfig);
        LOGD.v("Returning reconfigured bitmap");
      } catch (IllegalArgumentException e) {
        // The bitmap can't be reconfigured to the requested dimensions and pixel config, so
        // recycle it instead.
        LOGD.w("Couldn't reconfigure %sx%s:%s to %sx%s:%s", newBitmap.getWidth(),
            newBitmap.getHeight(), newBitmap.getConfig(), width, height, pixelConfig);
        newBitmap.recycle();
        newBitmap = null;
      }
    }

    if (newBitmap != null) {
      // Bitmap.reconfigure() does not reset the contents of the bitmap.
      Bitmap.Config config = newBitmap.getConfig();
      int eraseColor;
      switch (config) {
        case ARGB_4444:
        case ARGB_8888:
        case ALPHA_8:
          // 0 is fully transparent.
          eraseColor = 0;
          break;
        case RGB_565:
          // Opaque black, as RGB_565 has no alpha channel.
          eraseColor = -16777216;
          break;
        default:
          throw new IllegalArgumentException("Unsupported Bitmap.Config " + config);
      }
      newBitmap.eraseColor(eraseColor);
    }

    // The runnable handed to run calls trim(0f), which cuts both the cache and the pool to 0 kB.
    if (newBitmap == null && allocateIfNeeded) {
      // One last chance: allocate a new bitmap.
      newBitmap = new CachingBitmapPoolImpl$2(width, height, pixelConfig)
          .run(() -> trim(0f));
      if (newBitmap == null) {
        LOGD.w("Trouble allocating bitmap %d x %d", width, height);
      }
    }

    logState();
    return newBitmap;
  }

  @Override
  public boolean isInCache(BitmapPoolKey key) {
    synchronized (lock) {
      TimestampedLruCache cache = this.cache;
      // LruCache.get counts as a use, so checking presence also moves the entry to the most
      // recently used end.
      return TimestampedLruCache.unwrap$ar$ds$3ac26875_0(
          (TimestampedLruCache$Wrapper) cache.cache.get(key)) != null;
    }
  }

  @Override
  public BitmapRef$FromPoolBitmap getBestFallbackBitmapForAttachmentId$ar$ds(String attachmentId) {
    synchronized (lock) {
      // Only TransformableBitmapKey keys are candidates (CacheSearchUtil checks the key); any
      // kept bitmap qualifies. getCachedBitmap removes the match from the cache, so the caller owns
      // the returned bitmap; the nested lock is reentrant.
      BitmapPoolKey$TransformableBitmapKey key = CacheSearchUtil.findBestKeyForAttachmentId$ar$ds(
          attachmentId,
          candidate -> candidate != null,
          cache.snapshot());
      // If there's a matching key, unbox the value
      return key == null ? null
          : new AutoValue_BitmapRef_FromPoolBitmap(getCachedBitmap(key), key.transform());
    }
  }

}
