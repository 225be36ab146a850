/*
 * Looks up people by a list of known ids through the People API and hands a
 * ListPeopleByKnownIdResponse to the given consumer. A call first checks connectivity on the
 * caller's thread, then waits on the shared account-data future. When that future succeeds, the
 * request runs on the supplied executor, where its outcome becomes a DataSourceResponseStatus, is
 * logged as metrics, and on success is turned into matches plus parsed people. The consumer can
 * run on the caller's thread, on the thread that completes the account future, or on an executor
 * thread, depending on where the outcome is reached.
 */
package com.google.social.graph.autocomplete.client.suggestions.listpeoplebyknownid;

import static com.google.common.base.Preconditions.checkNotNull;

import android.accounts.AuthenticatorException;
import android.content.Context;
import android.util.Log;

import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.BatchLookupMergedPeopleLiteResponse;
import com.google.social.graph.autocomplete.client.common.AccountData;
import com.google.social.graph.autocomplete.client.common.ClientVersion;
import com.google.social.graph.autocomplete.client.common.Consumer;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;
import com.google.social.graph.autocomplete.client.common.PeopleApiTopNClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.PersonId;
import com.google.social.graph.autocomplete.client.dependencies.DependencyLocator;
import com.google.social.graph.autocomplete.client.logging.MetricErrorCause;
import com.google.social.graph.autocomplete.client.logging.MetricErrorLabel;
import com.google.social.graph.autocomplete.client.logging.MetricLogger;
import com.google.social.graph.autocomplete.client.logging.MetricRpcLabel;
import com.google.social.graph.autocomplete.client.logging.MetricRpcStatus;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiParser;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiUtil;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiUtil.RequestType;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPhoneNumbers;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/** An Android-based loader which retrieves people by ID. */
public class AndroidListPeopleByKnownIdLoader implements ListPeopleByKnownIdLoader {
  /**
   * Log tag used for the unexpected-error and account-failure messages.
   */
  public static final String TAG = AndroidListPeopleByKnownIdLoader.class.getSimpleName();

  public final Context context;
  public final ExecutorService executorService;
  /**
   * Shared by every call; each call attaches its own callback, so a request waits until the
   * account data is ready.
   */
  private final ListenableFuture<AccountData> accountDataFuture;
  public final ClientVersion clientVersion;
  public final MetricLogger metricLogger;
  public final PeopleApiTopNClientConfigInternal clientConfigInternal;
  public final AndroidPhoneNumbers phoneNumbers;
  public final DependencyLocator dependencyLocator;

  public AndroidListPeopleByKnownIdLoader(
      Context context,
      ClientVersion clientVersion,
      ListenableFuture<AccountData> accountDataFuture,
      Locale defaultLocale,
      DependencyLocator dependencyLocator,
      ExecutorService executorService,
      MetricLogger metricLogger,
      PeopleApiTopNClientConfigInternal clientConfigInternal) {
    // Every dependency is null-checked here, so a missing one fails at construction rather than
    // later inside a background task.
    this.context = checkNotNull(context);
    this.accountDataFuture = checkNotNull(accountDataFuture);
    this.executorService = checkNotNull(executorService);
    // Built once from the default locale and handed to the parser for every person in every
    // response.
    this.phoneNumbers = new AndroidPhoneNumbers(checkNotNull(defaultLocale));
    this.dependencyLocator = checkNotNull(dependencyLocator);
    this.clientVersion = checkNotNull(clientVersion);
    this.metricLogger = checkNotNull(metricLogger);
    this.clientConfigInternal = checkNotNull(clientConfigInternal);
  }

  @Override
  public final void listPeopleByKnownId(
      final List<String> lookupIds,
      final PersonId.Type lookupType,
      final Consumer<ListPeopleByKnownIdResponse> consumer) {
    // Offline requests are answered at once with FAILED_NETWORK, without waiting for the account
    // or using an executor thread.
    if (!AndroidPeopleApiUtil.isNetworkAvailable(context)) {
      consumer.accept(
          ListPeopleByKnownIdResponse.builder()
              .setStatus(DataSourceResponseStatus.FAILED_NETWORK)
              .build());
      return;
    }

    // With directExecutor the callback runs on the thread that completes the future, or
    // immediately on the calling thread if it is already done, so the blocking RPC is moved to the
    // executor below.
    Futures.addCallback(
        accountDataFuture,
        new FutureCallback<AccountData>() {
          @Override
          public void onSuccess(AccountData accountData) {
            // The future returned by submit is not kept, so the outcome reaches the caller only
            // through consumer.accept.
            final ListeningExecutorService listeningExecutorService =
                MoreExecutors.listeningDecorator(executorService);

            listeningExecutorService.submit(
                new Runnable() {
                  @Override
                  public void run() {
                    // The timer starts before the RPC; its elapsed time is reported only when the
                    // status ends up as SUCCESS.
                    Stopwatch requestTime =
                        metricLogger.logRpcRequest(
                            MetricRpcLabel.PAPI_LIST_PEOPLE_BY_KNOWN_ID);
                    DataSourceResponseStatus responseStatus;

                    // Starts as null so it can be read after the try block; it is only
                    // dereferenced on SUCCESS, which requires a non-null result.
                    BatchLookupMergedPeopleLiteResponse result = null;

                    try {
                      result =
                          AndroidPeopleApiUtil.listPeopleByKnownId(
                              dependencyLocator,
                              accountData,
                              clientVersion,
                              lookupType,
                              lookupIds,
                              clientConfigInternal);
                      // Connectivity is checked again after the call. If the network dropped while
                      // the RPC was running, the status is FAILED_NETWORK even when a result came
                      // back, and that check wins over the empty-result case.
                      if (!AndroidPeopleApiUtil.isNetworkAvailable(context)) {
                        responseStatus = DataSourceResponseStatus.FAILED_NETWORK;
                      } else if (result == null) {
                        responseStatus = DataSourceResponseStatus.FAILED_PEOPLE_API_RESPONSE_EMPTY;
                      } else {
                        responseStatus = DataSourceResponseStatus.SUCCESS;
                      }
                    } catch (AuthenticatorException e) {
                      // An authenticator failure is reported as a signed-out account instead of an
                      // unknown error. This catch has to come before the Throwable catch.
                      responseStatus = DataSourceResponseStatus.FAILED_ACCOUNT_NOT_LOGGED_IN;
                    } catch (Throwable e) {
                      // Any other failure, including runtime exceptions from the lookup, is logged
                      // with its stack trace and mapped to FAILED_UNKNOWN.
                      Log.e(TAG, "Unexpected error", e);
                      responseStatus = DataSourceResponseStatus.FAILED_UNKNOWN;
                    }

                    // The stopwatch is passed only for SUCCESS and null otherwise, so failed calls
                    // report a status without a request time.
                    metricLogger.logRpcResponse(
                        MetricRpcLabel.PAPI_LIST_PEOPLE_BY_KNOWN_ID,
                        MetricRpcStatus.fromDataSourceResponseStatus(responseStatus),
                        responseStatus == DataSourceResponseStatus.SUCCESS
                            ? requestTime
                            : null);

                    AndroidPeopleApiUtil.logDataSourceResponseStatus(
                        responseStatus, RequestType.LIST_PEOPLE_BY_KNOWN_ID);

                    if (responseStatus == DataSourceResponseStatus.SUCCESS) {
                      // Each server match becomes one Match whose person-id list holds exactly
                      // that match's single personId. The builder throws if lookupId or personId
                      // is null.
                      ImmutableList.Builder<ListPeopleByKnownIdResponse.Match> matches =
                          ImmutableList.builder();
                      for (BatchLookupMergedPeopleLiteResponse.Match match : result.matches) {
                        matches.add(
                            new AutoValue_ListPeopleByKnownIdResponse_Match.Builder()
                                .setLookupId(match.lookupId)
                                .setPersonIds(
                                    ImmutableList.<String>builder().add(match.personId).build())
                                .build());
                      }
                      // Guava's ImmutableMap.Builder.build throws on duplicate keys, so each
                      // people entry key must appear only once in the result.
                      ImmutableMap.Builder<String, PeopleApiLoaderItem> people =
                          new ImmutableMap.Builder<>();
                      for (BatchLookupMergedPeopleLiteResponse.PeopleEntry entry : result.people) {
                        // Every person is parsed with source GET_PEOPLE_BY_ID, using the shared
                        // config and phone-number helper.
                        people.put(
                            entry.key,
                            AndroidPeopleApiParser.toPeopleApiLoaderItem(
                                clientConfigInternal,
                                phoneNumbers,
                                entry.value,
                                InternalResult.InternalResultSource.GET_PEOPLE_BY_ID));
                      }
                      consumer.accept(
                          ListPeopleByKnownIdResponse.builder()
                              .setMatches(matches.build())
                              .setPeople(people.build())
                              .setStatus(DataSourceResponseStatus.SUCCESS)
                              .build());
                    } else {
                      // Failure responses carry only the status, with no matches or people set.
                      consumer.accept(
                          ListPeopleByKnownIdResponse.builder().setStatus(responseStatus).build());
                    }
                  }
                });
          }

          @Override
          public void onFailure(Throwable t) {
            // A failed account future is counted as an AUTH_ERROR metric but reported to the
            // consumer as FAILED_UNKNOWN, not as FAILED_ACCOUNT_NOT_LOGGED_IN.
            Log.e(TAG, "Failed to get AccountData", t);
            metricLogger.logError(
                MetricErrorLabel.GET_PEOPLE_BY_ID, MetricErrorCause.AUTH_ERROR);
            consumer.accept(
                ListPeopleByKnownIdResponse.builder()
                    .setStatus(DataSourceResponseStatus.FAILED_UNKNOWN)
                    .build());
          }
        },
        MoreExecutors.directExecutor());
  }
}
