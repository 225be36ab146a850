package com.google.apps.dots.android.modules.datasource.cache;

import android.accounts.Account;
import android.content.Context;

import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.datasource.interfaces.DataSource;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.cachetrimmer.CacheTrimmer;
import com.google.apps.dots.android.modules.util.cachetrimmer.TrimmableCache;
import com.google.apps.dots.android.modules.util.collections.Caches;
import com.google.apps.dots.android.modules.util.disposable.DisposedOnAccountChange;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import j$.util.Optional;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

/**
 * An account's current DataSource instances, one per key. The app side makes each kind of list;
 * this class keeps them, evicting by weight, and hands a list still held elsewhere back out.
 */
public abstract class DataSourcesCache implements TrimmableCache, DisposedOnAccountChange {

  public final Context appContext;
  public final Account account;
  public final Lazy serverUris;

  /** Where the DataSources live; evicted by weight. */
  public final Cache cache;

  /** The same DataSources, held weakly, so a list evicted but still in use is handed out again. */
  public final Cache weakCache;

  public DataSourcesCache(
      Context appContext,
      Account account,
      Lazy serverUris,
      MemoryUtil memoryUtil,
      CacheTrimmer cacheTrimmer) {
    this.appContext = appContext;
    this.account = account;
    this.serverUris = serverUris;
    ImmutableMap weights = getWeights();
    CacheBuilder<Object, Object> cacheBuilder = CacheBuilder.newBuilder();
    cacheBuilder.concurrencyLevel$ar$ds(2);
    cacheBuilder.maximumWeight$ar$ds(memoryUtil.scaleForMemoryClass(100, 2));
    cacheBuilder.weigher$ar$ds(
        (key, value) -> (Integer) weights.getOrDefault(((DataSourcesCache$Key) key).dataSourceClass, 10));
    CacheBuilder<Object, Object> weakCacheBuilder = CacheBuilder.newBuilder();
    weakCacheBuilder.concurrencyLevel$ar$ds(2);
    weakCacheBuilder.weakValues$ar$ds();
    cache = cacheBuilder.build();
    weakCache = weakCacheBuilder.build();
    cacheTrimmer.registerTrimmableCache(this);
  }

  /** The weight of each DataSource class that does not weigh the default 10. */
  protected abstract ImmutableMap getWeights();

  /** Returns the cached DataSource for the key, making it with the loader if needed. */
  public final DataSource get(final DataSourcesCache$Key key, final Callable loader) {
    try {
      return (DataSource) cache.get(key, () -> weakCache.get(key, loader));
    } catch (ExecutionException e) {
      throw new RuntimeException(e.getCause());
    }
  }

  /** The loader, made to start the auto refresh of the list it makes. */
  public static Callable withAutoRefresh(Callable loader) {
    return new DataSourcesCache$$ExternalSyntheticLambda2(loader);
  }

  @Override
  public final void trim(float percentage) {
    Caches.trimCache(cache, percentage);
  }

  /** Unregisters all observers of the cached lists, on the main thread. */
  @Override
  public final void dispose() {
    ImmutableSet<Map.Entry> entries =
        Sets.union(cache.asMap().entrySet(), weakCache.asMap().entrySet()).immutableCopy();
    AsyncUtil.runOnMainThread(
        () -> {
          for (Map.Entry entry : entries) {
            if (entry.getValue() instanceof DataList) {
              ((DataList) entry.getValue()).unregisterAllDataObservers();
            }
          }
        });
  }

  public abstract DataList bookmarksList();

  /** The user's saved posts: the bookmarks list (the menu, article drawer and custom tabs watch it). */
  public final DataList savedList() {
    return bookmarksList();
  }

  public abstract DataSource editionCardList(Edition edition);

  public abstract DataList facetSelectorList(Edition edition);

  public abstract DataList fcsDataSourceList(Edition edition);

  public abstract DataList followingList();

  /** The interest picker's browse list (its suggestions), for the picker's browse edition. */
  public abstract DataList interestPickerBrowseList(Context context);

  /** The account's news and magazine subscriptions together. */
  public abstract DataList combinedSubscriptionsList();

  public abstract DataSource followingSignedOutList();

  public abstract boolean hasLibrarySnapshotList();

  /** Drops the lists that show the push registration debug card, so they are made again. */
  public abstract void invalidateGCMRegistrationDebugHoldingLists();

  public final void invalidateGCMRegistrationDebugHoldingLists$ar$ds() {
    invalidateGCMRegistrationDebugHoldingLists();
  }

  public abstract DataList onbackList(Edition edition, Optional topicNamespace);

  public abstract DataList onboardingHeadlinesList();

  public abstract void readNowListWithFreshen();

  public abstract DataList searchList(Edition edition);

  public abstract DataList sectionEditionList(Edition edition);

  public abstract DataList sectionHeaderList(Edition edition);

  public abstract ListenableFuture sectionListAppSummaryFuture(Edition edition, AsyncToken token);

  public abstract DataList storyForArticleList(String postId);

  public abstract DataList topicSampleArticlesList(String topicId);

  public abstract DataList combinedDenylistList();

  public abstract DataList covidList(Edition pandemicEdition);

  public abstract DataList videoSuggestionsList();

  public abstract DataList librarySnapshotList();

  public abstract DataList libraryV4List();

  public abstract DataSource readNowList(boolean isUserInitiated);

  public abstract DataList sectionList(Edition edition);
}
