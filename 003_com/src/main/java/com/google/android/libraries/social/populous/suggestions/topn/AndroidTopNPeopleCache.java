/*
 * Holds one account's top-N people list in memory, backed by a device cache, and answers queries
 * and lookups from it. When the account is logged in and local storage exists, the constructor
 * publishes any persisted response and starts an unforced refresh through bigTopNRequest;
 * otherwise it publishes an empty response. The loadItems variants read the held response, start a
 * refresh when it is empty, expired or stale, and answer at once or after the refresh, depending
 * on the query options. buildResponse turns a held response and a query into a TopNResult with
 * callback metadata. Each publish is followed by onWrite, which clears the dependent data cache
 * and autocompletion cache.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import android.content.Context;
import android.util.Log;

import com.google.android.libraries.social.populous.core.$AutoValue_AutocompletionCallbackMetadata$Builder;
import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;
import com.google.android.libraries.social.populous.core.AffinityContext;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata$Builder;
import com.google.android.libraries.social.populous.core.Clearable;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.core.Consumer;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.core.RefreshDataCallback;
import com.google.android.libraries.social.populous.core.RefreshDataCallback$RefreshDataResponse;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.ListRankedTargetsResponse;
import com.google.android.libraries.social.populous.dependencies.rpc.NetworkStats;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.suggestions.core.AndroidPeopleApiUtil;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.core.Field;
import com.google.android.libraries.social.populous.suggestions.core.LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.core.LocalStorage;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.android.libraries.social.populous.suggestions.core.StatefulDataCache;
import com.google.android.libraries.social.populous.suggestions.matcher.AndroidTokenizer;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import googledata.experiments.mobile.populous_android.features.AutocompleteIndexFeature;
import googledata.experiments.mobile.populous_android.features.TopnFeature;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AndroidTopNPeopleCache implements TopNPeopleCache {
  private static final String TAG = AndroidTopNPeopleCache.class.getSimpleName();
  /**
   * Shared with the web requests, which publish into it; every read in this class goes through its
   * get.
   */
  final AndroidCachedResponseHolder androidCachedResponseHolder;
  /**
   * Null when the account is not logged in or storage is missing and the no-op flag is off;
   * refreshInternal checks for that before using it.
   */
  public final AndroidTopNPeopleCache$TopNWebRequest bigTopNRequest;
  public final Context context;
  public final AccountData accountData;
  public final DependencyLocatorImpl dependencyLocator;
  public final Locale locale;
  public final MetricLogger metricLogger;
  public final ClientVersion clientVersion;
  public final AndroidTopNDeviceCache deviceCache;
  public final ClientConfigInternal clientConfigInternal;
  public final ListeningExecutorService listeningExecutorService;
  public final ExecutorService executorService;
  private final StatefulDataCache dataCache;
  private final Clearable autocompletionCache;

  public AndroidTopNPeopleCache(
      Context context,
      ClientVersion clientVersion,
      DependencyLocatorImpl dependencyLocator,
      ExecutorService executorService,
      AccountData accountData,
      ClientConfigInternal clientConfigInternal,
      Locale locale,
      LocalStorage localStorage,
      StatefulDataCache dataCache,
      Clearable autocompletionCache,
      MetricLogger metricLogger) {
    this.context = context;
    this.clientConfigInternal = clientConfigInternal;
    this.executorService = executorService;
    // Wraps the same executor, so work submitted through either field shares its threads.
    this.listeningExecutorService = MoreExecutors.listeningDecorator(executorService);
    this.locale = locale;
    this.accountData = accountData;
    this.dependencyLocator = dependencyLocator;
    TopNIndexer topNIndexer;
    // With the autocomplete index flag off, a disabled indexer is used and held responses are
    // built without a working index.
    if (!AutocompleteIndexFeature.INSTANCE.get().enabled()) {
      topNIndexer = TopNIndexer.disabled();
    } else {
      topNIndexer = TopNIndexer.create(
          new AndroidTokenizer(locale), metricLogger, new AndroidKeyifier(locale));
    }

    this.androidCachedResponseHolder = new AndroidCachedResponseHolder(topNIndexer);
    this.dataCache = dataCache;
    this.autocompletionCache = autocompletionCache;
    this.metricLogger = metricLogger;
    this.clientVersion = clientVersion;
    this.deviceCache = new AndroidTopNDeviceCache(localStorage, context, locale, clientConfigInternal, metricLogger);
    // Network loading is set up only for a logged-in account that has local storage.
    if (accountData.accountStatus == AccountData$AccountStatus.SUCCESS_LOGGED_IN && localStorage != null) {
      AndroidTopNPeopleCache$TopNWebRequest smallTopNRequest = new AndroidTopNPeopleCache$TopNWebRequest(this, 3);
      this.bigTopNRequest = new AndroidTopNPeopleCache$TopNWebRequest(this, 4);
      // Persisted data is published unforced before the network refresh starts, so queries can be
      // answered from disk meanwhile.
      AndroidCachedResponseHolder$CachedResponse response = this.deviceCache.getPersistedResponse();
      if (!response.isEmptyResponse()) {
        this.androidCachedResponseHolder.publishResponse$ar$ds(response, false);
        this.onWrite();
      }

      // Unforced, so the request fetches only if the held data is stale or came from a smaller
      // request type.
      this.startLoadServiceData(false, AndroidTopNPeopleCache$RefreshDataCallbackWrapper.DEFAULT);
    } else {
      Log.e(TAG, String.format("TopNPeopleCache is disabled for account \"%s\".", accountData.accountName));
      // Disabled account: an empty response with status 4 is published so that readers get an
      // answer instead of nothing.
      this.androidCachedResponseHolder.publishResponse$ar$ds(
          AndroidCachedResponseHolder$CachedResponse.createEmptyResponse$ar$edu(4), false);
      // With the no-op flag on, bigTopNRequest is set to a disabled-account request; without it,
      // the field stays null.
      if (TopnFeature.INSTANCE.get().useNoopRequestWhenDisabled()) {
        new AndroidTopNPeopleCache$AccountDisabledWebRequest(this, 3);
        this.bigTopNRequest = new AndroidTopNPeopleCache$AccountDisabledWebRequest(this, 4);
      } else {
        this.bigTopNRequest = null;
      }
    }

  }

  private void deliverCachedResponse(AndroidCachedResponseHolder$CachedResponse cachedResponse, String query, boolean persistedCache, Consumer<TopNResult> resultConsumer, int statusOverride, Stopwatch stopwatch) {
    TopNResult response = this.buildResponse(cachedResponse, query, persistedCache, statusOverride, stopwatch);
    resultConsumer.accept(response);
  }

  /**
   * Records an error metric with the cause and then gives the consumer an empty result with the
   * given status and the default affinity context, so a failed query still gets exactly one
   * answer.
   */
  private static void logAndReturnErrorStatus(MetricLogger metricLogger, Consumer<TopNResult> resultConsumer, int errorStatus, Throwable t) {
    ErrorMetric metric = MetricLogger$_CC.$default$newErrorMetric(metricLogger, AutocompleteExtensionLoggingIds.EMPTY);
    metric.setLocation$ar$ds$ar$edu(32);
    metric.setType$ar$ds$d4fb13c1_0$ar$edu(3);
    metric.setCause$ar$ds(t);
    metric.finish();
    TopNResult$Builder builder = TopNResult.builder();
    builder.setStatus$ar$ds$8f316ed1_0$ar$edu(errorStatus);
    builder.setAffinityContext$ar$ds$8e660cfc_0(AffinityContext.DEFAULT_AFFINITY_CONTEXT);
    builder.setItems$ar$ds$62635561_0(ImmutableList.of());
    TopNResult defaultResponse = builder.build();
    resultConsumer.accept(defaultResponse);
  }

  /**
   * Forces a refresh and completes with whatever the holder has when the callback fires, which is
   * read then rather than taken from the refresh result.
   */
  private ListenableFuture<AndroidCachedResponseHolder$CachedResponse> refreshDataIfPossibleAsync() {
    final SettableFuture<AndroidCachedResponseHolder$CachedResponse> future = SettableFuture.create();
    refreshDataIfPossible(new RefreshDataCallback() {
      @Override
      public final void onResponseReady(RefreshDataCallback$RefreshDataResponse response) {
        future.set(androidCachedResponseHolder.get());
      }
    });
    return future;
  }

  /**
   * Not logged in: persisted data is deleted and status 4 is delivered. A null request also
   * delivers 4 but leaves the disk alone. Otherwise the load starts, with the caller's choice of
   * forcing.
   */
  private void refreshInternal(RefreshDataCallback dataCallback, boolean forceRefresh) {
    AndroidTopNPeopleCache$RefreshDataCallbackWrapper dataCallbackWrapper = new AndroidTopNPeopleCache$RefreshDataCallbackWrapper(dataCallback);
    if (this.accountData.accountStatus != AccountData$AccountStatus.SUCCESS_LOGGED_IN) {
      this.deviceCache.deleteResponse();
      dataCallbackWrapper.deliverResponseIfPossible(RefreshDataCallback$RefreshDataResponse.create$ar$edu$a900f979_0(4));
    } else if (this.bigTopNRequest == null) {
      dataCallbackWrapper.deliverResponseIfPossible(RefreshDataCallback$RefreshDataResponse.create$ar$edu$a900f979_0(4));
    } else {
      this.startLoadServiceData(forceRefresh, dataCallbackWrapper);
    }

  }

  /**
   * statusOverride 0 keeps the held response's own status. cacheLastUpdatedTime is null when the
   * holder marks the cache unavailable. Cache status is 1 for request type 4, 2 for type 3, and 3
   * otherwise. Example: persistedCache true with status 2 gives delay status 1 and network state
   * 1; persistedCache false with status 7 gives delay status 2 and network state 2.
   */
  public final TopNResult buildResponse(AndroidCachedResponseHolder$CachedResponse cachedResponse, String query, boolean persistedCache, int statusOverride, Stopwatch stopwatch) {
    // The persistedCache flag chooses between a latency metric (6) and a counter (3).
    if (persistedCache) {
      MetricLogger$_CC.$default$logLatency$ar$edu(this.metricLogger, 6, stopwatch, AutocompleteExtensionLoggingIds.EMPTY);
    } else {
      MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(this.metricLogger, 3, AutocompleteExtensionLoggingIds.EMPTY);
    }

    // Filters the held items through the response's index using the query text.
    ImmutableList<PeopleApiLoaderItem> itemsForQuery = cachedResponse.index.getItemsForQuery(query);
    int statusCode = statusOverride == 0 ? cachedResponse.getDataSourceResponseStatus$ar$edu() : statusOverride;
    TopNResult$Builder builder = TopNResult.builder();
    builder.setAffinityContext$ar$ds$8e660cfc_0(cachedResponse.getAffinityContext());
    builder.setScoringParams$ar$ds$534eff99_0(cachedResponse.getScoringParams());
    builder.setItems$ar$ds$62635561_0(itemsForQuery);
    builder.setStatus$ar$ds$8f316ed1_0$ar$edu(statusCode);
    Long cacheLastUpdatedTime = !this.androidCachedResponseHolder.isCacheAvailable.get() ? null : Long.valueOf(cachedResponse.getLastUpdated());
    int currentNetworkState = 3;
    int requestType = cachedResponse.getRequestType$ar$edu();
    AutocompletionCallbackMetadata$Builder metadataBuilder = AutocompletionCallbackMetadata.builder();
    int currentCacheStatus;
    if (requestType == 4) {
      currentCacheStatus = 1;
    } else if (requestType == 3) {
      currentCacheStatus = 2;
    } else {
      currentCacheStatus = 3;
    }

    $AutoValue_AutocompletionCallbackMetadata$Builder autoValueMetadataBuilder = ($AutoValue_AutocompletionCallbackMetadata$Builder) metadataBuilder;
    autoValueMetadataBuilder.currentCacheStatus$ar$edu = currentCacheStatus;
    int callbackDelayStatus;
    if (persistedCache) {
      callbackDelayStatus = 1;
    } else {
      callbackDelayStatus = 2;
    }

    autoValueMetadataBuilder.callbackDelayStatus$ar$edu$8b7b04a3_0 = callbackDelayStatus;
    if (!persistedCache) {
      if (statusCode == 7) {
        currentNetworkState = 2;
      }
    } else if (statusCode == 7) {
      currentNetworkState = 2;
    } else {
      currentNetworkState = 1;
    }

    autoValueMetadataBuilder.currentNetworkState$ar$edu = currentNetworkState;
    AutocompletionCallbackMetadata callbackMetadata = metadataBuilder.build();
    AutoValue_TopNResult$Builder autoValueBuilder = (AutoValue_TopNResult$Builder) builder;
    autoValueBuilder.cacheLastUpdatedTime = cacheLastUpdatedTime;
    autoValueBuilder.callbackMetadata = callbackMetadata;
    builder.setContainsPartialResults$ar$ds$8766b67a_0(cachedResponse.getContainsPartialResults());
    return builder.build();
  }

  /**
   * Deletes the persisted response and resets the holder to an empty status-3 response marked
   * unavailable, so buildResponse then reports no last-updated time.
   */
  @Override
  public final void clearData() {
    this.deviceCache.deleteResponse();
    AndroidCachedResponseHolder androidCachedResponseHolder = this.androidCachedResponseHolder;
    androidCachedResponseHolder.cachedResponse.set(AndroidCachedResponseHolder$CachedResponse.createEmptyResponse$ar$edu(3));
    androidCachedResponseHolder.isCacheAvailable.set(false);
  }

  @Override
  public final ClientConfigInternal$TopNCacheStatus getCurrentCacheStatus() {
    AndroidCachedResponseHolder$CachedResponse currentResponse = this.androidCachedResponseHolder.get();
    // A null or empty response reports EMPTY; otherwise request type 3 reports PARTIAL and any
    // other type reports FULL.
    return currentResponse != null && !currentResponse.isEmptyResponse() ? (currentResponse.getRequestType$ar$edu() == 3 ? ClientConfigInternal$TopNCacheStatus.PARTIAL : ClientConfigInternal$TopNCacheStatus.FULL) : ClientConfigInternal$TopNCacheStatus.EMPTY;
  }

  @Override
  public final ImmutableList<InAppNotificationTarget> getInAppNotificationTarget(Field field) {
    AndroidCachedResponseHolder$CachedResponse response;
    try {
      response = this.androidCachedResponseHolder.get();
      // Empty or stale data starts a forced refresh without waiting, and the lookup below reads
      // whatever the holder has at that moment.
      if (!response.isEmptyResponse() && response.isFresh()) {
        Futures.immediateFuture(response);
      } else {
        this.refreshDataIfPossibleAsync();
      }
    } catch (Exception e) {
      throw new AssertionError(e);
    }

    response = this.androidCachedResponseHolder.get();
    // An empty target map yields null rather than an empty list.
    if (response.getFieldInAppNotificationTargetMap().isEmpty()) {
      return null;
    }

    // Looks up the targets under the field's key and returns them as a list.
    return response.getFieldInAppNotificationTargetMap().get(field.getKey()).asList();
  }

  @Override
  public final PeopleApiLoaderItem getLoaderItemById(PersonId id) {
    AndroidCachedResponseHolder$CachedResponse response = this.androidCachedResponseHolder.get();
    return (PeopleApiLoaderItem) response.getPersonMap().get(id);
  }

  @Override
  public final int getResultCount() {
    try {
      // Waits for the holder via getWhenAvailable; an interrupt is logged as error location 34 and
      // the count is reported as 0.
      return this.androidCachedResponseHolder.getWhenAvailable(false).getItems().size();
    } catch (InterruptedException e) {
      ErrorMetric metric = MetricLogger$_CC.$default$newErrorMetric(this.metricLogger, AutocompleteExtensionLoggingIds.EMPTY);
      metric.setLocation$ar$ds$ar$edu(34);
      metric.setType$ar$ds$d4fb13c1_0$ar$edu(3);
      metric.setCause$ar$ds(e);
      metric.finish();
      return 0;
    }
  }

  @Override
  public final ListenableFuture<TopNResult> loadItems(final String query, LoaderQueryOptions options) {
    final AndroidCachedResponseHolder$CachedResponse cachedResponse = this.androidCachedResponseHolder.get();
    final boolean networkAvailable = AndroidPeopleApiUtil.isNetworkAvailable(this.context);
    final int defaultStatus = networkAvailable ? 0 : 7;
    final Stopwatch stopwatch = this.metricLogger.createStopwatch();
    if (cachedResponse.isEmptyResponse() || cachedResponse.isExpired()) {
      ListenableFuture<AndroidCachedResponseHolder$CachedResponse> cacheFreshnessFuture = this.refreshDataIfPossibleAsync();
      AutoValue_LoaderQueryOptions queryOptions = (AutoValue_LoaderQueryOptions) options;
      switch (queryOptions.minimumTopNCacheCallbackStatus.ordinal()) {
        case 0:
          return Futures.immediateFuture(this.buildResponse(cachedResponse, query, false, 2, stopwatch));
        case 1:
        case 2:
          // Answer once the refresh has finished.
          return Futures.transform(
              cacheFreshnessFuture,
              refreshedResponse -> buildResponse(refreshedResponse, query, networkAvailable, defaultStatus, stopwatch),
              this.executorService);
        default:
          throw new AssertionError(queryOptions.minimumTopNCacheCallbackStatus);
      }
    } else {
      if (!cachedResponse.isFresh()) {
        this.refreshDataIfPossibleAsync();
      }

      return Futures.immediateFuture(this.buildResponse(cachedResponse, query, false, 0, stopwatch));
    }
  }

  /**
   * Bumps stateId and clears the map together under dataCache.lock, so the entry drop and the
   * state change happen as one step.
   */
  public final void onWrite() {
    // Invalidate the data cache state and drop its entries.
    StatefulDataCache dataCache = this.dataCache;
    synchronized (dataCache.lock) {
      dataCache.stateId.incrementAndGet();
      dataCache.map.clear();
    }
    // autocompletionCache may be null and is then skipped.
    if (this.autocompletionCache != null) {
      this.autocompletionCache.clear();
    }

  }

  @Override
  public final void refreshDataIfNeeded(RefreshDataCallback dataCallback) {
    this.refreshInternal(dataCallback, false);
  }

  @Override
  public final void refreshDataIfPossible(RefreshDataCallback dataCallback) {
    this.refreshInternal(dataCallback, true);
  }

  /**
   * Splits the caller's callback in two: the first callback gets status 18 at once, and the second
   * gets the web result through AndroidTopNPeopleCache$1 on the direct executor. Each call gets a
   * fresh batch id, which is stamped onto any response it publishes.
   */
  final void startLoadServiceData(boolean forceRefresh, AndroidTopNPeopleCache$RefreshDataCallbackWrapper dataCallbackWrapper) {
    AndroidTopNPeopleCache$RefreshDataCallbackCombiner dataCallbackCombiner = new AndroidTopNPeopleCache$RefreshDataCallbackCombiner(dataCallbackWrapper);
    CountDownLatch prevLatch = this.androidCachedResponseHolder.pendingLatch.get();
    // A new pending latch is installed only once the old one has reached zero. compareAndSet makes
    // sure concurrent callers install at most one, and a latch still counting is reused.
    if (prevLatch.getCount() == 0L) {
      this.androidCachedResponseHolder.pendingLatch.compareAndSet(prevLatch, new CountDownLatch(1));
    }

    UUID batchId = UUID.randomUUID();
    dataCallbackCombiner.firstCallback.deliverResponseIfPossible(RefreshDataCallback$RefreshDataResponse.create$ar$edu$a900f979_0(18));
    ListenableFuture<AndroidTopNPeopleCache$TopNWebResponse> webResponseFuture = this.bigTopNRequest.execute(forceRefresh, batchId);
    AndroidTopNPeopleCache$RefreshDataCallbackWrapper secondCallback = dataCallbackCombiner.secondCallback;
    Futures.addCallback(webResponseFuture, new AndroidTopNPeopleCache$1(secondCallback), MoreExecutors.directExecutor());
  }

  @Override
  public final void loadItems(final String query, final LoaderQueryOptions options, final Consumer<TopNResult> resultConsumer) {
    this.executorService.submit(() -> {
      try {
        AndroidCachedResponseHolder$CachedResponse cachedResponse = androidCachedResponseHolder.get();
        boolean networkAvailable = AndroidPeopleApiUtil.isNetworkAvailable(context);
        int defaultStatus = networkAvailable ? 0 : 7;
        Stopwatch stopwatch = metricLogger.createStopwatch();
        if (cachedResponse.isEmptyResponse() || cachedResponse.isExpired()) {
          ListenableFuture<AndroidCachedResponseHolder$CachedResponse> future = refreshDataIfPossibleAsync();
          switch (((AutoValue_LoaderQueryOptions) options).minimumTopNCacheCallbackStatus.ordinal()) {
            case 0:
              deliverCachedResponse(cachedResponse, query, false, resultConsumer, 2, stopwatch);
              break;
            case 1:
              if (networkAvailable) {
                cachedResponse = androidCachedResponseHolder.getWhenAvailable(true);
              }

              deliverCachedResponse(cachedResponse, query, networkAvailable, resultConsumer, defaultStatus, stopwatch);
              break;
            case 2:
              deliverCachedResponse(future.get(), query, networkAvailable, resultConsumer, defaultStatus, stopwatch);
              break;
            default:
              break;
          }
        } else {
          if (!cachedResponse.isFresh()) {
            refreshDataIfPossibleAsync();
          }

          // A held type-3 response with FULL required waits on bigTopNRequest for up to 30000 ms,
          // then answers from whatever the holder has after the wait.
          if (cachedResponse.getRequestType$ar$edu() == 3 && ((AutoValue_LoaderQueryOptions) options).minimumTopNCacheCallbackStatus == ClientConfigInternal$TopNCacheStatus.FULL) {
            // Only a partial cache is present; wait for the big request before answering.
            bigTopNRequest.await(TimeUnit.MILLISECONDS);
            deliverCachedResponse(androidCachedResponseHolder.get(), query, networkAvailable, resultConsumer, defaultStatus, stopwatch);
          } else {
            deliverCachedResponse(cachedResponse, query, false, resultConsumer, 0, stopwatch);
          }
        }
      } catch (InterruptedException e) {
        logAndReturnErrorStatus(metricLogger, resultConsumer, 14, e);
      } catch (TimeoutException e) {
        logAndReturnErrorStatus(metricLogger, resultConsumer, 12, e);
      } catch (Throwable e) {
        Log.e(TAG, "Unexpected error", e);
        logAndReturnErrorStatus(metricLogger, resultConsumer, 3, e);
      }
    });
  }

  /**
   * Returns 0 when either the response or its network stats are null; otherwise returns the
   * recorded request byte count.
   */
  public static long getRequestBytes(ListRankedTargetsResponse response) {
    if (response != null) {
      NetworkStats networkStats = response.networkStats_;
      if (networkStats != null) {
        return networkStats.requestBytes_;
      }
    }

    return 0L;
  }

  /**
   * Same null handling as getRequestBytes, but returns the response byte count.
   */
  public static long getResponseBytes(ListRankedTargetsResponse response) {
    if (response != null) {
      NetworkStats networkStats = response.networkStats_;
      if (networkStats != null) {
        return networkStats.responseBytes_;
      }
    }

    return 0L;
  }
}
