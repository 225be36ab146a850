package com.google.apps.dots.android.newsstand.store.cache;

import android.accounts.Account;
import android.support.v4.util.LruCache;

import com.google.apps.dots.android.modules.store.io.ByteArray;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.util.AndroidUtil;

/**
 * LRU Cache that holds {@link CacheItem} which represent blob data that has been parsed to a
 * memory data structure. Stores blobs according to account and StoreRequest. clear() removes a
 * single cached datum.
 */
public class StoreCache {
  private static final int BASE_SIZE_KB = 512;

  private final LruCache<ByteArray, CacheItem<?>> cache;

  public StoreCache(AndroidUtil androidUtil) {
    // Capacity is in kilobytes, the same unit sizeOf returns.
    int sizeKb = androidUtil.scaleForMemoryClass(BASE_SIZE_KB, 20);
    cache = new LruCache<ByteArray, CacheItem<?>>(sizeKb) {
      @Override
      protected int sizeOf(ByteArray key, CacheItem<?> item) {
        // Items under 1 KB weigh 0, so they never count toward the capacity.
        return item.sizeKb;
      }
    };
  }

  /**
   * Returns cached data or null if it is not available.
   */
  public <T> CacheItem<T> get(Account account, StoreRequest storeRequest) {
    ByteArray key = cacheKey(account, storeRequest);
    @SuppressWarnings("unchecked") // We know the type for the key will be correct.
    CacheItem<T> cacheItem = (CacheItem<T>) cache.get(key);
    return cacheItem;
  }

  public void put(Account account, StoreRequest storeRequest, CacheItem<?> cacheItem) {
    ByteArray key = cacheKey(account, storeRequest);
    cache.put(key, cacheItem);
  }

  public void clear(Account account, StoreRequest storeRequest) {
    ByteArray key = cacheKey(account, storeRequest);
    cache.remove(key);
  }

  private static ByteArray cacheKey(Account account, StoreRequest storeRequest) {
    // The key comes from the request together with the account, so the same request under
    // different accounts is cached separately.
    return storeRequest.getKey(account);
  }

  public void trim(float percent) {
    // The percentage is a fraction of the current size, not of capacity. For example, 0.5 on 800
    // KB trims to 400 KB, and 0 empties the cache.
    int trimToSize = (int) (cache.size() * percent);
    cache.trimToSize(trimToSize);
  }
}
