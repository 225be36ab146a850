/*
 * Looks up people by id through the People API on Android and delivers a GetPeopleResponse to a
 * consumer. getPeople first checks the network and then waits on the shared account data future.
 * Once that future resolves, the blocking RPC runs on the injected executor, a status is derived
 * from the outcome, latency and status are logged, and each returned person is parsed into a
 * PeopleApiLoaderItem. On failure the consumer gets a response that carries only the failure
 * status and no person list.
 */
package com.google.social.graph.autocomplete.client.suggestions.getpeople;

import static com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus.FAILED_ACCOUNT_NOT_LOGGED_IN;
import static com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus.FAILED_NETWORK;
import static com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus.FAILED_PEOPLE_API_RESPONSE_EMPTY;
import static com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus.FAILED_UNKNOWN;
import static com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus.SUCCESS;
import static com.google.social.graph.autocomplete.client.logging.MetricErrorCause.AUTH_ERROR;
import static com.google.social.graph.autocomplete.client.logging.MetricErrorLabel.GET_PEOPLE_BY_ID;
import static com.google.social.graph.autocomplete.client.logging.MetricRpcLabel.PAPI_GET_PEOPLE;
import static com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiUtil.logDataSourceResponseStatus;

import android.accounts.AuthenticatorException;
import android.content.Context;
import android.util.Log;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.GetMergedPeopleLiteResponse;
import com.google.social.graph.autocomplete.client.common.AccountData;
import com.google.social.graph.autocomplete.client.common.ClientVersion;
import com.google.social.graph.autocomplete.client.common.Consumer;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;
import com.google.social.graph.autocomplete.client.common.PeopleApiTopNClientConfigInternal;
import com.google.social.graph.autocomplete.client.dependencies.DependencyLocator;
import com.google.social.graph.autocomplete.client.logging.MetricLogger;
import com.google.social.graph.autocomplete.client.logging.MetricRpcStatus;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiParser;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiUtil;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiUtil.RequestType;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPhoneNumbers;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult.InternalResultSource;

import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * GetPeopleLoader implementation for Android, which supports People API.
 */
public class AndroidGetPeopleLoader implements GetPeopleLoader {

  public static final String TAG = AndroidGetPeopleLoader.class.getSimpleName();

  /**
   * Shared by every getPeople call. Each call attaches its own callback, and once the future has
   * completed, later calls get the same account data immediately.
   */
  private final ListenableFuture<AccountData> accountDataFuture;
  public final ExecutorService executorService;
  public final Context context;
  public final AndroidPhoneNumbers phoneNumbers;
  public final DependencyLocator dependencyLocator;
  public final ClientVersion clientVersion;
  public final MetricLogger metricLogger;
  public final PeopleApiTopNClientConfigInternal clientConfigInternal;

  public AndroidGetPeopleLoader(Context context,
                                ClientVersion clientVersion,
                                ListenableFuture<AccountData> accountDataFuture,
                                Locale locale,
                                DependencyLocator dependencyLocator,
                                ExecutorService executor,
                                MetricLogger metricLogger,
                                PeopleApiTopNClientConfigInternal clientConfigInternal) {
    // Every dependency is null-checked here, so a missing one fails at construction rather than on
    // the first request.
    this.context = Preconditions.checkNotNull(context);
    this.accountDataFuture = Preconditions.checkNotNull(accountDataFuture);
    this.executorService = Preconditions.checkNotNull(executor);
    // The locale is used only to build the phone number helper passed to the parser; it is not
    // kept as a field.
    this.phoneNumbers = new AndroidPhoneNumbers(Preconditions.checkNotNull(locale));
    this.dependencyLocator = Preconditions.checkNotNull(dependencyLocator);
    this.clientVersion = Preconditions.checkNotNull(clientVersion);
    this.metricLogger = Preconditions.checkNotNull(metricLogger);
    this.clientConfigInternal = Preconditions.checkNotNull(clientConfigInternal);
  }

  @Override
  public final void getPeople(final List<String> personId,
                              final Consumer<GetPeopleResponse> consumer) {
    // Without a network the request ends at once with FAILED_NETWORK, before the account future or
    // the executor is touched.
    if (!AndroidPeopleApiUtil.isNetworkAvailable(context)) {
      consumer.accept(GetPeopleResponse.builder()
          .setStatus(FAILED_NETWORK).build());
      return;
    }
    // The callback runs on directExecutor, so it executes on whichever thread completes the
    // future, or on the calling thread if the future is already done. For that reason the blocking
    // RPC itself is handed to the executor inside onSuccess.
    Futures.addCallback(accountDataFuture, new FutureCallback<AccountData>() {
      @Override
      public void onFailure(Throwable t) {
        Log.e(TAG, "Failed to get AccountData", t);
        // An account data failure is logged as an auth error and reported to the consumer as
        // FAILED_UNKNOWN.
        metricLogger.logError(GET_PEOPLE_BY_ID, AUTH_ERROR);
        consumer.accept(GetPeopleResponse.builder()
            .setStatus(DataSourceResponseStatus.FAILED_UNKNOWN).build());
      }

      @Override
      public void onSuccess(final AccountData accountData) {
        // Run the People API call on the executor.
        ListeningExecutorService listeningExecutorService =
            MoreExecutors.listeningDecorator(executorService);
        // The decorator is created per call only to submit the task. The returned future is not
        // kept, so results come back only through the consumer.
        listeningExecutorService.submit(new Runnable() {
          @Override
          public void run() {
            GetMergedPeopleLiteResponse response = null;
            DataSourceResponseStatus status = null;
            // Timing starts before the RPC; the stopwatch is handed to logRpcResponse once the
            // status is known.
            Stopwatch stopwatch = metricLogger.logRpcRequest(PAPI_GET_PEOPLE);
            try {
              response = AndroidPeopleApiUtil.getPeople(
                  dependencyLocator, accountData, clientVersion, personId, clientConfigInternal);
              // The network is checked again after the call, so a connection lost during the RPC
              // yields FAILED_NETWORK even if a response came back. Otherwise a null response maps
              // to FAILED_PEOPLE_API_RESPONSE_EMPTY and any other response to SUCCESS.
              status = !AndroidPeopleApiUtil.isNetworkAvailable(context)
                  ? FAILED_NETWORK
                  : response == null
                      ? FAILED_PEOPLE_API_RESPONSE_EMPTY
                      : SUCCESS;
            } catch (AuthenticatorException e) {
              // An authenticator failure is mapped to FAILED_ACCOUNT_NOT_LOGGED_IN. Any other
              // throwable becomes FAILED_UNKNOWN, so the code below still has a status to report.
              status = FAILED_ACCOUNT_NOT_LOGGED_IN;
            } catch (Throwable e) {
              Log.e(TAG, "Unexpected error", e);
              status = FAILED_UNKNOWN;
            }
            // Never log latency for failures.
            stopwatch = (status == SUCCESS) ? stopwatch : null;
            // The RPC metric uses the data source status translated into an RPC status; for
            // failures the stopwatch passed here is null.
            metricLogger.logRpcResponse(PAPI_GET_PEOPLE,
                MetricRpcStatus.fromDataSourceResponseStatus(status),
                stopwatch);

            logDataSourceResponseStatus(status, RequestType.GET_PEOPLE);
            // Only a non-null response can produce SUCCESS, so response.people is read only when a
            // response exists.
            if (status == SUCCESS) {
              Builder<GetPeopleResponse.PersonResponse> personListBuilder =
                  ImmutableList.builder();
              for (GetMergedPeopleLiteResponse.PersonLiteResponse personResponse :
                  response.people) {
                // Each person response keeps its own id and per-person status. Its person is
                // parsed with the client config and phone number helper and tagged as coming from
                // a get-people-by-id lookup.
                personListBuilder.add(new AutoValue_GetPeopleResponse_PersonResponse.Builder()
                    .setPersonId(personResponse.personId)
                    .setPerson(AndroidPeopleApiParser.toPeopleApiLoaderItem(
                        clientConfigInternal, phoneNumbers, personResponse.person,
                        InternalResultSource.GET_PEOPLE_BY_ID))
                    .setStatus(personResponse.status)
                    .build());
              }
              consumer.accept(GetPeopleResponse.builder()
                  .setPersonResponses(personListBuilder.build())
                  .setStatus(SUCCESS)
                  .build());
            } else {
              // Failures carry only the status, with no person responses set.
              consumer.accept(GetPeopleResponse.builder()
                  .setStatus(status)
                  .build());
            }
          }
        });
      }
    }, MoreExecutors.directExecutor());
  }
}
