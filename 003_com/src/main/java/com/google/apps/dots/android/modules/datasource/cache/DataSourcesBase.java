/*
 * Keeps one live DataSource per compound key in two Guava caches: a weight-bounded strong cache
 * that the cache trimmer can shrink, and a weak-valued cache that keeps an instance reusable while
 * anything else still holds it. get checks the strong cache first; on a miss it asks the weak
 * cache, and only if that also misses does it run the caller's loader, so a new instance lands in
 * both. Entry weights come from the subclass's getWeights merged with fixed weights for the
 * adaptive types, and any class listed in neither map weighs 10. dispose snapshots both caches and
 * detaches every observer of the cached DataLists on the main thread. The adaptive feed source is
 * assembled from the briefing data source and a briefing list that the subclass supplies.
 */
package com.google.apps.dots.android.modules.datasource.cache;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition;
import com.google.apps.dots.android.modules.collection.edition.EditionCardList;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.common.BriefingList;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingCollectionStore;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingCollectionStore$$Lambda$1;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingCollectionStore$$Lambda$3;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingCollectionStore$$Lambda$8;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingDataSource;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingList;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingList$1;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveBriefingStoreRequest;
import com.google.apps.dots.android.modules.experimental.adaptivefeed.store.AdaptiveFeedDataSource;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;
import com.google.apps.dots.android.modules.util.collections.Caches;
import com.google.apps.dots.android.modules.util.disposable.DisposedOnAccountChange;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.MoreObjects;
import com.google.common.base.MoreObjects$ToStringHelper;
import com.google.common.base.Objects;
import com.google.common.base.Supplier;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import com.google.common.collect.ImmutableMap$Builder;
/** Used to cache current DataSource instances. */
public abstract class DataSourcesBase implements TrimmableCache, DisposedOnAccountChange {
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  /**
   * Per-class entry weights supplied by the subclass; a class listed neither here nor in WEIGHTS
   * weighs 10 in the strong cache.
   */
  protected abstract ImmutableMap<Class<? extends DataSource>, Integer> getWeights();

  /**
   * Each adaptive type weighs 50, so the briefing source, feed source and briefing list together
   * count as 150 weight units, the same as fifteen entries of an unlisted class.
   */
  private static final ImmutableMap<Class<? extends DataSource>, Integer> WEIGHTS =
      ImmutableMap.<Class<? extends DataSource>, Integer>builder()
          .put(AdaptiveBriefingDataSource.class, 50)
          .put(AdaptiveFeedDataSource.class, 50)
          .put(AdaptiveBriefingList.class, 50)
          .build();

  /** Used as a compound key for each instance of a DataSource. */
  public static final class Key<K, DataSourceT extends DataSource> {
    /**
     * Null only for keys made by forSingleton, because forInstance rejects a null inner key.
     */
    private final K innerKey;
    public final Class<DataSourceT> dataSourceClass;

    @Override
    public final int hashCode() {
      // Hashes the same two fields that equals compares, so equal keys always hash alike;
      // Arrays.hashCode accepts the null inner key of a singleton.
      return Arrays.hashCode(new Object[] {dataSourceClass, innerKey});
    }

    @Override
    public final String toString() {
      MoreObjects$ToStringHelper helper = MoreObjects.toStringHelper(this);
      helper.omitNullValues$ar$ds();
      helper.addHolder$ar$ds$765292d4_0("dataSourceClass", dataSourceClass.getSimpleName());
      helper.addHolder$ar$ds$765292d4_0("innerKey", innerKey);
      return helper.toString();
    }

    private Key(Class<DataSourceT> dataSourceClass, K innerKey) {
      this.dataSourceClass = Preconditions.checkNotNull(dataSourceClass);
      this.innerKey = innerKey;
    }

    public static <K, DataSourceT extends DataSource> Key<K, DataSourceT> forInstance(
        Class<DataSourceT> dataSourceClass, K innerKey) {
      Preconditions.checkNotNull(innerKey);
      return new Key<>(dataSourceClass, innerKey);
    }

    public static <DataSourceT extends DataSource> Key<Void, DataSourceT> forSingleton(
        Class<DataSourceT> dataSourceClass) {
      // With a null inner key, every singleton key for a class equals every other one for that
      // class, so each cache holds at most one singleton instance per class. A singleton key never
      // equals a forInstance key, whose inner key is never null.
      return new Key<>(dataSourceClass, null);
    }

    @Override
    public final boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (!(obj instanceof Key)) {
        return false;
      }
      Key<?, ?> other = (Key<?, ?>) obj;
      // The class is part of identity, so two DataSource types sharing an inner key such as the
      // same edition still get separate entries.
      return Objects.equal(dataSourceClass, other.dataSourceClass)
          && Objects.equal(innerKey, other.innerKey);
    }
  }

  public final Context appContext;
  public final Account account;
  public final Supplier<Preferences> prefs;
  public final Supplier<ServerUris> serverUris;

  // The main cache where all DataSource objects live. Objects are evicted from it by weight.
  public final Cache<Key<?, ? extends DataSource>, DataSource> cache;
  // A cache where all DataSource objects also live, but these values expire as WeakReference
  // which allow the DataSource to be garbage collected when it's not held anymore by any other
  // object.
  public final Cache<Key<?, ? extends DataSource>, DataSource> weakCache;

  public DataSourcesBase(
      Context appContext,
      Account account,
      Supplier<Preferences> prefs,
      Supplier<ServerUris> serverUris,
      MemoryUtil memoryUtil,
      CacheTrimmer cacheTrimmer) {
    this.appContext = appContext;
    this.account = account;
    this.prefs = prefs;
    this.serverUris = serverUris;

    // ImmutableMap$Builder rejects duplicate keys, so getWeights() must not list any of the three
    // adaptive classes in WEIGHTS, or construction throws. getWeights() runs inside this
    // constructor, before any subclass constructor body, so it must not read subclass fields.
    ImmutableMap<Class<? extends DataSource>, Integer> weights =
        ImmutableMap.<Class<? extends DataSource>, Integer>builder()
            .putAll(getWeights())
            .putAll(WEIGHTS)
            .build();
    CacheBuilder<Object, Object> cacheBuilder = CacheBuilder.newBuilder();
    cacheBuilder.concurrencyLevel$ar$ds(2);
    // Weight accounting example: with unlisted classes at 10 and adaptive classes at 50, five
    // plain entries use the same budget as one adaptive entry; the cache evicts entries once their
    // summed weight passes this limit.
    cacheBuilder.maximumWeight$ar$ds(memoryUtil.scaleForMemoryClass(100, 2));
    cacheBuilder.weigher$ar$ds(
        (key, value) -> weights.getOrDefault(((Key<?, ?>) key).dataSourceClass, 10));
    CacheBuilder<Object, Object> weakCacheBuilder = CacheBuilder.newBuilder();
    weakCacheBuilder.concurrencyLevel$ar$ds(2);
    weakCacheBuilder.weakValues$ar$ds();
    cache = cacheBuilder.build();
    weakCache = weakCacheBuilder.build();
    // Comes last, after both caches are assigned, because trim reads the strong cache.
    cacheTrimmer.registerTrimmableCache(this);
  }

  @Override
  public final void trim(float percentage) {
    // Only the strong cache is trimmed; entries in the weak cache stay until their values are no
    // longer strongly reachable anywhere and are collected.
    Caches.trimCache(cache, percentage);
  }

  /**
   * Unregisters all observers of the cached DataSources. The work is posted to the main thread.
   */
  @Override
  public final void dispose() {
    // The entries are copied on the calling thread, so changes to either cache after this point do
    // not affect which lists are processed. The caches themselves are not cleared.
    ImmutableSet<Map.Entry<Key<?, ? extends DataSource>, DataSource>> entries =
        Sets.union(cache.asMap().entrySet(), weakCache.asMap().entrySet()).immutableCopy();
    AsyncUtil.runOnMainThread(
        () -> {
          for (Map.Entry<Key<?, ? extends DataSource>, DataSource> entry : entries) {
            DataSource dataSource = entry.getValue();
            if (dataSource instanceof DataList) {
              DataList dataList = (DataList) dataSource;
              if (dataList.hasDataObservers()) {
                logger
                    .atWarning()
                    .log(
                        "DataSource %s: force unregistering %d observers",
                        entry.getKey(), dataList.observable.size());
              }
              // Runs even when no observers are registered; the warning above fires only for lists
              // that still had observers.
              dataList.unregisterAllDataObservers();
            }
          }
        });
  }

  /** Returns the cached DataSource for the key, creating it with the loader if needed. */
  public final <K, DataSourceT extends DataSource> DataSourceT get(
      final Key<K, DataSourceT> key, final Callable<DataSourceT> loader) {
    try {
      // The cast relies on the key's class matching the type the loader returns. Guava loads at
      // most once per key at a time, so concurrent callers with the same key share one instance.
      return (DataSourceT)
          cache.get(
              key,
              () -> {
                // Reuse an instance still held elsewhere before loading a new one.
                return weakCache.get(key, loader);
              });
    } catch (ExecutionException e) {
      // A checked exception from the loader reaches here wrapped by the cache and is rethrown
      // unchecked; unchecked loader exceptions leave cache.get as Guava's unchecked wrapper and
      // are not caught here.
      throw new RuntimeException(e.getCause());
    }
  }

  /** Wraps DataSource to enable AutoRefresh. */
  public static <DataSourceT extends DataSource> Callable<DataSourceT> withAutoRefresh(
      final Callable<DataSourceT> callable) {
    // Auto refresh starts only when the wrapped callable actually runs, so when this is passed to
    // get it happens once per newly created instance, not on cache hits.
    return () -> {
      DataSource dataSource = callable.call();
      if (dataSource instanceof DataList) ((DataList) dataSource).startAutoRefresh();
      return (DataSourceT) dataSource;
    };
  }

  public abstract EditionCardList sectionedFeedList();

  public abstract EditionCardList normalEditionList(CollectionEdition edition);

  public abstract ListenableFuture<DotsShared$ApplicationSummary> sectionListAppSummaryFuture(
      Edition edition, AsyncToken token);

  public final AdaptiveBriefingDataSource adaptiveBriefingDataSource() {
    // The loader runs only when neither cache holds the singleton.
    return get(Key.forSingleton(AdaptiveBriefingDataSource.class), () -> {
      return new AdaptiveBriefingDataSource();
    });
  }

  public final AdaptiveFeedDataSource adaptiveFeedDataSource() {
    return get(Key.forSingleton(AdaptiveFeedDataSource.class), () -> {
      // Loads or fetches the briefing singleton before the feed source is built; this is a
      // different key, so calling get from inside this loader does not re-enter the key being
      // loaded.
      adaptiveBriefingDataSource();
      final BriefingList briefingList = new BriefingList() {
        // Read once, when this briefing list is created, from the subclass's adaptiveBriefingList.
        private final AdaptiveBriefingList adaptiveBriefingList =
            DataSourcesBase.this.adaptiveBriefingList();

        // Starts a fresh load of the briefing unless one is already in flight.
        @Override
        public final void getFreshVersion$ar$ds() {
          AsyncUtil.checkMainThread();
          // Allows one fresh request at a time; a call made while the previous future is still
          // pending does nothing. The future must already be set before the first call.
          if (!adaptiveBriefingList.freshRequestFuture.isDone()) {
            return;
          }
          AdaptiveBriefingDataSource dataSource = adaptiveBriefingList.dataSource;
          AsyncToken token = NSAsyncScope.userWriteToken();
          AdaptiveBriefingCollectionStore store = dataSource.adaptiveBriefingCollectionStore;
          AdaptiveBriefingStoreRequest request =
              AdaptiveBriefingDataSource.createStoreRequest$ar$ds();
          // Passed to the first two store stages, while the first token goes to the third stage.
          AsyncToken storeToken = NSAsyncScope.userWriteToken();
          // Four chained stages: three store steps run on the disk queue, each consuming the
          // previous result, then TO_CACHE_RESULT converts the last result on the immediate bind
          // queue.
          adaptiveBriefingList.freshRequestFuture =
              AbstractTransformFuture.create(
                  AbstractTransformFuture.create(
                      AbstractTransformFuture.create(
                          AbstractTransformFuture.create(
                              store.getAndValidateMergedCollectionIndex(
                                  storeToken, request.collectionName()),
                              new AdaptiveBriefingCollectionStore$$Lambda$8(
                                  store, storeToken, request),
                              Queues.disk()),
                          new AdaptiveBriefingCollectionStore$$Lambda$3(store, storeToken),
                          Queues.disk()),
                      new AdaptiveBriefingCollectionStore$$Lambda$1(store, token, request),
                      Queues.disk()),
                  AdaptiveBriefingDataSource.TO_CACHE_RESULT,
                  Queues.BIND_IMMEDIATE);
          // The future is stored before the callback is attached, so a call arriving while it runs
          // sees a pending request and returns early; the callback runs on the main bind queue.
          Futures.addCallback(
              adaptiveBriefingList.freshRequestFuture,
              new AdaptiveBriefingList$1(adaptiveBriefingList),
              Queues.BIND_MAIN);
        }

        @Override
        public final DataList dataList() {
          return adaptiveBriefingList;
        }
      };
      // Called only for its effects before the feed source is constructed; the returned list is
      // discarded.
      sectionedFeedList();
      return new AdaptiveFeedDataSource(briefingList);
    });
  }

  /**
   * Called each time the feed source's loader builds a new briefing list.
   */
  protected abstract AdaptiveBriefingList adaptiveBriefingList();
}
