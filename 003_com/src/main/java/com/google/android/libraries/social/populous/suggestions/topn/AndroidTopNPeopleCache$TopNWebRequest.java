/*
 * Fetches the ranked-targets list over gRPC for one request type, stores the result in the owning
 * cache's response holder and on the device, and returns a status code plus the resulting cached
 * response through a future. execute compares the held response's freshness and request type with
 * this request's type and the network state to decide whether to fetch. It then returns the
 * earlier future, runs a blocking fetch on the cache's executor, or chains the futures built by
 * futurePopulousGrpcRequest when the async-loader flag is on. executeLock guards futureResult and
 * activeTaskWillFetchNewData, so concurrent callers share one running fetch, and await lets a
 * caller block until that fetch settles. getDataSourceResponseStatus computes the status code on
 * every path.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.Enums;
import com.google.android.libraries.social.populous.core.RefreshDataCallback$RefreshDataResponse;
import com.google.android.libraries.social.populous.dependencies.rpc.AutoValue_RequestMetadata$Builder;
import com.google.android.libraries.social.populous.dependencies.rpc.ListRankedTargetsRequest;
import com.google.android.libraries.social.populous.dependencies.rpc.ListRankedTargetsResponse;
import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata$Builder;
import com.google.android.libraries.social.populous.dependencies.rpc.ResponseMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcException;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcResponseParser;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.logging.RpcStatusTransformer;
import com.google.android.libraries.social.populous.suggestions.core.AndroidPeopleApiUtil;
import com.google.android.libraries.social.populous.suggestions.core.AndroidPeopleApiUtil$RequestType;
import com.google.common.base.Function;
import com.google.common.base.Stopwatch;
import com.google.common.primitives.Ints;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.internal.people.v2.minimal.InternalPeopleMinimalServiceGrpc$InternalPeopleMinimalServiceFutureStub;

import googledata.experiments.mobile.populous_android.features.GrpcLoaderFeature;
import googledata.experiments.mobile.populous_android.features.TopnFeature;

import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AndroidTopNPeopleCache$TopNWebRequest {
  /**
   * Owning cache; its holder, executors, device cache, logger and account data are read and
   * written by every path here.
   */
  final AndroidTopNPeopleCache cache;
  /**
   * requestSize is the page size sent in each request; metricRpcLabel tags the RPC request and
   * response metrics.
   */
  public final int metricRpcLabel, requestSize, requestType;
  /**
   * Guards futureResult and activeTaskWillFetchNewData so that checking for an in-flight fetch and
   * replacing it happen as one step.
   */
  private final Object executeLock;
  /**
   * Last future handed out by execute, whether or not it fetches; await reads it and later execute
   * calls may return it again.
   */
  private ListenableFuture<AndroidTopNPeopleCache$TopNWebResponse> futureResult;
  /**
   * True when the future in futureResult was started with fetchData set, so execute can tell a
   * real fetch from a cache-only answer.
   */
  private boolean activeTaskWillFetchNewData;

  /**
   * Request type 4 reads bigRequestSize and every other type reads smallRequestSize. saturatedCast
   * clamps the long flag value into int range, so a flag above Integer.MAX_VALUE becomes
   * Integer.MAX_VALUE. metricRpcLabel is 4 for type 3 and 5 for all other types.
   */
  public AndroidTopNPeopleCache$TopNWebRequest(AndroidTopNPeopleCache cache, int requestType) {
    this.cache = cache;
    this.executeLock = new Object();
    this.activeTaskWillFetchNewData = false;
    this.requestType = requestType;
    this.requestSize = requestType == 4
        ? Ints.saturatedCast(TopnFeature.INSTANCE.get().bigRequestSize())
        : Ints.saturatedCast(TopnFeature.INSTANCE.get().smallRequestSize());
    this.metricRpcLabel = requestType != 3 ? 5 : 4;
  }

  /**
   * Takes a snapshot of the current future under the lock, then waits outside it so that execute
   * callers are not held up by the wait. The wait is bounded at 30000 of the given unit, which is
   * 30 seconds for MILLISECONDS. A timeout or a failed fetch surfaces as TimeoutException or
   * ExecutionException; with no future, or one already done, it returns without waiting.
   */
  public void await(TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
    boolean pending;
    ListenableFuture<AndroidTopNPeopleCache$TopNWebResponse> pendingResult;
    synchronized (this.executeLock) {
      pending = this.futureResult != null && !this.futureResult.isDone();
      pendingResult = this.futureResult;
    }

    if (pending) {
      pendingResult.get(30000L, timeUnit);
    }

    this.cache.androidCachedResponseHolder.get();
  }

  public ListenableFuture<AndroidTopNPeopleCache$TopNWebResponse> execute(final boolean forceRefresh, final UUID requestBatchId) {
    // A stale or missing held response always needs a refresh; a fresh one needs a refresh only if
    // a smaller request type filled it.
    boolean cacheDataIsValid = this.cache.androidCachedResponseHolder.get().isFresh();
    boolean shouldRefreshData;
    if (!cacheDataIsValid) {
      shouldRefreshData = true;
    } else {
      int currentCacheRequestType = this.cache.androidCachedResponseHolder.get().getRequestType$ar$edu();
      // A request type of 0 on the held response is rejected here with a NullPointerException
      // rather than compared.
      if (currentCacheRequestType == 0) {
        throw new NullPointerException();
      }

      // A cache filled by a smaller request than this one has to be replaced.
      shouldRefreshData = currentCacheRequestType - 1 < this.requestType - 1;
    }

    // With no network, fetchData is false even when forceRefresh is set, and the task then answers
    // from the held response without an RPC.
    final boolean fetchData = AndroidPeopleApiUtil.isNetworkAvailable(this.cache.context) && (forceRefresh || shouldRefreshData);
    synchronized (this.executeLock) {
      // A call that will not fetch returns the existing future, even an already completed one. A
      // call that will fetch joins a fetch that is still running rather than starting a second
      // RPC.
      if (this.futureResult != null) {
        boolean activeFetchRunning = this.activeTaskWillFetchNewData && !this.futureResult.isDone();
        if (!fetchData || activeFetchRunning) {
          return this.futureResult;
        }
      }

      // Recorded before the new future is stored, so that the next caller under the lock sees
      // whether this future fetches.
      this.activeTaskWillFetchNewData = fetchData;
      ListenableFuture<AndroidTopNPeopleCache$TopNWebResponse> future;
      // The flag chooses between the future-chained gRPC path and a blocking call run on the
      // cache's executor.
      if (GrpcLoaderFeature.useAsyncLoaders()) {
        future = this.futurePopulousGrpcRequest(fetchData, forceRefresh, requestBatchId);
      } else {
        // Blocking path: the RPC, the save, the publish and the metrics all run in order inside
        // one task on executorService.
        future = MoreExecutors.listeningDecorator(this.cache.executorService).submit(new Callable<AndroidTopNPeopleCache$TopNWebResponse>() {
          @Override
          public final AndroidTopNPeopleCache$TopNWebResponse call() {
            ListRankedTargetsResponse apiResponse = null;
            AndroidCachedResponseHolder$CachedResponse cachedResponse = cache.androidCachedResponseHolder.get();
            Stopwatch stopwatch;
            if (fetchData) {
              // forcePublish starts as forceRefresh; the branches below set it to false when old
              // data is kept, and to true when the cache is cleared.
              boolean forcePublish = forceRefresh;
              stopwatch = cache.metricLogger.createStopwatch();
              int dataSourceResponseStatus;
              try {
                RpcLoader rpcLoader = cache.dependencyLocator.rpcLoader;
                // The request asks for requestSize items and carries the client config, client
                // version, authenticator and account data in its metadata.
                ListRankedTargetsRequest listRankedTargetsRequest = ListRankedTargetsRequest.newBuilder().setPageSize(requestSize).build();
                RequestMetadata$Builder metadataBuilder = RequestMetadata.builder();
                metadataBuilder.setClientConfig$ar$ds(cache.clientConfigInternal);
                ((AutoValue_RequestMetadata$Builder) metadataBuilder).clientVersion = cache.clientVersion;
                ((AutoValue_RequestMetadata$Builder) metadataBuilder).authenticator$ar$class_merging = cache.dependencyLocator.authenticator$ar$class_merging;
                metadataBuilder.setAccountData$ar$ds(cache.accountData);
                RequestMetadata requestMetadata = metadataBuilder.build();
                com.google.internal.people.v2.minimal.ListRankedTargetsRequest grpcRequest = GrpcLoader.buildListRankedTargetsRequest(listRankedTargetsRequest, requestMetadata);
                ResponseMetadata responseMetadata = new ResponseMetadata();
                InternalPeopleMinimalServiceGrpc$InternalPeopleMinimalServiceFutureStub stub =
                    (InternalPeopleMinimalServiceGrpc$InternalPeopleMinimalServiceFutureStub) ((GrpcLoader) rpcLoader)
                        .getPeopleStub(requestMetadata).withOption(ResponseMetadata.KEY, responseMetadata);
                apiResponse = GrpcResponseParser.parseListRankedTargetsResponse(
                    GrpcLoader.executeRequest$ar$ds(stub.listRankedTargets(grpcRequest)), responseMetadata);
                dataSourceResponseStatus = getDataSourceResponseStatus(cachedResponse, apiResponse, forceRefresh);
              } catch (RpcException e) {
                dataSourceResponseStatus = e.getDataSourceResponseStatus$ar$edu();
                stopwatch = null;
              }

              // Latency is recorded only with status 2; every other status logs the response with
              // a null stopwatch.
              if (dataSourceResponseStatus != 2) {
                stopwatch = null;
              }

              // Byte counts fall back to 0 when apiResponse is null, through getRequestBytes and
              // getResponseBytes.
              MetricLogger$_CC.$default$logRpcRequest$ar$edu(cache.metricLogger, metricRpcLabel,
                  AndroidTopNPeopleCache.getRequestBytes(apiResponse), AutocompleteExtensionLoggingIds.EMPTY);
              MetricLogger$_CC.$default$logRpcResponse$ar$edu(cache.metricLogger,
                  metricRpcLabel, Enums.map$ar$edu$84c4e6bd_0(dataSourceResponseStatus),
                  AndroidTopNPeopleCache.getResponseBytes(apiResponse), stopwatch,
                  AutocompleteExtensionLoggingIds.EMPTY);
              AndroidPeopleApiUtil.logDataSourceResponseStatus$ar$edu(dataSourceResponseStatus, requestType);
              long requestTimeStamp = System.currentTimeMillis();
              AndroidCachedResponseHolder$CachedResponse newResponse = null;
              // A response arrived: it is built into a cached response stamped with this request
              // type, its status, the current time and the batch id, then persisted.
              if (apiResponse != null) {
                // Persist data if not null.
                final Stopwatch saveStopwatch = cache.metricLogger.createStopwatch();
                AndroidCachedResponseHolder$CachedResponse$Builder builder = AndroidCachedResponseHolder$CachedResponse.builder()
                    .fromResponse(apiResponse, cache.clientConfigInternal, cache.locale);
                AutoValue_AndroidCachedResponseHolder_CachedResponse$Builder autoValueBuilder = (AutoValue_AndroidCachedResponseHolder_CachedResponse$Builder) builder;
                autoValueBuilder.requestType$ar$edu = requestType;
                autoValueBuilder.dataSourceResponseStatus$ar$edu = dataSourceResponseStatus;
                builder.setLastUpdated$ar$ds(requestTimeStamp);
                autoValueBuilder.requestBatchId = requestBatchId;
                newResponse = builder.build();
                // Flag-controlled async save: success logs save latency under metric 16, and
                // failure logs an error metric with the cause.
                if (TopnFeature.INSTANCE.get().saveResponseAsync()) {
                  Futures.addCallback(
                      cache.deviceCache.trySaveResponseAsync(newResponse, apiResponse, forceRefresh, cache.listeningExecutorService),
                      new FutureCallback<Object>() {
                        @Override
                        public final void onSuccess(Object result) {
                          MetricLogger$_CC.$default$logLatency$ar$edu(cache.metricLogger, 16, saveStopwatch, AutocompleteExtensionLoggingIds.EMPTY);
                        }

                        @Override
                        public final void onFailure(Throwable e) {
                          ErrorMetric metric = MetricLogger$_CC.$default$newErrorMetric(cache.metricLogger, AutocompleteExtensionLoggingIds.EMPTY);
                          metric.setLocation$ar$ds$ar$edu(35);
                          metric.setType$ar$ds$d4fb13c1_0$ar$edu(12);
                          metric.setCause$ar$ds(e);
                          metric.finish();
                        }
                      }, cache.listeningExecutorService);
                } else {
                  // Synchronous save: latency 16 is logged after trySaveResponse returns.
                  cache.deviceCache.trySaveResponse(newResponse, apiResponse, forceRefresh);
                  MetricLogger$_CC.$default$logLatency$ar$edu(cache.metricLogger, 16, saveStopwatch, AutocompleteExtensionLoggingIds.EMPTY);
                }

              } else if (dataSourceResponseStatus != 4 && !cachedResponse.isExpired()) {
                forcePublish = false;
              } else {
                // Either status 4 or expired held data: the persisted response is deleted and the
                // empty response is published with force.
                if (cachedResponse.isExpired()) {
                  String.format("%s: Clear cache due to cache data is expired", new Object[] {AndroidPeopleApiUtil$RequestType.toStringGeneratedbfc9123b022e7a3c(requestType)});
                }

                cache.deviceCache.deleteResponse();
                forcePublish = true;
              }

              // On every path without a response, an empty response carrying the status and batch
              // id is published.
              if (newResponse == null) {
                newResponse = AndroidCachedResponseHolder$CachedResponse.createEmptyResponse$ar$edu$33462879_0(dataSourceResponseStatus, requestBatchId);
              }

              stopwatch = cache.metricLogger.createStopwatch();
              // Publishing is timed under metric 17. onWrite follows so that caches built from the
              // previous response are dropped.
              cache.androidCachedResponseHolder.publishResponse$ar$ds(newResponse, forcePublish);
              MetricLogger$_CC.$default$logLatency$ar$edu(cache.metricLogger, 17, stopwatch, AutocompleteExtensionLoggingIds.EMPTY);
              cache.onWrite();
              return AndroidTopNPeopleCache$TopNWebResponse.createResult(RefreshDataCallback$RefreshDataResponse.create$ar$edu$a900f979_0(
                  dataSourceResponseStatus), newResponse);
            } else {
              // No fetch: the held response is returned as is, with only the status logged and no
              // RPC metrics.
              int dataSourceResponseStatus = getDataSourceResponseStatus(cachedResponse, null, forceRefresh);
              AndroidPeopleApiUtil.logDataSourceResponseStatus$ar$edu(dataSourceResponseStatus, requestType);
              return AndroidTopNPeopleCache$TopNWebResponse.createResult(RefreshDataCallback$RefreshDataResponse.create$ar$edu$a900f979_0(
                  dataSourceResponseStatus), cachedResponse);
            }
          }
        });
      }

      this.futureResult = future;
      return future;
    }
  }

  /**
   * Future-based version of execute's blocking task. The RPC future feeds a metrics callback and a
   * transform chain that saves and publishes, and an RpcException becomes an empty published
   * response. cachedResponse is read once here and is used by every stage for the status
   * computation.
   */
  private ListenableFuture<AndroidTopNPeopleCache$TopNWebResponse> futurePopulousGrpcRequest(final boolean fetchData, final boolean forceRefresh, final UUID requestBatchId) {
    final AndroidCachedResponseHolder$CachedResponse cachedResponse = this.cache.androidCachedResponseHolder.get();
    // Nothing to fetch: the status is computed against the held response and returned in an
    // already completed future.
    if (!fetchData) {
      int dataSourceResponseStatus = this.getDataSourceResponseStatus(cachedResponse, null, forceRefresh);
      AndroidPeopleApiUtil.logDataSourceResponseStatus$ar$edu(dataSourceResponseStatus, this.requestType);
      return Futures.immediateFuture(AndroidTopNPeopleCache$TopNWebResponse.createResult(RefreshDataCallback$RefreshDataResponse.create$ar$edu$a900f979_0(dataSourceResponseStatus), cachedResponse));
    } else {
      final Stopwatch stopwatch = this.cache.metricLogger.createStopwatch();
      // Request building runs on executorService; the gRPC future's reply is parsed on the direct
      // executor as soon as it completes.
      ListenableFuture<ListRankedTargetsResponse> futureApiResponse = Futures.submitAsync(new AsyncCallable<ListRankedTargetsResponse>() {
        @Override
        public final ListenableFuture<ListRankedTargetsResponse> call() {
          RpcLoader rpcLoader = cache.dependencyLocator.rpcLoader;
          ListRankedTargetsRequest listRankedTargetsRequest = ListRankedTargetsRequest.newBuilder().setPageSize(requestSize).build();
          RequestMetadata$Builder metadataBuilder = RequestMetadata.builder();
          metadataBuilder.setClientConfig$ar$ds(cache.clientConfigInternal);
          ((AutoValue_RequestMetadata$Builder) metadataBuilder).clientVersion = cache.clientVersion;
          ((AutoValue_RequestMetadata$Builder) metadataBuilder).authenticator$ar$class_merging = cache.dependencyLocator.authenticator$ar$class_merging;
          metadataBuilder.setAccountData$ar$ds(cache.accountData);
          RequestMetadata requestMetadata = metadataBuilder.build();
          com.google.internal.people.v2.minimal.ListRankedTargetsRequest grpcRequest = GrpcLoader.buildListRankedTargetsRequest(listRankedTargetsRequest, requestMetadata);
          final ResponseMetadata responseMetadata = new ResponseMetadata();
          InternalPeopleMinimalServiceGrpc$InternalPeopleMinimalServiceFutureStub stub =
              (InternalPeopleMinimalServiceGrpc$InternalPeopleMinimalServiceFutureStub) ((GrpcLoader) rpcLoader)
                  .getPeopleStub(requestMetadata).withOption(ResponseMetadata.KEY, responseMetadata);
          return Futures.transformAsync(
              GrpcLoader.executeFutureRequest(stub.listRankedTargets(grpcRequest)),
              grpcResponse -> Futures.immediateFuture(GrpcResponseParser.parseListRankedTargetsResponse(grpcResponse, responseMetadata)),
              MoreExecutors.directExecutor());
        }
      }, this.cache.executorService);
      // Only logs metrics. It is attached separately from the transform below, so its run order
      // relative to saving and publishing is not fixed. On success the status is recomputed here;
      // on failure the bytes are logged as 0 and the status is derived from the throwable.
      Futures.addCallback(futureApiResponse, new FutureCallback<ListRankedTargetsResponse>() {
        @Override
        public final void onSuccess(ListRankedTargetsResponse apiResponse) {
          int dataSourceResponseStatus = getDataSourceResponseStatus(cachedResponse, apiResponse, forceRefresh);
          AndroidPeopleApiUtil.logDataSourceResponseStatus$ar$edu(dataSourceResponseStatus, requestType);
          MetricLogger$_CC.$default$logRpcRequest$ar$edu(cache.metricLogger, metricRpcLabel,
              AndroidTopNPeopleCache.getRequestBytes(apiResponse), AutocompleteExtensionLoggingIds.EMPTY);
          MetricLogger$_CC.$default$logRpcResponse$ar$edu(cache.metricLogger,
              metricRpcLabel, Enums.map$ar$edu$84c4e6bd_0(dataSourceResponseStatus),
              AndroidTopNPeopleCache.getResponseBytes(apiResponse), stopwatch,
              AutocompleteExtensionLoggingIds.EMPTY);
        }

        @Override
        public final void onFailure(Throwable e) {
          MetricLogger$_CC.$default$logRpcRequest$ar$edu(cache.metricLogger, metricRpcLabel, 0L, AutocompleteExtensionLoggingIds.EMPTY);
          MetricLogger$_CC.$default$logRpcResponse$ar$edu(cache.metricLogger,
              metricRpcLabel, RpcStatusTransformer.fromThrowable$ar$edu$2aa14031_0(e), 0L, null, AutocompleteExtensionLoggingIds.EMPTY);
        }
      }, this.cache.executorService);
      // Success stage: builds the cached response, always saves it asynchronously (no
      // saveResponseAsync check here), and publishes it with forceRefresh as the force flag.
      ListenableFuture<AndroidTopNPeopleCache$TopNWebResponse> futureResult = Futures.catching(Futures.transformAsync(futureApiResponse, new AsyncFunction<ListRankedTargetsResponse, AndroidTopNPeopleCache$TopNWebResponse>() {
        @Override
        public ListenableFuture<AndroidTopNPeopleCache$TopNWebResponse> apply(ListRankedTargetsResponse rpcResponse) {
          final Stopwatch saveStopwatch = cache.metricLogger.createStopwatch();
          int dataSourceResponseCode = getDataSourceResponseStatus(cachedResponse, rpcResponse, forceRefresh);
          AndroidCachedResponseHolder$CachedResponse$Builder builder = AndroidCachedResponseHolder$CachedResponse.builder()
              .fromResponse(rpcResponse, cache.clientConfigInternal, cache.locale);
          AutoValue_AndroidCachedResponseHolder_CachedResponse$Builder autoValueBuilder = (AutoValue_AndroidCachedResponseHolder_CachedResponse$Builder) builder;
          autoValueBuilder.requestType$ar$edu = requestType;
          autoValueBuilder.dataSourceResponseStatus$ar$edu = dataSourceResponseCode;
          builder.setLastUpdated$ar$ds(System.currentTimeMillis());
          autoValueBuilder.requestBatchId = requestBatchId;
          AndroidCachedResponseHolder$CachedResponse newResponse = builder.build();
          Futures.addCallback(
              cache.deviceCache.trySaveResponseAsync(newResponse, rpcResponse, forceRefresh, cache.listeningExecutorService),
              new FutureCallback<Object>() {
                @Override
                public final void onSuccess(Object result) {
                  MetricLogger$_CC.$default$logLatency$ar$edu(cache.metricLogger, 16, saveStopwatch, AutocompleteExtensionLoggingIds.EMPTY);
                }

                @Override
                public final void onFailure(Throwable e) {
                  ErrorMetric metric = MetricLogger$_CC.$default$newErrorMetric(cache.metricLogger, AutocompleteExtensionLoggingIds.EMPTY);
                  metric.setLocation$ar$ds$ar$edu(35);
                  metric.setType$ar$ds$d4fb13c1_0$ar$edu(12);
                  metric.setCause$ar$ds(e);
                  metric.finish();
                }
              }, cache.listeningExecutorService);
          Stopwatch publishStopwatch = cache.metricLogger.createStopwatch();
          // Published even while the device save may still be running, so readers see new data
          // before it reaches disk.
          cache.androidCachedResponseHolder.publishResponse$ar$ds(newResponse, forceRefresh);
          MetricLogger$_CC.$default$logLatency$ar$edu(cache.metricLogger, 17, publishStopwatch, AutocompleteExtensionLoggingIds.EMPTY);
          cache.onWrite();
          return Futures.immediateFuture(AndroidTopNPeopleCache$TopNWebResponse.createResult(RefreshDataCallback$RefreshDataResponse.create$ar$edu$a900f979_0(dataSourceResponseCode), newResponse));
        }
      }, this.cache.executorService), RpcException.class, new Function<RpcException, AndroidTopNPeopleCache$TopNWebResponse>() {
        @Override
        public final AndroidTopNPeopleCache$TopNWebResponse apply(RpcException e) {
          int dataSourceResponseCode = e.getDataSourceResponseStatus$ar$edu();
          AndroidCachedResponseHolder$CachedResponse response = AndroidCachedResponseHolder$CachedResponse.createEmptyResponse$ar$edu$33462879_0(dataSourceResponseCode, requestBatchId);
          Stopwatch publishStopwatch = cache.metricLogger.createStopwatch();
          cache.androidCachedResponseHolder.publishResponse$ar$ds(response, false);
          MetricLogger$_CC.$default$logLatency$ar$edu(cache.metricLogger, 17, publishStopwatch, AutocompleteExtensionLoggingIds.EMPTY);
          cache.onWrite();
          return AndroidTopNPeopleCache$TopNWebResponse.createResult(RefreshDataCallback$RefreshDataResponse.create$ar$edu$a900f979_0(dataSourceResponseCode), response);
        }
      }, this.cache.executorService);
      return futureResult;
    }
  }

  /**
   * Checks run in this order: 6 when not forced and the held response is fresh with a request type
   * at least this one's; then 7 when there is no network; then 8 when apiResponse is null;
   * otherwise 2. Example: a fresh type-4 cache asked for by a type-3 request without force gives 3
   * >= 2, so 6 is returned. A forced request with network and a reply gives 2.
   */
  public final int getDataSourceResponseStatus(AndroidCachedResponseHolder$CachedResponse cachedResponse, Object apiResponse, boolean forceRefresh) {
    if (!forceRefresh && cachedResponse.isFresh()) {
      int cachedRequestType = cachedResponse.getRequestType$ar$edu();
      if (cachedRequestType == 0) {
        throw new NullPointerException();
      }

      if (cachedRequestType - 1 >= this.requestType - 1) {
        return 6;
      }
    }

    if (!AndroidPeopleApiUtil.isNetworkAvailable(this.cache.context)) {
      return 7;
    }

    return apiResponse == null ? 8 : 2;
  }
}
