package com.google.apps.dots.android.modules.store.cache;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;
import com.google.apps.dots.android.modules.store.CacheItem;
import com.google.apps.dots.android.modules.store.NSStore;
import com.google.apps.dots.android.modules.store.StoreRequestFactory;
import com.google.apps.dots.android.modules.store.StoreResponse;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/**
 * Typed cache over NSStore: serves an item from the memory cache when the cache policy allows,
 * otherwise fetches it from the store, parses it and caches it.
 */
public abstract class StoreCacheBase<T> {
  public static final Logd LOGD = Logd.get(StoreCacheBase.class);

  public final NSStore nsStore;
  private final ProtoEnum$LinkType type;
  private final StoreRequestFactory storeRequestFactory;
  private final NSConnectivityManager connectivityManager;

  /**
   * Looked up from nsStore on every call rather than held in a field.
   */
  protected final StoreCacheImpl cache() {
    return nsStore.storeCache();
  }

   /**
    * Strips the CacheItem wrapper so the get variants return only the parsed item.
    */
   private final Function<CacheItem<T>, T> extractItem = new Function<CacheItem<T>, T>() {
    @Override
    public T apply(CacheItem<T> cacheItem) {
      return cacheItem.item;
    }
  };

  protected final StoreRequest makeDefaultStoreRequest(String id, ProtoEnum$LinkType type) {
    return storeRequestFactory.make(id, type);
  }

  /**
   * Uses the factory's default version rules; unlike the other getters this one is not final.
   */
  public ListenableFuture<T> get(AsyncToken token, String id) {
    return Async.transform(getCacheItem(token, makeDefaultStoreRequest(id, type)), extractItem);
  }

  public final ListenableFuture<T> get(AsyncToken token, String id, int priority) {
    // The priority must be set before getCacheItem, which both checks the memory cache and submits
    // this same request (a request is immutable: its builder makes the prioritized copy).
    StoreRequest request = makeDefaultStoreRequest(id, type).toBuilder().setPriority(priority).build();
    return Async.transform(getCacheItem(token, request), extractItem);
  }

  public final ListenableFuture<T> getAny(AsyncToken token, String id) {
    // The version mode set on the request feeds both the cache policy check and the store fetch.
    StoreRequest request = makeDefaultStoreRequest(id, type).anyVersion();
    return Async.transform(getCacheItem(token, request), extractItem);
  }

  public final ListenableFuture<T> getFresh(AsyncToken token, String id) {
    StoreRequest request = makeDefaultStoreRequest(id, type).freshVersion();
    return Async.transform(getCacheItem(token, request), extractItem);
  }

  public final ListenableFuture<T> getReallyFresh(AsyncToken token, String id) {
    StoreRequest request = makeDefaultStoreRequest(id, type).toBuilder().reallyFreshVersion().build();
    return Async.transform(getCacheItem(token, request), extractItem);
  }

  public final ListenableFuture<T> getAvailable(AsyncToken token, String id) {
    StoreRequest request = makeDefaultStoreRequest(id, type).availableVersion();
    return Async.transform(getCacheItem(token, request), extractItem);
  }

  /**
   * Returns the cached copy if allowed by the cache policy
   * for the specified request, without reading from disk.
   * Otherwise, triggers persistent store fetch and returns
   * the cache item once store fetch is complete.
   * <p>
   * On subsequent gets (of the same id and version),
   * the cached item will be returned from memory.
   */
  public final ListenableFuture<CacheItem<T>> getCacheItem(
      final AsyncToken token,
      final StoreRequest request) {
    CacheItem<T> cacheItem = cache().get(token.account, request);
    if (cacheItem != null) {
      // Any other result, or 1 while connected, skips the cached copy and falls through to a store
      // fetch.
      int check = nsStore.cachePolicy().mayUseCachedVersion(
          cacheItem.storeResponse.getBlobMetadata(), request);
      // 0: the cached copy may be used; 1: it may be used only while offline.
      if (check == 0
          || check == 1 && !connectivityManager.isConnected) {
        LOGD.i("%s: Found %s in memory-cache", request, cacheItem.storeResponse.getVersion());
        return Futures.immediateFuture(cacheItem);
      }
    }
    LOGD.i("%s not in memory cache", request);

    // Cache item was not found or didn't meet the freshness rules, so submit a request to the
    // NSStore which will fetch the store file.
    return Async.transform(nsStore.submit(token, request), new AsyncFunction<StoreResponse,
        CacheItem<T>>() {
      @Override
      public ListenableFuture<CacheItem<T>> apply(StoreResponse response) throws IOException {
        InvalidProtocolBufferException parseException = null;
        try {
          CacheItem<T> cacheItem = parse(response);
          LOGD.i("Parsed %s, size %s, version %s", request, cacheItem.sizeKb, response.getVersion());
          // Stored under the account and request so a later matching request can be served from
          // memory, subject to the cache policy.
          cache().put(token.account, request, cacheItem);
          return Futures.immediateFuture(cacheItem);
        } catch (InvalidProtocolBufferException e) {
          // Recorded only for protobuf parse failures. On success or any other exception, the
          // finally block passes null.
          parseException = e;
          throw parseException;
        } finally {
          // Runs on every outcome, passing the parse failure if there was one.
          nsStore.deleteStoreFileForCorruptResponseIfNeeded(
              token.account, request, parseException);
        }
      }
    }, Queues.nsStorePrivate().fallbackIfMain);
  }

  /**
   * Takes the {@link StoreResponse} items that {@link NSStore#submit} provides, and parses the
   * contents into the {@link CacheItem}s that this class knows how to handle. Parsing should occur
   * on a background thread.
   */
  protected abstract CacheItem<T> parse(StoreResponse response)
      throws IOException;

  protected StoreCacheBase(NSStore nsStore, ProtoEnum$LinkType type, StoreRequestFactory factory,
      NSConnectivityManager connectivityManager) {
    this.nsStore = nsStore;
    this.type = type;
    this.storeRequestFactory = factory;
    this.connectivityManager = connectivityManager;
  }
}
