/*
 * Turns a fetched StoreResponse into a CacheItem, stores that item in the cache under the token's
 * account and the request, and passes it on as an already-completed future.
 */
package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/** Parses the store's response into a cache item and keeps it in the memory cache. */
public final class AbstractTypedCache$$ExternalSyntheticLambda0 implements AsyncFunction {
  public final AbstractTypedCache f$0;
  public final StoreRequest f$1;
  public final AsyncToken f$2;

  public AbstractTypedCache$$ExternalSyntheticLambda0(AbstractTypedCache cache, StoreRequest request,
      AsyncToken token) {
    this.f$0 = cache;
    this.f$1 = request;
    this.f$2 = token;
  }

  @Override
  public final ListenableFuture apply(Object obj) throws Exception {
    CacheItem cacheItem = f$0.parse((StoreResponse) obj);
    // The put happens before the future is returned, so the next lookup for this account and
    // request finds the item. If parse throws, nothing is cached and the chained future fails.
    f$0.storeCache$ar$class_merging.put(f$2.account, f$1, cacheItem);
    return Futures.immediateFuture(cacheItem);
  }
}
