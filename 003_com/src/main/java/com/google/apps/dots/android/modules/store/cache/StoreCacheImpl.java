/*
 * Keeps CacheItems in an in-memory LRU cache keyed by whatever StoreRequestKeyCreator derives from
 * an account and a StoreRequest, so get, put and clear for the same pair address the same entry.
 * Capacity is measured in estimated-size units rather than entry count. The instance registers
 * itself with the CacheTrimmer when built, so the trimmer can later shrink it through trim.
 */
package com.google.apps.dots.android.modules.store.cache;

import static com.google.common.base.Preconditions.checkNotNull;

import android.accounts.Account;

import androidx.collection.LruCache;

import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.request.StoreRequestKeyCreator;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;
import com.google.apps.dots.android.modules.util.collections.Caches;
import com.google.common.flogger.GoogleLogger;

import javax.inject.Inject;

/** In-memory LRU cache. */
public final class StoreCacheImpl implements TrimmableCache {

  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/store/cache/StoreCacheImpl");

  /**
   * Keys are typed as Object because their concrete type comes from the key creator.
   */
  private final LruCache<Object, CacheItem> cache;
  private final StoreRequestKeyCreator keyCreator;

  @Inject
  public StoreCacheImpl(
      CacheTrimmer cacheTrimmer, int size, StoreRequestKeyCreator keyCreator) {
    checkNotNull(keyCreator);
    this.keyCreator = keyCreator;
    cache =
        new LruCache<Object, CacheItem>(size) {
          @Override
          protected int sizeOf(Object key, CacheItem value) {
            // Adding one makes every entry cost at least one unit, so items estimated at 0 (such
            // as layouts under 1024 characters) still count against the limit. An item estimated
            // at 3 costs 4.
            return value.getEstimatedSize() + 1;
          }
        };

    // Registration comes after the cache field is assigned, so any trim the trimmer issues finds
    // the cache already built.
    cacheTrimmer.registerTrimmableCache(this);
  }

  public void clear(Account account, StoreRequest storeRequest) {
    cache.remove(keyCreator.getKey(account, storeRequest));
  }

  public CacheItem get(Account account, StoreRequest storeRequest) {
    // A null result means a miss; the log line below records hit or miss at finer level.
    CacheItem response = cache.get(keyCreator.getKey(account, storeRequest));
    logger.atFiner().withInjectedLogSite("com/google/apps/dots/android/modules/store/cache/StoreCacheImpl", "get", 63, "StoreCacheImpl.java").log("In-memory cache %s for %s", response != null ? "hit" : "miss", storeRequest);
    return response;
  }

  public void put(Account account, StoreRequest storeRequest, CacheItem item) {
    logger.atFiner().withInjectedLogSite("com/google/apps/dots/android/modules/store/cache/StoreCacheImpl", "put", 70, "StoreCacheImpl.java").log("Writing %s to in memory cache", storeRequest);
    cache.put(keyCreator.getKey(account, storeRequest), item);
  }

  @Override
  public void trim(float percentage) {
    // Eviction by percentage is delegated to Caches.trimCache on the LRU cache.
    Caches.trimCache(cache, percentage);
  }

}
