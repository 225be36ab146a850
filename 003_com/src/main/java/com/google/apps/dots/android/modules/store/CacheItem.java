package com.google.apps.dots.android.modules.store;


public class CacheItem<T> {

  public final StoreResponse storeResponse;
  public final T item;
  /**
   * LRU weight in whole kilobytes, rounded down, so blobs under 1 KB weigh 0.
   */
  public final int sizeKb;

  public CacheItem(StoreResponse storeResponse, T item, int sizeKb) {
    this.storeResponse = storeResponse;
    this.item = item;
    this.sizeKb = sizeKb;
  }

  /** The item's estimated size in kilobytes, what the memory cache counts it as. */
  public int getEstimatedSize() {
    return sizeKb;
  }
}
