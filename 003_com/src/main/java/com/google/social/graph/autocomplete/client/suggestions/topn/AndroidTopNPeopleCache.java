/*
 * Keeps one account's ranked list of top contacts in memory, restores it from device storage at
 * start-up and refreshes it from People API with two requests of different sizes. Both requests
 * run as tasks on the shared executor, stamped with one batch UUID. Each task persists a new
 * response to the device cache under its file lock, publishes it to the shared response holder and
 * then signals the data cache through onWrite. RefreshDataCallbackCombiner reduces the two request
 * outcomes to a single refresh callback. Queries, lookups, group members and feedback all read the
 * holder's current response or the stored file, sometimes waiting for a pending load first.
 */
package com.google.social.graph.autocomplete.client.suggestions.topn;

import android.accounts.AuthenticatorException;
import android.content.Context;
import android.util.Log;

import com.google.android.libraries.performance.primes.Primes;
import com.google.android.libraries.performance.primes.TimerEvent;
import com.google.auto.value.AutoValue;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.ListRankedTargetsLiteResponse;
import com.google.social.graph.autocomplete.client.common.AccountData;
import com.google.social.graph.autocomplete.client.common.AccountData.AccountStatus;
import com.google.social.graph.autocomplete.client.common.AffinityContext;
import com.google.social.graph.autocomplete.client.common.AutocompletionCallbackMetadata;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.ClientVersion;
import com.google.social.graph.autocomplete.client.common.Consumer;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;
import com.google.social.graph.autocomplete.client.common.Experiments.Experiment;
import com.google.social.graph.autocomplete.client.common.FeedbackData;
import com.google.social.graph.autocomplete.client.common.InAppNotificationTarget;
import com.google.social.graph.autocomplete.client.common.PeopleApiTopNClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.PersonId;
import com.google.social.graph.autocomplete.client.common.RefreshDataCallback;
import com.google.social.graph.autocomplete.client.common.RefreshDataCallback.RefreshDataResponse;
import com.google.social.graph.autocomplete.client.dependencies.DependencyLocator;
import com.google.social.graph.autocomplete.client.logging.MetricCountLabel;
import com.google.social.graph.autocomplete.client.logging.MetricErrorCause;
import com.google.social.graph.autocomplete.client.logging.MetricErrorLabel;
import com.google.social.graph.autocomplete.client.logging.MetricLatencyLabel;
import com.google.social.graph.autocomplete.client.logging.MetricLogger;
import com.google.social.graph.autocomplete.client.logging.MetricRpcLabel;
import com.google.social.graph.autocomplete.client.logging.MetricRpcStatus;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiUtil;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiUtil.RequestType;
import com.google.social.graph.autocomplete.client.suggestions.common.CombinedReceiver;
import com.google.social.graph.autocomplete.client.suggestions.common.Field;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult;
import com.google.social.graph.autocomplete.client.suggestions.common.ListRankedInternalResponse;
import com.google.social.graph.autocomplete.client.suggestions.common.LoaderQueryOptions;
import com.google.social.graph.autocomplete.client.suggestions.common.LocalStorage;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;
import com.google.social.graph.autocomplete.client.suggestions.common.StatefulDataCache;
import com.google.social.graph.autocomplete.client.suggestions.matcher.AndroidTokenizer;
import com.google.social.graph.autocomplete.client.suggestions.proto.nano.ListRankedMergedPeopleStore;
import com.google.social.graph.autocomplete.client.suggestions.topn.AndroidCachedResponseHolder.CachedResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implementation of TopNPeopleCache for Android.
 *
 * The top people are fetched from People API with two requests (one for 10 people, another for
 * 500 people). The results are kept in memory as a CachedResponse and persisted on the device.
 */
public final class AndroidTopNPeopleCache implements TopNPeopleCache {
  /**
   * Static and so shared by every instance; fetch tasks pass it to publishResponse, while
   * constructor-time publishes pass null instead.
   */
  public static Consumer<ImmutableList<PeopleApiLoaderItem>> unitTestListener = null;

  public static final String TAG = AndroidTopNPeopleCache.class.getSimpleName();

  public final Context context;
  public final ClientVersion clientVersion;
  public final ExecutorService executorService;
  public final DependencyLocator dependencyLocator;
  public final Locale locale;
  public final AccountData accountData;
  private final LocalStorage localStorage;
  public final MetricLogger metricLogger;
  public final AndroidTopNDeviceCache deviceCache;
  private final StatefulDataCache dataCache;
  /**
   * Created only when the account is logged in and local storage exists; otherwise it stays null.
   */
  private TopNWebRequest smallTopNRequest;
  public TopNWebRequest bigTopNRequest;
  public final PeopleApiTopNClientConfigInternal peopleApiClientConfig;

  /**
   * The single current response that every read method uses; the constructor and each fetch task
   * replace it through publishResponse.
   */
  public final AndroidCachedResponseHolder androidCachedResponseHolder;

  /**
   * Delivers at most one response to the wrapped callback; later responses are dropped.
   */
  final static class RefreshDataCallbackWrapper {
    /**
     * Because this instance is static, its delivered flag is shared by every use, so across all
     * caches only the first response passed through it reaches RefreshDataCallback.DEFAULT.
     */
    public final static RefreshDataCallbackWrapper DEFAULT =  new RefreshDataCallbackWrapper(RefreshDataCallback.DEFAULT);

    private final RefreshDataCallback callback;
    /**
     * Flipped from false to true at most once, which gives each wrapper a single delivery.
     */
    private final AtomicBoolean alreadyDeliveredResponse = new AtomicBoolean(false);

    public RefreshDataCallbackWrapper(RefreshDataCallback callback) {
      this.callback = callback;
    }

    public void deliverResponseIfPossible(final RefreshDataCallback.RefreshDataResponse response) {
      // compareAndSet lets exactly one caller win even when threads race: if two tasks deliver at
      // the same moment, only the one that flips false to true calls the callback.
      final boolean firstDelivery = this.alreadyDeliveredResponse.compareAndSet(false, true);

      if (firstDelivery) {
        this.callback.onResponseReady(response);
      }
    }
  }


  /**
   * Combines the responses of the small and the big request; the first one is delivered if it
   * succeeded, otherwise the second one.
   */
  static final class RefreshDataCallbackCombiner extends CombinedReceiver {
    /**
     * The caller's wrapper; it gets exactly one of the two request responses.
     */
    private final RefreshDataCallbackWrapper finalCallback;

    /**
     * first comes from firstCallback, which startLoadServiceData attaches to the small request,
     * and second from secondCallback on the big one. A SUCCESS on the small request wins; any
     * other status falls through to the big request's response, whatever its status. For example,
     * small FAILED_DATA_FRESH with big FAILED_NETWORK delivers FAILED_NETWORK.
     */
    @Override
    protected void accept(Object first, Object second) {
      RefreshDataCallback.RefreshDataResponse firstResult = (RefreshDataCallback.RefreshDataResponse) first;
      RefreshDataCallback.RefreshDataResponse secondResult = (RefreshDataCallback.RefreshDataResponse) second;
      if (firstResult.getStatus() == DataSourceResponseStatus.SUCCESS) {
        this.finalCallback.deliverResponseIfPossible(firstResult);
      } else {
        this.finalCallback.deliverResponseIfPossible(secondResult);
      }
    }

    /**
     * Each side is wrapped, so provideFirst and provideSecond are fed at most once, even when a
     * request future is reused and completes through several callbacks.
     */
    public final RefreshDataCallbackWrapper firstCallback;
    public final RefreshDataCallbackWrapper secondCallback;

    public RefreshDataCallbackCombiner(RefreshDataCallbackWrapper callback) {
      this.finalCallback = callback;

      // Forwards to CombinedReceiver, which pairs the two sides and hands them to accept.
      this.firstCallback = new RefreshDataCallbackWrapper(new RefreshDataCallback() {
        @Override
        public void onResponseReady(RefreshDataResponse response) {
          RefreshDataCallbackCombiner.this.provideFirst(response);
        }
      });

      this.secondCallback = new RefreshDataCallbackWrapper(new RefreshDataCallback() {
        @Override
        public void onResponseReady(RefreshDataResponse response) {
          RefreshDataCallbackCombiner.this.provideSecond(response);
        }
      });
    }
  }

  // Holds the values for a TopN web response, which is a tuple of (refresh-data-response, cached response).
  @AutoValue
  abstract static class TopNWebResponse {
    // The status reported to RefreshDataCallback.
    abstract RefreshDataCallback.RefreshDataResponse getRefreshDataResponse();

    // The cached response published by the request.
    abstract CachedResponse getResponse();

    /**
     * Pairs the status reported to refresh callbacks with the response the task published, or with
     * the unchanged snapshot when nothing was fetched.
     */
    static TopNWebResponse createResult(
        RefreshDataCallback.RefreshDataResponse refreshDataResponse,
        CachedResponse response
    ) {
      return new AutoValue_AndroidTopNPeopleCache_TopNWebResponse(refreshDataResponse, response);
    }
  }

  /**
   * Class representing a request to retrieve 10 or 500 people.
   */
  public final class TopNWebRequest {
    /**
     * Guards futureResult and activeTaskWillFetchNewData. The submitted task itself runs outside
     * this lock.
     */
    private final Object executeLock = new Object();

    /**
     * Null until the first execute; each new submission replaces it, and the earlier future is
     * left to finish on its own.
     */
    private ListenableFuture<TopNWebResponse> futureResult;

    /**
     * True when the task behind futureResult was submitted with shouldFetch, so a later execute
     * can join that task instead of starting a second fetch.
     */
    private boolean activeTaskWillFetchNewData = false;

    private final int requestSize;
    /**
     * Derived from requestSize in the constructor: 500 gives BIG_CACHE, and any other size gives
     * SMALL_CACHE.
     */
    private final AndroidPeopleApiUtil.RequestType requestType;


    /**
     * Waits for the pending task, if any, then returns the holder's current response rather than
     * the task's own result, so a response published by the other request can come back. get
     * passes TimeoutException and ExecutionException straight to the caller.
     */
    public final AndroidCachedResponseHolder.CachedResponse await(long awaitTimeout, TimeUnit unit) throws TimeoutException, ExecutionException, InterruptedException {
        boolean isPending;
        ListenableFuture<TopNWebResponse> localResponse;

        synchronized (this.executeLock) {
          // Reads the flag and the future under the lock, so the pending check and the value that
          // is waited on refer to the same future.
          isPending = this.futureResult != null && !this.futureResult.isDone();
          localResponse = this.futureResult;
        }

        // A null or finished future means no wait. The value of get is discarded because the
        // holder is read next anyway.
        if (isPending) {
          localResponse.get(AndroidTopNPeopleCache.SMALL_REQUEST_TIMEOUT_MS, unit);
        }

        return AndroidTopNPeopleCache.this.androidCachedResponseHolder.get();
    }

    /**
     * Trigger the request. Data is fetched from the server only when the network is available and
     * the request is forced or the cached data isn't fresh enough. If a request that will fetch new
     * data is still in progress, or nothing is to be fetched while a request exists, the existing
     * future is returned.
     */
    public final ListenableFuture<TopNWebResponse> execute(
        // Whether the user request is forcing us to fetch new data
        // even if it's already fetched.
        boolean isForceUpdateRequest, UUID uuid) {
      // Data must be replaced when the cache isn't fresh or when it came from a request type of
      // lower priority than this one. For example, a fresh response from the small request does
      // not block the big request if SMALL_CACHE's priority is below BIG_CACHE's.
      boolean requestOverrideRequired =
          !AndroidTopNPeopleCache.this.androidCachedResponseHolder.get().isFresh()
              || AndroidTopNPeopleCache.this.androidCachedResponseHolder.get().getRequestType().priority < this.requestType.priority;

      // Without network nothing is fetched, even for a forced request; the task then only reports
      // the status.
      boolean shouldFetch = AndroidPeopleApiUtil.isNetworkAvailable(AndroidTopNPeopleCache.this.context)
          && (isForceUpdateRequest || requestOverrideRequired);

      synchronized (this.executeLock) {
        if (this.futureResult != null) {
          // A fetching task that is still running absorbs any new call, forced or not, so two
          // concurrent fetches of the same size never start.
          boolean previousRequestWouldFetch = this.activeTaskWillFetchNewData && !this.futureResult.isDone();
          // Reuse the existing request if we won't fetch, or if a fetching request is still running.
          if (!shouldFetch || previousRequestWouldFetch) {
            String.format("execute() %s: Request in progress. Returning existing futureResult.", this.requestType);
            return this.futureResult;
          }
        }

        // Record whether the new task will fetch new data.
        this.activeTaskWillFetchNewData = shouldFetch;

        // Reached when there is no earlier future, or this call fetches and the earlier task is
        // finished or was a non-fetching one.
        ListeningExecutorService executor = MoreExecutors.listeningDecorator(AndroidTopNPeopleCache.this.executorService);

        final boolean fetchInTask = shouldFetch;
        // Submitted while holding executeLock but run later on executorService, so the body must
        // not assume the lock is held.
        this.futureResult = executor.submit(() -> {
          // Snapshot taken when the task starts; the status and the expiry decisions below use it,
          // although the holder may change during the RPC.
          final CachedResponse cachedResponse = AndroidTopNPeopleCache.this.androidCachedResponseHolder.get();

          if (!fetchInTask) {
              // Nothing is fetched; report the status of the current cache.
              DataSourceResponseStatus status = getDataSourceResponseStatus(cachedResponse, null, isForceUpdateRequest);
              AndroidPeopleApiUtil.logDataSourceResponseStatus(status, this.requestType);
              // Returns the untouched snapshot without persisting, publishing or calling onWrite.
              // For example, a non-forced request whose data is fresh reports FAILED_DATA_FRESH.
              return TopNWebResponse.createResult(RefreshDataCallback.RefreshDataResponse.create(status), cachedResponse);
          }

          // Select the RPC metric label for the API in use and the request size.
          MetricRpcLabel rpcLabel;
          // The same experiment flag chooses the API below, so the metric label always names the
          // API actually called.
          if (AndroidTopNPeopleCache.this.peopleApiClientConfig.getExperiments().getExperimentEnabled(Experiment.listRankedTargets)) {
            rpcLabel = this.requestType == RequestType.SMALL_CACHE
                ? MetricRpcLabel.PAPI_RANKED_TARGETS_SMALL
                : MetricRpcLabel.PAPI_RANKED_TARGETS_BIG;
          } else {
            rpcLabel = this.requestType == RequestType.SMALL_CACHE
                ? MetricRpcLabel.PAPI_RANKED_MERGED_PEOPLE_SMALL
                : MetricRpcLabel.PAPI_RANKED_MERGED_PEOPLE_BIG;
          }
          // The returned stopwatch times the RPC; it is handed back on success only, and failures
          // record just the status.
          Stopwatch stopwatch = AndroidTopNPeopleCache.this.metricLogger.logRpcRequest(rpcLabel);

          // Make the actual RPC call. Depending on the experiment value, use the appropriate API.
          ListRankedInternalResponse response = null;
          DataSourceResponseStatus status;
          try {
            // Check whether this is an old-fashioned (listRankedMergedPeople) request or a new (listRankedTargets) request.
            if (!AndroidTopNPeopleCache.this.peopleApiClientConfig.getExperiments().getExperimentEnabled(Experiment.listRankedTargets)) {
              // Read from the holder at call time, not from the snapshot, and passed on to the API
              // call.
              boolean hasCachedData = !AndroidTopNPeopleCache.this.androidCachedResponseHolder.get().isExpired();
              response = AndroidPeopleApiUtil.listRankedMergedPeople(
                    AndroidTopNPeopleCache.this.dependencyLocator, AndroidTopNPeopleCache.this.clientVersion,
                    AndroidTopNPeopleCache.this.accountData, this.requestSize, AndroidTopNPeopleCache.this.peopleApiClientConfig, hasCachedData);
            } else {
              boolean hasCachedData = !AndroidTopNPeopleCache.this.androidCachedResponseHolder.get().isExpired();
              response = AndroidPeopleApiUtil.listRankedTargets(
                    AndroidTopNPeopleCache.this.dependencyLocator, AndroidTopNPeopleCache.this.clientVersion,
                    AndroidTopNPeopleCache.this.accountData, this.requestSize, null, AndroidTopNPeopleCache.this.peopleApiClientConfig, hasCachedData);
            }
            // Computed after the call returns, so the network check reflects the state after the
            // RPC. A forced call that is online and returns a lite response gives SUCCESS.
            status = getDataSourceResponseStatus(cachedResponse,
                response == null ? null : response.listRankedTargetsLiteResponse,
                isForceUpdateRequest);
          } catch (AuthenticatorException authenticatorException) {
            // response stays null here, so the not-logged-in branch below deletes the persisted
            // data.
            status = DataSourceResponseStatus.FAILED_ACCOUNT_NOT_LOGGED_IN;
          } catch (Throwable error) {
            // Catches everything, Errors included, so an RPC failure becomes a FAILED_UNKNOWN
            // status instead of a failed future.
            Log.e(TAG, "Unexpected error", error);
            status = DataSourceResponseStatus.FAILED_UNKNOWN;
          }

          // Stop the RPC timer if it was a success, otherwise just record the error status.
          AndroidTopNPeopleCache.this.metricLogger.logRpcResponse(rpcLabel, MetricRpcStatus.fromDataSourceResponseStatus(status),
              status == DataSourceResponseStatus.SUCCESS ? stopwatch : null);
          AndroidPeopleApiUtil.logDataSourceResponseStatus(status, this.requestType);

          // Did we get a new response? If yes, save it to disk then publish it.
          boolean shouldNotify = false;
          // One timestamp serves as lastUpdated on both the in-memory and the persisted copy.
          long now = System.currentTimeMillis();
          CachedResponse newCachedResponse = null;
          // Only a non-null lite response yields a new cache entry; a response object without one
          // is treated like no response.
          if (response != null && response.listRankedTargetsLiteResponse != null) {
            newCachedResponse =
                CachedResponse.builder()
                    .fromResponse(response, AndroidTopNPeopleCache.this.peopleApiClientConfig, AndroidTopNPeopleCache.this.locale)
                    .setRequestType(this.requestType)
                    .setDataSourceResponseStatus(status)
                    .setLastUpdated(now)
                    .setRequestBatchId(uuid)
                    .build();

            AndroidTopNDeviceCache androidTopNDeviceCache = AndroidTopNPeopleCache.this.deviceCache;
            // Persist only if the stored response isn't preferred over the new one.
            if (!androidTopNDeviceCache.getPersistedResponse().isPreferredOver(newCachedResponse)) {
              // Mirrors newCachedResponse into the store proto that is written to the device cache
              // file and that getCacheFromFilenameForFeedback reads back.
              ListRankedMergedPeopleStore store = new ListRankedMergedPeopleStore();
              store.response = response.listRankedTargetsLiteResponse;
              store.containsPartialResults = response.containsPartialResults;
              store.lastUpdateTime = newCachedResponse.getLastUpdated();
              // Stored as the enum ordinal, so reordering RequestType's constants changes how
              // existing files are read.
              store.requestType = newCachedResponse.getRequestType().ordinal();
              store.experimentNames = androidTopNDeviceCache.peopleApiClientConfig.getExperiments().getEnabledExperimentNames();
              // Serialised before taking the lock to keep the locked section short.
              byte[] storeBytes = ListRankedMergedPeopleStore.toByteArray(store);
              // The small and big tasks can run at once. The check is repeated under the lock so
              // that a preferred response persisted by the other task in the meantime is not
              // overwritten; the first check only avoids building the store when it would be
              // useless.
              synchronized (androidTopNDeviceCache.fileMemoryLock) {
                if (!androidTopNDeviceCache.getPersistedResponse().isPreferredOver(newCachedResponse)) {
                  // The in-memory copy and the file are updated together under fileMemoryLock.
                  androidTopNDeviceCache.inMemoryCache = newCachedResponse;
                  androidTopNDeviceCache.localStorage.writeBytes(androidTopNDeviceCache.getFileName(), storeBytes);
                }
              }
            }
            // shouldNotify is still false at this point, so a new response notifies only for
            // forced requests.
            shouldNotify = isForceUpdateRequest | shouldNotify;
          } else if (status == DataSourceResponseStatus.FAILED_ACCOUNT_NOT_LOGGED_IN
              || cachedResponse.isExpired()) {
            if (cachedResponse.isExpired()) {
              String.format("%s: Clear cache due to cache data is expired",
                this.requestType);
            }
            // A logged-out account or an expired snapshot removes the persisted data. The holder
            // then gets an empty response with notification, so listeners see the removal.
            AndroidTopNPeopleCache.this.deviceCache.deleteResponse();
            newCachedResponse = null;
            shouldNotify = true;
          }

          // Covers the cases where neither branch ran. For example, FAILED_NETWORK with a
          // non-expired snapshot still publishes an empty response carrying that status, with
          // shouldNotify false.
          if (newCachedResponse == null) {
            newCachedResponse = CachedResponse.createEmptyResponse(status, uuid);
          }

          AndroidTopNPeopleCache.this.androidCachedResponseHolder.publishResponse(newCachedResponse, shouldNotify, AndroidTopNPeopleCache.unitTestListener);
          // Runs after every publish from a fetching task, whether the response is new or empty.
          AndroidTopNPeopleCache.this.onWrite();

          // The status here is the one computed above; the response is what was just published.
          return TopNWebResponse.createResult(RefreshDataCallback.RefreshDataResponse.create(status), newCachedResponse);
        });

        String.format("execute() %s: Submitted new request. Returning futureResult.", this.requestType);
        return this.futureResult;
      }
    }

    /**
     * The checks run in order: first freshness, then network, then the response. Non-forced with
     * fresh data of equal or higher priority gives FAILED_DATA_FRESH, even if a response exists.
     * Otherwise offline gives FAILED_NETWORK, a null response gives
     * FAILED_PEOPLE_API_RESPONSE_EMPTY, and anything else gives SUCCESS.
     */
    private final DataSourceResponseStatus getDataSourceResponseStatus(CachedResponse cachedResponse, ListRankedTargetsLiteResponse response,
      boolean isForceUpdateRequest) {
      return (!isForceUpdateRequest && cachedResponse.isFresh()
              && cachedResponse.getRequestType().priority >= this.requestType.priority)
          ? DataSourceResponseStatus.FAILED_DATA_FRESH
          : !AndroidPeopleApiUtil.isNetworkAvailable(AndroidTopNPeopleCache.this.context)
          ? DataSourceResponseStatus.FAILED_NETWORK
          : response == null
          ? DataSourceResponseStatus.FAILED_PEOPLE_API_RESPONSE_EMPTY
          : DataSourceResponseStatus.SUCCESS;
    }

    /**
     * Only size 500 maps to BIG_CACHE, so BIG_REQUEST_SIZE must stay 500 for the big request to be
     * typed correctly.
     */
    public TopNWebRequest(int requestSize) {
      this.requestSize = requestSize;
      this.requestType = this.requestSize == 500 ? RequestType.BIG_CACHE : RequestType.SMALL_CACHE;
    }
  }

  /**
   * Thirty seconds, the wait limit loadItems applies when it needs the big request's data.
   */
  private static final int SMALL_REQUEST_TIMEOUT_MS = 30 * 1000;

  /**
   * Create the Android top-n people client.
   */
  public AndroidTopNPeopleCache(
      Context context,
      ClientVersion clientVersion,
      DependencyLocator dependencyLocator,
      ExecutorService executorService,
      AccountData accountData,
      PeopleApiTopNClientConfigInternal clientConfig,
      Locale locale,
      LocalStorage localStorage,
      StatefulDataCache dataCache,
      MetricLogger metricLogger,
      // Whether to skip the initial load of data from the server.
      boolean skipInitialLoad
  ) {
    this.context = context;
    this.peopleApiClientConfig = clientConfig;
    this.executorService = executorService;
    MoreExecutors.listeningDecorator(executorService);
    this.locale = locale;
    this.accountData = accountData;
    this.dependencyLocator = dependencyLocator;

    TopNIndexer topNIndexer;
    // With the indexTopN experiment the holder indexes responses for query matching using
    // locale-aware tokenizing and keyifying; otherwise a disabled indexer is used.
    if (clientConfig.getExperiments().getExperimentEnabled(Experiment.indexTopN)) {
      AndroidTokenizer tokenizer = new AndroidTokenizer(this.locale);
      AndroidKeyifier keyifier = new AndroidKeyifier(this.locale);
      topNIndexer = TopNIndexer.create(tokenizer, metricLogger, keyifier);
    } else {
      topNIndexer = TopNIndexer.disabled();
    }

    // Created before any publish below, since every branch of the constructor publishes into it.
    this.androidCachedResponseHolder = new AndroidCachedResponseHolder(topNIndexer);

    this.localStorage = localStorage;
    this.dataCache = dataCache;
    this.metricLogger = metricLogger;

    this.clientVersion = clientVersion;

    // Reads and writes the persisted response through the same local storage used for feedback.
    this.deviceCache = new AndroidTopNDeviceCache(this.localStorage, this.context, this.locale, this.peopleApiClientConfig);

    // Both a logged-in account and local storage are needed; without either, no requests exist and
    // only an empty response is published.
    if (this.accountData.getAccountStatus() == AccountStatus.SUCCESS_LOGGED_IN && this.localStorage != null) {
      this.smallTopNRequest = new TopNWebRequest(SMALL_REQUEST_SIZE);
      this.bigTopNRequest = new TopNWebRequest(BIG_REQUEST_SIZE);

      // The stored response is published without notification before any network load, so readers
      // get data at once; onWrite then tells the data cache.
      CachedResponse cached = this.deviceCache.getPersistedResponse();
      if (!cached.isEmptyResponse()) {
        this.androidCachedResponseHolder.publishResponse(cached, false, null);
        this.onWrite();
      }

      if (!skipInitialLoad) {
        // A non-forced load, so each request fetches only if the restored data is stale or of
        // lower priority.
        this.startLoadServiceData(false, RefreshDataCallbackWrapper.DEFAULT);
      }
    } else {
      String accountName = this.accountData.getAccountName();
      Log.e(TAG, String.format("TopNPeopleCache is disabled for account \"%s\".", accountName));

      // There was an account issue. Publish an empty response; no request is ever created.
      CachedResponse cached = CachedResponse.createEmptyResponse(DataSourceResponseStatus.FAILED_ACCOUNT_NOT_LOGGED_IN, null);
      // smallTopNRequest and bigTopNRequest stay null on this path.
      this.androidCachedResponseHolder.publishResponse(cached, false, null);
    }
  }

  /**
   * Triggers a background task to refresh data.
   */
  final ListenableFuture<CachedResponse> refreshDataIfPossibleAsync() {
      // The future resolves to the holder's content at the moment the combined response arrives;
      // the reported status itself is dropped.
      SettableFuture<CachedResponse> result = SettableFuture.create();
      RefreshDataCallbackWrapper callbackWrapper =
          new RefreshDataCallbackWrapper(new RefreshDataCallback() {
            @Override
            public void onResponseReady(RefreshDataResponse response) {
              result.set(AndroidTopNPeopleCache.this.androidCachedResponseHolder.get());
            }
          });

      if (this.accountData.getAccountStatus() != AccountStatus.SUCCESS_LOGGED_IN) {
        // Completes the future at once with the current holder content, with no request started.
        callbackWrapper.deliverResponseIfPossible(RefreshDataResponse.create(DataSourceResponseStatus.FAILED_ACCOUNT_NOT_LOGGED_IN));
      } else {
        this.startLoadServiceData(true, callbackWrapper);
      }

      return result;
  }

  private void startLoadServiceData(boolean isForceUpdateRequest, RefreshDataCallbackWrapper callback) {
    // One combiner per load, so this caller's callback gets one response made from both requests.
    RefreshDataCallbackCombiner combiner = new RefreshDataCallbackCombiner(callback);

    // Re-arm the pending latch if it has already been released.
    CountDownLatch pendingLatch = this.androidCachedResponseHolder.pendingLatch.get();
    // compareAndSet replaces only the exact latch that was read, so if another thread has already
    // re-armed it, that latch is kept.
    if (pendingLatch.getCount() == 0L) {
      this.androidCachedResponseHolder.pendingLatch.compareAndSet(pendingLatch, new CountDownLatch(1));
    }
    // Shared by both requests, so their published responses carry the same requestBatchId.
    UUID requestBatchId = UUID.randomUUID();

    // We must get both submissions started, only then return.
    addRefreshCallbackToTopNQuery(
        this.smallTopNRequest.execute(isForceUpdateRequest, requestBatchId),
        combiner.firstCallback);

    // execute only submits or reuses a task, so both requests are started before this returns. A
    // reused future also feeds this new combiner.
    addRefreshCallbackToTopNQuery(
        this.bigTopNRequest.execute(isForceUpdateRequest, requestBatchId),
        combiner.secondCallback);
  }

  @Override
  public int getResultCount() {
    // If interrupted while waiting in getWhenAvailable, the error is logged and 0 is reported.
    try {
      // This doesn't _need_ to await result.
      return this.androidCachedResponseHolder.getWhenAvailable(false).getItems().size();
    } catch (InterruptedException e) {
      this.metricLogger.logError(MetricErrorLabel.TOPN, MetricErrorCause.INTERRUPTED);
      return 0;
    }
  }

  private static void addRefreshCallbackToTopNQuery(ListenableFuture<TopNWebResponse> query,
      final RefreshDataCallbackWrapper callback) {
    // One timer per request future, stopped under a success or failure name when the future
    // completes.
    TimerEvent timerEvent = Primes.get().startTimer();

    // directExecutor runs the callback on the thread that completes the future, or at once if it
    // is already done.
    Futures.addCallback(query, new FutureCallback<TopNWebResponse>() {
      @Override
      public void onSuccess(TopNWebResponse value) {
        Primes.get().stopTimer(timerEvent, "PeopleAutocomplete.TopN.Cache.Updated.Successfully");
        callback.deliverResponseIfPossible(value.getRefreshDataResponse());
      }

      @Override
      public void onFailure(Throwable t) {
        Primes.get().stopTimer(timerEvent, "PeopleAutocomplete.TopN.Cache.Updated.Failed");
        // A failed future, for example from an exception while persisting or publishing, still
        // delivers FAILED_UNKNOWN, so the combiner always receives this side.
        callback.deliverResponseIfPossible(RefreshDataResponse.create(DataSourceResponseStatus.FAILED_UNKNOWN));
      }
    }, MoreExecutors.directExecutor());
  }

  /**
   * Returns the in-app notification targets for a field from the cached TopN data.
   * Triggers a refresh first if the cached data is empty or not fresh.
   */
  @Override
  public ImmutableList<InAppNotificationTarget> getInAppNotificationTarget(Field field) {
    // An empty or stale cache starts an asynchronous refresh without waiting for it; the holder is
    // read again below either way.
    try {
      CachedResponse cachedResponse = this.androidCachedResponseHolder.get();
      if (!cachedResponse.isEmptyResponse() && cachedResponse.isFresh()) {
        Futures.immediateFuture(cachedResponse);
      } else {
        this.refreshDataIfPossibleAsync();
      }
    } catch (Exception e) {
      // Any exception from the check or the refresh start is rethrown as an AssertionError.
      throw new AssertionError(e);
    }
    CachedResponse cachedResponse = this.androidCachedResponseHolder.get();

    // An empty target map gives null, not an empty list.
    if (cachedResponse.getFieldInAppNotificationTargetMap().isEmpty()) {
      return null;
    } else {
      return cachedResponse
          .getFieldInAppNotificationTargetMap()
          .get(field.getKey())
          .asList();
    }
  }


  /**
   * Retrieves a PeopleApiLoaderItem based on Person Id, or null if it isn't cached.
   */
  @Override
  public PeopleApiLoaderItem getLoaderItemById(PersonId personId) {
    // Reads the current response without waiting or refreshing.
    return this.androidCachedResponseHolder.get().getPersonMap().get(personId);
  }

  @Override
  public void loadItems(final String query, final LoaderQueryOptions options, final Consumer<TopNResult> callback) {
    // All work runs on the executor. Each path ends in deliverCachedResponse or in a failure
    // result passed to the callback.
    this.executorService.submit(new Runnable() {
      @Override
      public void run() {
        try {
          CachedResponse currentCachedResponse = AndroidTopNPeopleCache.this.androidCachedResponseHolder.get();
          // Network is checked once; offline forces FAILED_NETWORK as the override, while null
          // keeps the response's own status.
          boolean isNetworkConnected = AndroidPeopleApiUtil.isNetworkAvailable(AndroidTopNPeopleCache.this.context);
          DataSourceResponseStatus responseStatus = null;
          if (!isNetworkConnected) {
            // Internet is not connected. Notify user about it.
            responseStatus = DataSourceResponseStatus.FAILED_NETWORK;
          }

          // Uses the metric logger's ticker, so the waiting latency logged by
          // deliverCachedResponse follows that clock.
          Stopwatch stopwatch = Stopwatch.createStarted(AndroidTopNPeopleCache.this.metricLogger.ticker);

          if (currentCachedResponse.isEmptyResponse() || currentCachedResponse.isExpired()) {
            // No data is cached yet OR the data is expired. Kick off a background request and deliver
            // according to the minimum cache status the caller requires.
            ListenableFuture<CachedResponse> refreshedResponse = refreshDataIfPossibleAsync();
            // The minimum status the caller needs decides how long to wait. EMPTY never waits and
            // reports SUCCESS even for an empty cache. PARTIAL waits in getWhenAvailable only when
            // online. FULL blocks on the refresh future with no time limit.
            switch (options.getMinimumTopNCacheCallbackStatus()) {
              case EMPTY:
                deliverCachedResponse(currentCachedResponse, query, false, callback,
                    DataSourceResponseStatus.SUCCESS, stopwatch);
                break;
              case PARTIAL:
                CachedResponse c = isNetworkConnected
                    ? androidCachedResponseHolder.getWhenAvailable(true)
                    : currentCachedResponse;

                deliverCachedResponse(c, query, isNetworkConnected, callback, responseStatus, stopwatch);
                break;
              case FULL:
                deliverCachedResponse(refreshedResponse.get(), query, isNetworkConnected, callback, responseStatus, stopwatch);
                break;
              default:
                deliverCachedResponse(currentCachedResponse, query, false, callback, null, stopwatch);
            }
          } else {
            // Data is usable; refresh in the background if it isn't fresh.
            if (!currentCachedResponse.isFresh()) {
              // Usable but stale data is still delivered now; the refresh only runs in the
              // background.
              refreshDataIfPossibleAsync();
            }

            // Only the small cache is loaded but a full cache is required: wait up to 30s for the big request.
            if (currentCachedResponse.getRequestType() == AndroidPeopleApiUtil.RequestType.SMALL_CACHE &&
                options.getMinimumTopNCacheCallbackStatus() == ClientConfigInternal.TopNCacheStatus.FULL) {
              // Only a small-request response with a FULL requirement waits, for at most 30
              // seconds; a timeout ends in the FAILED_TIMEOUT result below.
              bigTopNRequest.await(SMALL_REQUEST_TIMEOUT_MS, TimeUnit.MILLISECONDS);
              // Read again because the value returned by await is not used.
              currentCachedResponse = AndroidTopNPeopleCache.this.androidCachedResponseHolder.get();

              deliverCachedResponse(currentCachedResponse, query, isNetworkConnected, callback, responseStatus, stopwatch);
            } else {
              deliverCachedResponse(currentCachedResponse, query, false, callback, null, stopwatch);
            }
          }
        } catch (InterruptedException e) {
            AndroidTopNPeopleCache.this.metricLogger.logError(MetricErrorLabel.TOPN, MetricErrorCause.INTERRUPTED);

            // Failure results carry no items and the default affinity context, so callers can
            // still read them like normal results.
            TopNResult result = TopNResult.builder()
                    .setStatus(DataSourceResponseStatus.FAILED_INTERRUPTED)
                    .setAffinityContext(AffinityContext.DEFAULT_AFFINITY_CONTEXT)
                    .setItems(ImmutableList.of())
                    .build();
            callback.accept(result);
        } catch (TimeoutException e) {
          AndroidTopNPeopleCache.this.metricLogger.logError(MetricErrorLabel.TOPN, MetricErrorCause.TIMEOUT);
          TopNResult result = TopNResult.builder()
                  .setStatus(DataSourceResponseStatus.FAILED_TIMEOUT)
                  .setAffinityContext(AffinityContext.DEFAULT_AFFINITY_CONTEXT)
                  .setItems(ImmutableList.of())
                  .build();
          callback.accept(result);
        } catch (Throwable t) {
          Log.e(TAG, "Unexpected error", t);
          AndroidTopNPeopleCache.this.metricLogger.logError(MetricErrorLabel.TOPN, MetricErrorCause.UNCAUGHT_EXCEPTION);
          TopNResult result = TopNResult.builder()
                  .setStatus(DataSourceResponseStatus.FAILED_UNKNOWN)
                  .setAffinityContext(AffinityContext.DEFAULT_AFFINITY_CONTEXT)
                  .setItems(ImmutableList.of())
                  .build();
          callback.accept(result);
        }
      }
    });
  }

  @Override
  public ClientConfigInternal.TopNCacheStatus getCurrentCacheStatus() {
    // Unlike deliverCachedResponse, any request type other than SMALL_CACHE counts as FULL here.
    AndroidCachedResponseHolder.CachedResponse currentCachedResponse = this.androidCachedResponseHolder.get();
    if (currentCachedResponse == null || currentCachedResponse.isEmptyResponse()) {
      return ClientConfigInternal.TopNCacheStatus.EMPTY;
    }

    if (currentCachedResponse.getRequestType() == AndroidPeopleApiUtil.RequestType.SMALL_CACHE) {
      return ClientConfigInternal.TopNCacheStatus.PARTIAL;
    }

    return ClientConfigInternal.TopNCacheStatus.FULL;
  }

  /**
   * Retrieves group members for user given groupId
   */
  @Override
  public ListenableFuture getGroupMembers(final String groupId) {
    // Runs on the executor because getWhenAvailable may block until a response exists.
    ListeningExecutorService executorService = MoreExecutors.listeningDecorator(AndroidTopNPeopleCache.this.executorService);
    ListenableFuture<ImmutableList<InternalResult>> groupMembers = executorService.submit(new Callable() {
      @Override
      public Object call() throws Exception {
        ImmutableMap<String, PeopleApiLoaderItem> userGroupMap = null;
        try {
          userGroupMap = androidCachedResponseHolder.getWhenAvailable(false).getGroupMap();
        } catch (InterruptedException e) {
          AndroidTopNPeopleCache.this.metricLogger.logError(MetricErrorLabel.TOPN, MetricErrorCause.INTERRUPTED);
          // An interrupt gives an empty member list, the same result as an unknown group.
          return ImmutableList.of();
        }

        if (!userGroupMap.containsKey(groupId)) {
          return ImmutableList.of();
        }

        // Members are converted with toInternalResult(false) and copied, so the result does not
        // depend on the cached group item.
        return ImmutableList.copyOf(Lists.transform(userGroupMap.get(groupId).getGroupMembers(), (member) -> member.toInternalResult(false)));
      }
    });

    return groupMembers;
  }

  /**
   * Get Data for Feedback for People Api Cache: the content of the on-disk cache file and the
   * time it was last updated.
   */
  @Override
  public List<FeedbackData> getDataForFeedback() {
    List<FeedbackData> returnData = new ArrayList<>();

    // Only the device cache file is reported; each file adds two entries.
    ImmutableList<String> fileNames = ImmutableList.of(
        this.deviceCache.getFileName()
    );

    for (String fileName : fileNames) {
      returnData.addAll(this.getCacheFromFilenameForFeedback(fileName));
    }

    return returnData;
  }

  private List<FeedbackData> getCacheFromFilenameForFeedback(String fileName) {
    // A missing file gives null bytes, so the entries become (fileName, null bytes) and (fileName,
    // "0").
    byte[] fileBytes = this.localStorage.readBytes(fileName);

    // Parse the stored proto only to read the age of the cache.
    long epochLastUpdateTime = 0;
    // A parse failure is swallowed and leaves the update time at 0, so feedback still includes the
    // raw bytes.
    try {
      if (fileBytes != null) {
        ListRankedMergedPeopleStore storedProtocol = ListRankedMergedPeopleStore.parseFrom(
            fileBytes);
        if (storedProtocol != null) {
          epochLastUpdateTime = storedProtocol.lastUpdateTime;
        }
      }
    } catch (InvalidProtocolBufferNanoException ignored) {
    }

    List<FeedbackData> fileData = new ArrayList<>();
    fileData.add(FeedbackData.create(fileName, fileBytes));
    fileData.add(
        FeedbackData.create(fileName, String.valueOf(epochLastUpdateTime)));

    return fileData;
  }

  //
  // Callbacks/Post-publish triggers.
  //

  final void onWrite() {
    // Called after the constructor publishes a persisted response and after each fetching task
    // publishes, telling the stateful data cache that its data changed.
    this.dataCache.stateChanged();
  }

  // Delivers the items of the cached response that match the query, together with status and
  // callback metadata, to the callback.
  final void deliverCachedResponse(
      CachedResponse response,
      String query,
      boolean responseWaited,
      Consumer<TopNResult> callback,
      DataSourceResponseStatus overrideDataSourceResponseStatus,
      Stopwatch stopwatch
  ) {
    // Waiting callers record how long they waited; others only bump a no-wait counter.
    if (responseWaited) {
      this.metricLogger.logLatency(MetricLatencyLabel.WAITING_FOR_CACHE_READY, stopwatch);
    } else {
      this.metricLogger.increment(MetricCountLabel.NO_WAIT_FOR_CACHE);
    }

    // The response's index selects the items matching the query; with a disabled indexer the
    // behaviour is the indexer's.
    ImmutableList<PeopleApiLoaderItem> items = response.index.getItemsForQuery(query);

    AutocompletionCallbackMetadata.CallbackDelayStatus delayStatus = responseWaited ? AutocompletionCallbackMetadata.CallbackDelayStatus.WAITED_FOR_RESULTS : AutocompletionCallbackMetadata.CallbackDelayStatus.DID_NOT_WAIT_FOR_RESULTS;
    // BIG_CACHE gives FULL, SMALL_CACHE gives PARTIAL, and any other type gives EMPTY.
    AutocompletionCallbackMetadata.CacheStatus cacheStatus =
        response.getRequestType() == AndroidPeopleApiUtil.RequestType.BIG_CACHE
        ? AutocompletionCallbackMetadata.CacheStatus.FULL
        : response.getRequestType() == AndroidPeopleApiUtil.RequestType.SMALL_CACHE
            ? AutocompletionCallbackMetadata.CacheStatus.PARTIAL
            : AutocompletionCallbackMetadata.CacheStatus.EMPTY;

    // A non-null override, such as FAILED_NETWORK or the SUCCESS passed for EMPTY callers,
    // replaces the status stored in the response.
    DataSourceResponseStatus effectiveResponseStatus = overrideDataSourceResponseStatus == null
        ? response.getDataSourceResponseStatus()
        : overrideDataSourceResponseStatus;

    // FAILED_NETWORK always gives NOT_CONNECTED. Otherwise a waited call gives CONNECTED and a
    // non-waited one gives NOT_ATTEMPTED, so SUCCESS without waiting reports NOT_ATTEMPTED.
    AutocompletionCallbackMetadata.NetworkState networkState = responseWaited || effectiveResponseStatus == DataSourceResponseStatus.FAILED_NETWORK
        ? effectiveResponseStatus == DataSourceResponseStatus.FAILED_NETWORK
            ? AutocompletionCallbackMetadata.NetworkState.NOT_CONNECTED
            : AutocompletionCallbackMetadata.NetworkState.CONNECTED
        : AutocompletionCallbackMetadata.NetworkState.NOT_ATTEMPTED;

    String.format("Returning cached data. %d (of %d) items. Request Type: %s", items.size(), response.getItems().size(), response.getRequestType());

    // Affinity context, scoring parameters and last-updated time come from the delivered response,
    // not from the holder's current one.
    TopNResult.Builder result = TopNResult.builder()
        .setAffinityContext(response.getAffinityContext())
        .setScoringParams(response.getScoringParams())
        .setItems(items)
        .setStatus(effectiveResponseStatus)
        // The last updated time is only set if the cache is available.
        .setCacheLastUpdatedTime(this.androidCachedResponseHolder.isCacheAvailable.get()
             ? response.getLastUpdated()
             : null);

    // The partial-results flag is copied from the response as stored, so a response restored from
    // disk keeps the flag it was saved with.
    callback.accept(result.setCallbackMetadata(AutocompletionCallbackMetadata.builder()
            .setCurrentCacheStatus(cacheStatus)
            .setCallbackDelayStatus(delayStatus)
            .setCurrentNetworkState(networkState)
            .build())
        .setContainsPartialResults(response.getContainsPartialResults())
        .build());
  }

  /**
   * The small request asks for ten people.
   */
  private static final int SMALL_REQUEST_SIZE = 10;
  /**
   * Must stay 500, because the TopNWebRequest constructor recognises the big request by exactly
   * this size.
   */
  private static final int BIG_REQUEST_SIZE = 500;
}
