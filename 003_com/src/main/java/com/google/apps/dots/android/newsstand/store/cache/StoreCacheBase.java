/*
 * Fetches blobs of one link type from NSStore by id, turns them into CacheItems through the
 * subclass parse, and keeps them in the StoreCache that NSStore provides. The public get and
 * getAny variants differ only in how they build the StoreRequest; each unwraps the item from
 * getCacheItem. getCacheItem returns a cached entry when the cache policy and connectivity allow
 * it. Otherwise it submits the request, parses the response, and caches the result under the
 * token's account and the request.
 */
package com.google.apps.dots.android.newsstand.store.cache;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;

/**
 * Base class for stores that retrieve blobs from the {@link NSStore} and keep their parsed
 * interpretation in the {@link StoreCache}.
 */
public abstract class StoreCacheBase<T> {

  private static final Logd LOGD = Logd.get(StoreCacheBase.class);

  /**
   * Supplies the memory cache, the cache policy and the submit path; every fetch goes through it.
   */
  private NSStore nsStore;

  /**
   * Link type used for every request built by the get and getAny variants.
   */
  private ProtoEnum$LinkType type;

  protected StoreCacheBase(NSStore nsStore, ProtoEnum$LinkType type) {
    this.nsStore = nsStore;
    this.type = type;
  }

  /**
   * Fetched from nsStore on each call rather than held, so stores built on the same NSStore read
   * and write the same cache.
   */
  protected StoreCache cache() {
    return nsStore.storeCache();
  }

  public ListenableFuture<T> get(AsyncToken token, String id) {
    StoreRequest storeRequest = makeDefaultStoreRequest(id, type);
    return Async.transform(getCacheItem(token, storeRequest), extractItem);
  }

  public ListenableFuture<T> getAny(AsyncToken token, String id) {
    // Same as get, except the request is also marked anyVersion before lookup.
    StoreRequest storeRequest = makeDefaultStoreRequest(id, type).anyVersion();
    return Async.transform(getCacheItem(token, storeRequest), extractItem);
  }

  public ListenableFuture<T> get(AsyncToken token, String id, StoreRequest.Priority priority) {
    StoreRequest storeRequest = makeDefaultStoreRequest(id, type).priority(priority);
    return Async.transform(getCacheItem(token, storeRequest), extractItem);
  }

  public ListenableFuture<T> getAny(AsyncToken token, String id, StoreRequest.Priority priority) {
    StoreRequest storeRequest = makeDefaultStoreRequest(id, type).anyVersion().priority(priority);
    return Async.transform(getCacheItem(token, storeRequest), extractItem);
  }

  /**
   * Shared by all four getters to drop the response metadata and hand callers only the parsed
   * item.
   */
  private final Function<CacheItem<T>, T> extractItem = new Function<CacheItem<T>, T>() {
    @Override
    public T apply(CacheItem<T> cacheItem) {
      return cacheItem.item;
    }
  };

  /**
   * Retrieves a cached item based on the storeRequest given from either the cache or populates
   * the cache if it is not available.
   */
  @SuppressWarnings("unchecked")
  public ListenableFuture<CacheItem<T>> getCacheItem(final AsyncToken token,
      final StoreRequest storeRequest) {
    // The lookup key comes from the request combined with the token's account.
    CacheItem<?> cacheItem = cache().get(token.account, storeRequest);
    if (cacheItem != null) {
      // The policy compares the cached blob's metadata with the request and returns one of three
      // codes; any other value reaches the default branch and throws.
      switch (nsStore.cachePolicy().mayUseCachedVersion(cacheItem.storeResponse.blobMetadata,
          storeRequest)) {
        case 0:
          // The cached version may always be used.
          LOGD.i("%s: Found %s in memory-cache", storeRequest, cacheItem.storeResponse.version);
          // This unchecked cast relies on every entry under this key having been put by a store
          // with the same T.
          return Async.immediateFuture((CacheItem<T>) cacheItem);
        case 1:
          // The cached version may only be used while offline.
          if (!NSDepend.connectivityManager().isConnected()) {
            LOGD.i("%s: Found %s in memory-cache", storeRequest, cacheItem.storeResponse.version);
            return Async.immediateFuture((CacheItem<T>) cacheItem);
          }
          break;
        case 2:
          // Ignore the cached version since it violates the store-request's cache-policy.
          break;
        default:
          // Reached only if mayUseCachedVersion returns a code other than 0, 1 or 2.
          throw new IllegalStateException();
      }
    }
    LOGD.i("%s not in memory cache", storeRequest);
    // Reached on a miss, a rejected entry, or a case-1 entry while connected. The parse step runs
    // on the NSSTORE_PRIVATE queue through its fallbackIfMain variant.
    return Async.transform(nsStore.submit(token, storeRequest),
        new AsyncFunction<StoreResponse, CacheItem<T>>() {

          @Override
          public ListenableFuture<CacheItem<T>> apply(StoreResponse input) throws IOException {
            // The put happens only after parse succeeds, so an IOException here leaves any
            // existing entry under this key untouched.
            CacheItem<T> cacheItem = parse(input);
            LOGD.i("Parsed %s, size %s, version %s", storeRequest, cacheItem.sizeKb,
                input.version);
            // Overwrites any entry the policy rejected above, so the next lookup sees the fresh
            // version.
            cache().put(token.account, storeRequest, cacheItem);
            return Async.immediateFuture(cacheItem);
          }
    }, Queue.NSSTORE_PRIVATE.fallbackIfMain);
  }

  /**
   * Subclasses turn the response blob into an item and a size in KB; StoreCache uses that size as
   * the entry's LRU weight.
   */
  protected abstract CacheItem<T> parse(StoreResponse input) throws IOException;

  protected StoreRequest makeDefaultStoreRequest(String id, ProtoEnum$LinkType linkType) {
    // Every request built here gets anyVersionIfOdo, and getAny adds anyVersion on top of it.
    return new StoreRequest(id, linkType).anyVersionIfOdo();
  }
}
