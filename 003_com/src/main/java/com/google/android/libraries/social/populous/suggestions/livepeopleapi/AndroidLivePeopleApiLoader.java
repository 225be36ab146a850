/*
 * Fetches people-autocomplete suggestions for an account and query from a remote gRPC service and
 * wraps them in a LivePeopleApiResult whose integer status tells callers how the load went. The
 * callback form of loadItems waits on the account-data future and can stop early for logged-out
 * accounts. It then runs the blocking loadFromGrpc on the executor. The future form checks the
 * network first and chains into loadFromGrpcAsync. Both request paths build an autocomplete
 * request and its metadata, call a GrpcLoader stub, log request and response sizes through the
 * metric logger, and turn successful responses into items with parseAutocompletionsResponse.
 */
package com.google.android.libraries.social.populous.suggestions.livepeopleapi;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.util.concurrent.Futures.immediateFuture;
import static com.google.common.util.concurrent.MoreExecutors.directExecutor;

import android.content.Context;
import android.util.Log;

import com.google.android.libraries.social.populous.core.AccountData;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientVersion;
import com.google.android.libraries.social.populous.core.Consumer;
import com.google.android.libraries.social.populous.core.Enums;
import com.google.android.libraries.social.populous.dependencies.DependencyLocatorImpl;
import com.google.android.libraries.social.populous.dependencies.rpc.AutoValue_RequestMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.AutocompleteRequest;
import com.google.android.libraries.social.populous.dependencies.rpc.AutocompleteResponse;
import com.google.android.libraries.social.populous.dependencies.rpc.RequestMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.ResponseMetadata;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcException;
import com.google.android.libraries.social.populous.dependencies.rpc.RpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.Target;
import com.google.android.libraries.social.populous.dependencies.rpc.TargetUtil;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcLoader;
import com.google.android.libraries.social.populous.dependencies.rpc.grpc.GrpcResponseParser;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.RpcStatusTransformer;
import com.google.android.libraries.social.populous.suggestions.core.AndroidPeopleApiUtil;
import com.google.android.libraries.social.populous.suggestions.core.AndroidPhoneNumbers;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.common.base.Stopwatch;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.internal.people.v2.ListAutocompleteRequest.Client;
import com.google.internal.people.v2.minimal.ListAutocompleteRequest;
import com.google.internal.people.v2.minimal.PeopleApiAutocompleteMinimalServiceGrpc.PeopleApiAutocompleteMinimalServiceFutureStub;

import googledata.experiments.mobile.populous_android.features.GrpcLoaderFeature;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import com.google.android.libraries.social.populous.core.AccountData$AccountStatus;

/*
 * This class handles the following:
 * - access to other late-bound data required for the loader
 * - loading data from the server (depending on availability and application call)
 */
public final class AndroidLivePeopleApiLoader extends LivePeopleApiLoader {
  /**
   * Log tag used by both loadItems variants when the account lookup or the load fails.
   */
  public static final String TAG = AndroidLivePeopleApiLoader.class.getSimpleName();

  public final ClientVersion clientVersion;
  private final Context context;
  /**
   * Shared by every loadItems call: each call attaches its own callback or transform to this one
   * future, so the account lookup runs once however many queries follow.
   */
  private final ListenableFuture<AccountData> accountDataFuture;
  /**
   * Created once per loader and handed to every target conversion in parseAutocompletionsResponse.
   */
  private final AndroidPhoneNumbers phoneNumbers;
  /**
   * Runs the blocking load of the callback variant and, in the future variant, the account
   * transform and the request building.
   */
  public final ExecutorService executorService;
  public final DependencyLocatorImpl dependencyLocator;
  public final MetricLogger metricLogger;

  /**
   * dependencyLocator and clientVersion are stored without a null check; dependencyLocator is
   * first dereferenced when a request is built.
   */
  public AndroidLivePeopleApiLoader(
      Context context,
      ClientVersion clientVersion,
      ListenableFuture<AccountData> accountDataFuture,
      Locale deviceLocale,
      DependencyLocatorImpl dependencyLocator,
      ExecutorService executorService,
      MetricLogger metricLogger) {
    this.context = checkNotNull(context);
    this.accountDataFuture = checkNotNull(accountDataFuture);
    this.executorService = checkNotNull(executorService);
    this.phoneNumbers = new AndroidPhoneNumbers(deviceLocale);
    this.dependencyLocator = dependencyLocator;
    this.clientVersion = clientVersion;
    this.metricLogger = checkNotNull(metricLogger);
  }

  /**
   * Unlike the future variant, this one does no network check up front; an offline device shows up
   * only as status 7 from getDataSourceResponseStatus after the load fails.
   */
  @Override
  public void loadItems(
      ClientConfigInternal clientConfigInternal,
      Consumer<LivePeopleApiResult> responseConsumer,
      String query,
      AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {
    // With directExecutor the callback runs on whichever thread completes the account future, so
    // only the cheap logged-out check runs there and the network load is handed to
    // executorService.
    Futures.addCallback(
        accountDataFuture,
        new FutureCallback<AccountData>() {

          @Override
          public void onSuccess(AccountData accountData) {
            // The flag is read on every call; when it is off, logged-out accounts go on to make
            // the request.
            if (GrpcLoaderFeature.skipLivePeopleapiLoaderWhenLoggedOut()) {
              if (accountData.accountStatus != AccountData$AccountStatus.SUCCESS_LOGGED_IN) {
                // Status 18: the account is not logged in.
                LivePeopleApiResult.Builder result = LivePeopleApiResult.builder();
                ((AutoValue_LivePeopleApiResult.Builder) result).status = 18;
                responseConsumer.accept(result.build());
                return;
              }
            }
            // The future returned by submit is not kept; the task hands its outcome to
            // responseConsumer itself.
            ListeningExecutorService executorService = MoreExecutors.listeningDecorator(AndroidLivePeopleApiLoader.this.executorService);
            executorService.submit(
              () -> {
                LivePeopleApiResult loadResult;
                // A RuntimeException is turned into a result through
                // getDataSourceResponseStatus(null): 7 when offline, otherwise 8. This includes
                // the NullPointerException thrown for a null query.
                try {
                  loadResult =
                      loadFromGrpc(query, clientConfigInternal, accountData, autocompleteExtensionLoggingIds);
                } catch (RuntimeException e) {
                  Log.e(TAG, "Failed to load from gRPC: " + e.getMessage());
                  LivePeopleApiResult.Builder failed = LivePeopleApiResult.builder();
                  ((AutoValue_LivePeopleApiResult.Builder) failed).status = getDataSourceResponseStatus(null);
                  loadResult = failed.build();
                }
                responseConsumer.accept(loadResult);
              });
          }

          @Override
          public void onFailure(Throwable error) {
            // A failed account lookup is logged as an error metric and reported to the consumer
            // with status 3, with no request made.
            Log.e(TAG, "Failed to get AccountData: " + error.getMessage());
            ErrorMetric errorMetric = metricLogger.newErrorMetric(autocompleteExtensionLoggingIds);
            errorMetric.setLocation(39);
            errorMetric.setType(6);
            errorMetric.setCause(error);
            errorMetric.finish();
            LivePeopleApiResult.Builder result = LivePeopleApiResult.builder();
            ((AutoValue_LivePeopleApiResult.Builder) result).status = 3;
            responseConsumer.accept(result.build());
          }
        },
        directExecutor());
  }

  /**
   * The network check runs on the calling thread before anything waits on account data, so an
   * offline device gets an already-completed future with status 7.
   */
  @Override
  public ListenableFuture<LivePeopleApiResult> loadItems(
      ClientConfigInternal clientConfigInternal,
      String query,
      AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {

    if (!AndroidPeopleApiUtil.isNetworkAvailable(context)) {
      // Status 7: no network.
      LivePeopleApiResult.Builder result = LivePeopleApiResult.builder();
      ((AutoValue_LivePeopleApiResult.Builder) result).status = 7;
      return immediateFuture(result.build());
    }

    // If accountDataFuture fails, the returned future fails with that cause; unlike the callback
    // variant, no status-3 result is produced here.
    return Futures.transformAsync(
        accountDataFuture,
        (AccountData accountData) -> {
          // Only the combination of flag on and not logged in returns status 18; every other case
          // makes the same loadFromGrpcAsync call.
          if (GrpcLoaderFeature.skipLivePeopleapiLoaderWhenLoggedOut()) {
            if (accountData.accountStatus == AccountData$AccountStatus.SUCCESS_LOGGED_IN) {
              return loadFromGrpcAsync(
                  query, clientConfigInternal, accountData, autocompleteExtensionLoggingIds);
            } else {
              LivePeopleApiResult.Builder result = LivePeopleApiResult.builder();
              ((AutoValue_LivePeopleApiResult.Builder) result).status = 18;
              return immediateFuture(result.build());
            }
          }
          return loadFromGrpcAsync(
              query, clientConfigInternal, accountData, autocompleteExtensionLoggingIds);
        },
        executorService);
  }

  /**
   * Blocking load: an RpcException is mapped to the status it carries. Any other exception, such
   * as the NullPointerException for a null query, propagates to the caller without metrics being
   * logged.
   */
  public LivePeopleApiResult loadFromGrpc(
      String query,
      ClientConfigInternal clientConfigInternal,
      AccountData accountData,
      AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {
    AutocompleteResponse response = null;
    int status;

    // The request type is used only for metrics: a null or empty query gives 2 and anything else
    // gives 3, so "" logs 2 and "al" logs 3.
    int requestType = Strings.isNullOrEmpty(query) ? 2 : 3;
    // Started before the request is built, so the recorded time covers building, sending and
    // parsing.
    Stopwatch stopwatch = metricLogger.createStopwatch();

    try {
      RpcLoader rpcLoader =
          dependencyLocator.rpcLoader;
      AutocompleteRequest.Builder requestBuilder =
          (AutocompleteRequest.Builder) AutocompleteRequest.DEFAULT_INSTANCE.createBuilder();
      // Before each direct field write, the isBuilt check copies the instance if the builder was
      // already built, so a message returned earlier is not changed.
      if (requestBuilder.isBuilt) {
        requestBuilder.copyOnWriteInternal();
        requestBuilder.isBuilt = false;
      }
      // An empty query passes this check and is sent as is; only null is rejected.
      checkNotNull(query);
      ((AutocompleteRequest) requestBuilder.instance).query_ = query;
      String clientId = Client.toStringGenerated(clientConfigInternal.peopleApiAutocompleteClientId);
      if (requestBuilder.isBuilt) {
        requestBuilder.copyOnWriteInternal();
        requestBuilder.isBuilt = false;
      }
      ((AutocompleteRequest) requestBuilder.instance).clientId_ = clientId;
      AutocompleteRequest autocompleteRequest = (AutocompleteRequest) requestBuilder.build();

      // One metadata object carries the client config, version, authenticator and account. It is
      // used both to build the ListAutocompleteRequest and to obtain the stub.
      RequestMetadata$Builder metadataBuilder = RequestMetadata.builder();
      metadataBuilder.setClientConfig(clientConfigInternal);
      ((AutoValue_RequestMetadata$Builder) metadataBuilder).clientVersion = clientVersion;
      ((AutoValue_RequestMetadata$Builder) metadataBuilder).authenticator = dependencyLocator.authenticator;
      metadataBuilder.setAccountData(accountData);
      RequestMetadata requestMetadata = metadataBuilder.build();

      ListAutocompleteRequest listAutocompleteRequest =
          GrpcLoader.buildListAutocompleteRequest(autocompleteRequest, requestMetadata);
      // The same ResponseMetadata object is attached to the stub as a call option and later given
      // to the parser along with the raw response.
      ResponseMetadata responseMetadata = new ResponseMetadata();
      PeopleApiAutocompleteMinimalServiceFutureStub stub =
          (PeopleApiAutocompleteMinimalServiceFutureStub)
              ((GrpcLoader) rpcLoader)
                  .getAutocompleteStub(requestMetadata)
                  .withOption(ResponseMetadata.KEY, responseMetadata);
      // executeRequest waits for the call to finish, so this thread is blocked for the whole round
      // trip.
      response =
          GrpcResponseParser.parseListAutocompleteResponse(
              GrpcLoader.executeRequest(stub.listAutocompletions(listAutocompleteRequest)),
              responseMetadata);
      // A non-null response normally gives 2, but if the network has dropped by now the status is
      // 7 even though a response arrived.
      status = getDataSourceResponseStatus(response);
    } catch (RpcException rpcTargetLoaderException) {
      // Use the status carried by the exception.
      status = rpcTargetLoaderException.getDataSourceResponseStatus();
      stopwatch = null;
    }

    // Only successful requests (status 2) are timed.
    if (status != 2) {
      // A null stopwatch makes logRpcResponse record no latency, so only successful requests
      // contribute timing.
      stopwatch = null;
    }

    // Both log calls happen for every status. The byte counts come from the response's network
    // stats and are 0 when response is still null, as after an RpcException.
    metricLogger.logRpcRequest(requestType, getRequestBytes(response), autocompleteExtensionLoggingIds);
    metricLogger.logRpcResponse(requestType, Enums.map(status), getResponseBytes(response), stopwatch, autocompleteExtensionLoggingIds);

    // Non-success results carry only the status, with no items and no partial-results flag.
    if (status != 2) {
      LivePeopleApiResult.Builder result = LivePeopleApiResult.builder();
      ((AutoValue_LivePeopleApiResult.Builder) result).status = status;
      return result.build();
    }

    LivePeopleApiResult.Builder result = LivePeopleApiResult.builder();
    ((AutoValue_LivePeopleApiResult.Builder) result).status = 2;
    result.setItems(parseAutocompletionsResponse(clientConfigInternal, response));
    // A missing metadata message falls back to the default instance, so the partial-results flag
    // takes its default value.
    AutocompleteResponse.ResponseMetadata metadata = response.metadata_;
    result.setContainsPartialResults(
        (metadata == null ? AutocompleteResponse.ResponseMetadata.DEFAULT_INSTANCE : metadata)
            .containsPartialResults_);
    return result.build();
  }

  /** Returns 7 when offline, 8 when there is no response and 2 otherwise. */
  public int getDataSourceResponseStatus(Object response) {
    // The network is checked before the response, so being offline takes priority: a non-null
    // response still yields 7.
    if (!AndroidPeopleApiUtil.isNetworkAvailable(context)) {
      return 7;
    }
    if (response == null) {
      return 8;
    }
    return 2;
  }

  /**
   * Request building and sending run on executorService. Parsing then runs on the thread that
   * completes the gRPC future. The metrics callback and the result transform both hang off the
   * same responseFuture.
   */
  public ListenableFuture<LivePeopleApiResult> loadFromGrpcAsync(
      String query,
      ClientConfigInternal clientConfigInternal,
      AccountData accountData,
      AutocompleteExtensionLoggingIds autocompleteExtensionLoggingIds) {

    int requestType = Strings.isNullOrEmpty(query) ? 2 : 3;
    Stopwatch stopwatch = metricLogger.createStopwatch();

    // Because the work runs inside submitAsync, exceptions thrown while building the request, such
    // as the null-query NullPointerException, fail responseFuture instead of being thrown to the
    // caller.
    ListenableFuture<AutocompleteResponse> responseFuture =
        Futures.submitAsync(
            () -> {
              RpcLoader rpcLoader =
                  dependencyLocator.rpcLoader;
              AutocompleteRequest.Builder requestBuilder =
                  (AutocompleteRequest.Builder) AutocompleteRequest.DEFAULT_INSTANCE.createBuilder();
              if (requestBuilder.isBuilt) {
                requestBuilder.copyOnWriteInternal();
                requestBuilder.isBuilt = false;
              }
              checkNotNull(query);
              ((AutocompleteRequest) requestBuilder.instance).query_ = query;
              String clientId = Client.toStringGenerated(clientConfigInternal.peopleApiAutocompleteClientId);
              if (requestBuilder.isBuilt) {
                requestBuilder.copyOnWriteInternal();
                requestBuilder.isBuilt = false;
              }
              ((AutocompleteRequest) requestBuilder.instance).clientId_ = clientId;
              AutocompleteRequest autocompleteRequest = (AutocompleteRequest) requestBuilder.build();

              RequestMetadata$Builder metadataBuilder = RequestMetadata.builder();
              metadataBuilder.setClientConfig(clientConfigInternal);
              ((AutoValue_RequestMetadata$Builder) metadataBuilder).clientVersion = clientVersion;
              ((AutoValue_RequestMetadata$Builder) metadataBuilder).authenticator = dependencyLocator.authenticator;
              metadataBuilder.setAccountData(accountData);
              RequestMetadata requestMetadata = metadataBuilder.build();

              ListAutocompleteRequest listAutocompleteRequest =
                  GrpcLoader.buildListAutocompleteRequest(autocompleteRequest, requestMetadata);
              ResponseMetadata responseMetadata = new ResponseMetadata();
              PeopleApiAutocompleteMinimalServiceFutureStub stub =
                  (PeopleApiAutocompleteMinimalServiceFutureStub)
                      ((GrpcLoader) rpcLoader)
                          .getAutocompleteStub(requestMetadata)
                          .withOption(ResponseMetadata.KEY, responseMetadata);
              return Futures.transform(
                  GrpcLoader.executeFutureRequest(stub.listAutocompletions(listAutocompleteRequest)),
                  listAutocompleteResponse ->
                      GrpcResponseParser.parseListAutocompleteResponse(
                          listAutocompleteResponse, responseMetadata),
                  directExecutor());
            },
            executorService);

    // On failure, zero bytes and no timing are logged, with the status derived from the throwable.
    // On success, status 2 is logged with the stopwatch, whatever status the result transform
    // later computes.
    Futures.addCallback(responseFuture, new FutureCallback<AutocompleteResponse>() {
      @Override
      public void onFailure(Throwable t) {
        metricLogger.logRpcRequest(requestType, 0L, autocompleteExtensionLoggingIds);
        metricLogger.logRpcResponse(requestType, RpcStatusTransformer.fromThrowable(t), 0L, null, autocompleteExtensionLoggingIds);
      }

      @Override
      public void onSuccess(AutocompleteResponse response) {
        metricLogger.logRpcRequest(requestType, getRequestBytes(response), autocompleteExtensionLoggingIds);
        metricLogger.logRpcResponse(requestType, 2, getResponseBytes(response), stopwatch, autocompleteExtensionLoggingIds);
      }
    }, directExecutor());

    // Gives the same mapping as the blocking path: status from getDataSourceResponseStatus, and
    // items plus the partial-results flag only for status 2.
    ListenableFuture<LivePeopleApiResult> resultFuture =
        Futures.transform(
            responseFuture,
            response -> {
              int status = getDataSourceResponseStatus(response);
              LivePeopleApiResult.Builder result = LivePeopleApiResult.builder();
              ((AutoValue_LivePeopleApiResult.Builder) result).status = status;
              if (status != 2) {
                return result.build();
              }
              result.setItems(parseAutocompletionsResponse(clientConfigInternal, response));
              AutocompleteResponse.ResponseMetadata metadata = response.metadata_;
              result.setContainsPartialResults(
                  (metadata == null ? AutocompleteResponse.ResponseMetadata.DEFAULT_INSTANCE : metadata)
                      .containsPartialResults_);
              return result.build();
            },
      directExecutor());

    // Only RpcException failures become a result, carrying the exception's status. Any other
    // failure or a cancellation leaves the returned future failed.
    return Futures.catching(
        resultFuture,
        RpcException.class,
        rpcException -> {
          LivePeopleApiResult.Builder result = LivePeopleApiResult.builder();
          ((AutoValue_LivePeopleApiResult.Builder) result).status = rpcException.getDataSourceResponseStatus();
          return result.build();
        },
        directExecutor());
  }

  /**
   * Each target is converted using the config, the constant 3 and the phone number helper. Null
   * conversions are skipped and order is kept, so five targets with one null conversion give four
   * items.
   */
  public ImmutableList<PeopleApiLoaderItem> parseAutocompletionsResponse(
      ClientConfigInternal clientConfigInternal,
      AutocompleteResponse response) {
    ImmutableList.Builder<PeopleApiLoaderItem> items = ImmutableList.builder();
    for (Target target : response.results_) {
      PeopleApiLoaderItem item =
          TargetUtil.toPeopleApiLoaderItem(
              target,
              clientConfigInternal,
              3,
              phoneNumbers);
      if (item != null) {
        items.add(item);
      }
    }
    return items.build();
  }

  /**
   * Null-safe, so the logging calls can pass a missing response: a null response or absent network
   * stats gives 0.
   */
  public static long getRequestBytes(AutocompleteResponse response) {
    if (response != null && response.networkStats_ != null) {
      return response.networkStats_.requestBytes_;
    }

    return 0;
  }

  /**
   * Counterpart of getRequestBytes for the response size, with the same null handling and 0
   * fallback.
   */
  public static long getResponseBytes(AutocompleteResponse response) {
    if (response != null && response.networkStats_ != null) {
      return response.networkStats_.responseBytes_;
    }

    return 0;
  }
}
