/*
 * Pairs a parsed blob with the store response it came from and its size in KB, which StoreCache
 * uses as the LRU weight.
 */
package com.google.apps.dots.android.newsstand.store.cache;

import com.google.apps.dots.android.modules.store.StoreResponse;

public class CacheItem<T> {

  public final StoreResponse storeResponse;
  public final T item;
  public final int sizeKb;

  public CacheItem(StoreResponse storeResponse, T item, int sizeKb) {
    this.storeResponse = storeResponse;
    this.item = item;
    this.sizeKb = sizeKb;
  }
}
