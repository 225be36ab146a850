/*
 * Fetches autocomplete suggestions from the People API and hands them to a consumer
 * asynchronously. A load waits for the account data future, then runs the RPC as a task on the
 * executor service. The task picks a metric label, times the call, turns the outcome into a
 * response status and logs both. It then passes one LivePeopleApiResult to the consumer: parsed
 * items and the partial-results flag on success, or status alone otherwise. If the account data
 * fails, the consumer instead gets FAILED_UNKNOWN and an auth error is logged.
 */
package com.google.social.graph.autocomplete.client.suggestions.livepeopleapi;

import android.accounts.AuthenticatorException;
import android.content.Context;
import android.util.Log;

import com.google.common.base.Platform;
import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.AutocompletePeopleLiteResponse;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.AutocompletionLite;
import com.google.social.graph.autocomplete.client.common.AccountData;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.ClientVersion;
import com.google.social.graph.autocomplete.client.common.Consumer;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;
import com.google.social.graph.autocomplete.client.dependencies.DependencyLocator;
import com.google.social.graph.autocomplete.client.logging.MetricErrorCause;
import com.google.social.graph.autocomplete.client.logging.MetricErrorLabel;
import com.google.social.graph.autocomplete.client.logging.MetricLogger;
import com.google.social.graph.autocomplete.client.logging.MetricRpcLabel;
import com.google.social.graph.autocomplete.client.logging.MetricRpcStatus;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiParser;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiUtil;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiUtil$RequestType;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPhoneNumbers;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult$InternalResultSource;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;

import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * Android loader for autocomplete data from the People API.
 */
public final class AndroidLivePeopleApiLoader extends LivePeopleApiLoader {
  /**
   * Log tag for the error messages written by this loader.
   */
  public static final String TAG = AndroidLivePeopleApiLoader.class.getSimpleName();
  public final Context context;
  /**
   * Every load waits on this same future before it issues its RPC.
   */
  private final ListenableFuture<AccountData> accountDataFuture;
  /**
   * The RPC and response parsing run here, not on the thread that completes the account future.
   */
  public final ExecutorService executorService;
  /**
   * Built once from the locale and reused to parse phone numbers in every response.
   */
  public final AndroidPhoneNumbers phoneNumbers;
  public final DependencyLocator dependencyLocator;
  public final ClientVersion clientVersion;
  public final MetricLogger metricLogger;

  /**
   * Every argument is required; checkNotNull throws NullPointerException on the first null one.
   * The locale is not stored, only used to build the phone-number helper.
   */
  public AndroidLivePeopleApiLoader(
      Context context,
      ClientVersion clientVersion,
      ListenableFuture<AccountData> accountDataFuture,
      Locale locale,
      DependencyLocator dependencyLocator,
      ExecutorService executorService,
      MetricLogger metricLogger) {
    this.context = Preconditions.checkNotNull(context);
    this.accountDataFuture = Preconditions.checkNotNull(accountDataFuture);
    this.executorService = Preconditions.checkNotNull(executorService);
    this.phoneNumbers = new AndroidPhoneNumbers(Preconditions.checkNotNull(locale));
    this.dependencyLocator = Preconditions.checkNotNull(dependencyLocator);
    this.clientVersion = Preconditions.checkNotNull(clientVersion);
    this.metricLogger = Preconditions.checkNotNull(metricLogger);
  }

  /**
   * Returns at once; the consumer gets its result later from the account callback or the executor
   * task.
   */
  @Override
  public void loadItems$51666RRD5TJMURR7DHIIUSRFCDKM2R1FCTP62S385TGNAT3FCDNMQS3CCLQ6ABR3DHKMARJK5THMURBDDTN2UGRCD5IMST23DTN6CQB795N78PBIDPGMOEQCCDNMQBR7DTNMER355TPMUOR9C5M2UPRIC5O6GBR1ELQ6UORFDLO6OPBKCKNM6R39CLN78BRJELJMEPBJEHKMURJJ5THMURBDDTN2UJ3FC5I6ASIHELIN4UAFE1Q6IRREECTKOORFDKNMERRFCTM6ABRJDTHMIOBC5TJN4OBGD0NM2TBKDTHMURBGDHIN8P9FCDM6IPBEEGNM6RRDDLNMSBQ3DTN76TBDCLP3MJ3AC5R62BRCC5N6EBQJEHP6IRJ77CKLC___0(
      final ClientConfigInternal clientConfigInternal,
      final Consumer consumer,
      final String query) {
    // The callback uses directExecutor, so it runs on whichever thread completes the future, or on
    // this thread if it is already done. That is why the real work is resubmitted below.
    Futures.addCallback(accountDataFuture, new FutureCallback<AccountData>() {
      @Override
      public void onSuccess(final AccountData accountData) {
        // The future returned by submit is not kept; results reach the caller only through the
        // consumer.
        MoreExecutors.listeningDecorator(executorService).submit(new Runnable() {
          @Override
          public void run() {
            MetricRpcLabel label;
            // A null or empty query is counted as a warm-up. For example, "" gives
            // PAPI_AUTOCOMPLETE_WARMUP, while "an" gives PAPI_AUTOCOMPLETE_QUERY.
            if (Platform.stringIsNullOrEmpty(query)) {
              label = MetricRpcLabel.PAPI_AUTOCOMPLETE_WARMUP;
            } else {
              label = MetricRpcLabel.PAPI_AUTOCOMPLETE_QUERY;
            }

            // Start timer.
            Stopwatch stopwatch = metricLogger.logRpcRequest(label);

            // Actual RPC.
            AutocompletePeopleLiteResponse response = null;
            // Each branch of the try/catch below assigns this, so it is always set before the
            // logging that follows.
            DataSourceResponseStatus status;
            try {
              response = AndroidPeopleApiUtil.autocompletePeople(
                  dependencyLocator,
                  accountData,
                  clientConfigInternal.getPeopleApiAutocompleteClientId(),
                  clientVersion,
                  query);

              // Network availability is checked after the RPC and wins over the response. A
              // non-null response is still reported as FAILED_NETWORK if the device is offline at
              // this point.
              if (!AndroidPeopleApiUtil.isNetworkAvailable(context)) {
                status = DataSourceResponseStatus.FAILED_NETWORK;
              } else if (response == null) {
                status = DataSourceResponseStatus.FAILED_PEOPLE_API_RESPONSE_EMPTY;
              } else {
                status = DataSourceResponseStatus.SUCCESS;
              }
            } catch (AuthenticatorException e) {
              // An authenticator failure while making the call is reported as the account not
              // being logged in.
              status = DataSourceResponseStatus.FAILED_ACCOUNT_NOT_LOGGED_IN;
            } catch (Throwable throwable) {
              Log.e(TAG, "Unexpected error", throwable);
              // Any other Throwable, including Errors, is logged with its stack trace and mapped
              // to FAILED_UNKNOWN rather than escaping the task.
              status = DataSourceResponseStatus.FAILED_UNKNOWN;
            }

            // End timer.
            Stopwatch stoppedStopwatch = (DataSourceResponseStatus.SUCCESS == status) ?
                stopwatch : null;
            // Only a successful call passes its timer; failed calls pass null in place of the
            // stopwatch.
            metricLogger.logRpcResponse(
                label,
                MetricRpcStatus.fromDataSourceResponseStatus(status),
                stoppedStopwatch);

            // Logging.
            AndroidPeopleApiUtil.logDataSourceResponseStatus(
                status, AndroidPeopleApiUtil$RequestType.LIVE_PEOPLE_API);

            // SUCCESS is only set when the response is non-null, so the parsing below can read
            // response directly.
            if (status == DataSourceResponseStatus.SUCCESS) {
              consumer.accept(LivePeopleApiResult.builder()
                  .setItems(parseAutocompletionsResponse(clientConfigInternal, phoneNumbers,
                      response))
                  .setStatus(status)
                  .setContainsPartialResults(parseContainsPartialResults(response))
                  .build());
            } else {
              // Failure results carry only the status; items stay an empty list and the partial
              // flag stays false from builder() defaults.
              consumer.accept(LivePeopleApiResult.builder().setStatus(status).build());
            }
          }
        });
      }

      @Override
      public void onFailure(Throwable throwable) {
        // Only the exception message is logged here, not the stack trace.
        Log.e(TAG, "Failed to get AccountData: " + throwable.getMessage());
        // Account failures are recorded as auth errors in metrics, but the consumer only sees
        // FAILED_UNKNOWN.
        metricLogger.logError(MetricErrorLabel.PAPI_AUTOCOMPLETE, MetricErrorCause.AUTH_ERROR);
        consumer.accept(LivePeopleApiResult.builder()
            .setStatus(DataSourceResponseStatus.FAILED_UNKNOWN)
            .build());
      }
    }, MoreExecutors.directExecutor());
  }

  /** Returns true if contains partial results. */
  static boolean parseContainsPartialResults(AutocompletePeopleLiteResponse response) {
    // Null-safe at each level; containsPartialResults is a boxed Boolean, so its null check must
    // come before unboxing. Any missing level gives false.
    return response != null &&
        response.status != null &&
        response.status.containsPartialResults != null &&
        response.status.containsPartialResults;
  }

  /** Parses AutocompletionsResponse to ImmutableList<PeopleApiLoaderItem>. */
  static ImmutableList<PeopleApiLoaderItem> parseAutocompletionsResponse(
      ClientConfigInternal clientConfigInternal,
      AndroidPhoneNumbers phoneNumbers,
      AutocompletePeopleLiteResponse response) {
    // Items keep the order of response.results.
    ImmutableList.Builder<PeopleApiLoaderItem> itemBuilder = ImmutableList.builder();
    // The caller must pass a non-null response; this method does not check it.
    for (AutocompletionLite autocompletion : response.results) {

      // Only PERSON and GOOGLE_GROUP objects become items; other object types are skipped
      // silently. A null objectType would throw here.
      if (autocompletion.objectType.equals("PERSON")) {
        itemBuilder.add(
            AndroidPeopleApiParser.toPeopleApiLoaderItem(
                clientConfigInternal,
                phoneNumbers,
                autocompletion.person,
                InternalResult$InternalResultSource.PEOPLE_API));
      } else if (autocompletion.objectType.equals("GOOGLE_GROUP")) {
        // Groups go through the same conversion as people, using the googleGroup payload and the
        // same PEOPLE_API source.
        itemBuilder.add(
            AndroidPeopleApiParser.toPeopleApiLoaderItem(
                clientConfigInternal,
                phoneNumbers,
                autocompletion.googleGroup,
                InternalResult$InternalResultSource.PEOPLE_API));
      }
    }
    // Empty when the response has no results or none of a supported type.
    return itemBuilder.build();
  }
}
