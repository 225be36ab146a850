/*
 * Runs one autocomplete query against device contacts, the top-n people cache and, when enabled,
 * the live People API, and turns their results into QueryResult callbacks. onProcessQuery builds
 * LoaderQueryOptions, picks one of two routes and builds a ResultReceiver for it.
 * receiveResultsFromLoaders then starts each loader, mostly on the shared executor, and passes
 * outcomes to that receiver, with errors turned into empty results. In the mixing route top-n and
 * device results are joined, scored and ranked by a mixer into one callback; in the other route
 * each source reports to its own consumer taken from the query state.
 */
package com.google.android.libraries.social.populous.suggestions;

import static com.google.common.base.Preconditions.checkNotNull;

import android.util.Log;

import com.google.android.libraries.social.populous.core.AffinityContext;
import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.Consumer;
import com.google.android.libraries.social.populous.core.Consumer$$ExternalSyntheticLambda0;
import com.google.android.libraries.social.populous.core.DataSourceResponseStatusTransformer;
import com.google.android.libraries.social.populous.core.Experiments$Experiment;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.ResultsGroupingOption;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_LoaderQueryOptions$Builder;
import com.google.social.graph.autocomplete.client.suggestions.common.CombinedReceiver;
import com.google.android.libraries.social.populous.suggestions.core.Field;
import com.google.android.libraries.social.populous.suggestions.core.InternalResult;
import com.google.android.libraries.social.populous.suggestions.core.InternalResultBuilder;
import com.google.android.libraries.social.populous.suggestions.core.LoaderField;
import com.google.android.libraries.social.populous.suggestions.core.LoaderQueryOptions;
import com.google.android.libraries.social.populous.suggestions.core.LoaderQueryOptions$Builder;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.android.libraries.social.populous.suggestions.devicecontactfilter.AndroidLibDeviceContactFilterLoader;
import com.google.android.libraries.social.populous.suggestions.devicecontactfilter.AndroidLibDeviceContactScorer;
import com.google.android.libraries.social.populous.suggestions.devicecontactfilter.AutoValue_DeviceContactsResult$Builder;
import com.google.android.libraries.social.populous.suggestions.devicecontactfilter.ContactUtil;
import com.google.android.libraries.social.populous.suggestions.devicecontactfilter.DeviceContactFilterLoader$Item;
import com.google.android.libraries.social.populous.suggestions.devicecontactfilter.DeviceContactsResult;
import com.google.android.libraries.social.populous.suggestions.devicecontactfilter.DeviceContactsResult$Builder;
import com.google.android.libraries.social.populous.suggestions.livepeopleapi.AutoValue_LivePeopleApiResult$Builder;
import com.google.android.libraries.social.populous.suggestions.livepeopleapi.LivePeopleApiLoader;
import com.google.android.libraries.social.populous.suggestions.livepeopleapi.LivePeopleApiResult;
import com.google.android.libraries.social.populous.suggestions.livepeopleapi.LivePeopleApiResult$Builder;
import com.google.android.libraries.social.populous.suggestions.matcher.Matcher;
import com.google.android.libraries.social.populous.suggestions.mixer.AndroidLibContactRankingMixer;
import com.google.android.libraries.social.populous.suggestions.mixer.AndroidLibFieldAffinityMixer;
import com.google.android.libraries.social.populous.suggestions.mixer.AndroidLibPersonAffinityMixer;
import com.google.android.libraries.social.populous.suggestions.topn.TopNPeopleCache;
import com.google.android.libraries.social.populous.suggestions.topn.TopNResult;
import com.google.android.libraries.social.populous.suggestions.topn.TopNResult$Builder;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import googledata.experiments.mobile.populous_android.features.ClientApiFeature;
import googledata.experiments.mobile.populous_android.features.GrpcLoaderFeature;
import googledata.experiments.mobile.populous_android.features.LoadExtendedDeviceDataFeature;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

/** Implementation of Populous results builder for Android Library. */
public final class AndroidLibResultBuilder extends ResultBuilderBase {

  /**
   * Log tag for this builder's own errors; the device-loading block logs under its own literal tag
   * instead.
   */
  public static final String TAG = AndroidLibResultBuilder.class.getSimpleName();

  /**
   * Replaced on every query in the mixing route with the mixer chosen for that query's grouping
   * option; the separate-callback route never sets it.
   */
  public AndroidLibContactRankingMixer rankingMixer;
  public final AndroidLibDeviceContactFilterLoader deviceContactLoader;
  public final LivePeopleApiLoader livePeopleApiLoader;
  /**
   * Decorated in the constructor so submit and the Futures callbacks work with listenable futures;
   * it runs device loading, top-n listeners and live-result callbacks.
   */
  private final ListeningExecutorService executorService;
  public final String accountName;
  /**
   * May still be pending when queries arrive; getInAppNotificationTargets reads it only once it is
   * done, and the loaders wait on it through callbacks or listeners.
   */
  public final ListenableFuture<TopNPeopleCache> futureTopNPeopleCache;

  public AndroidLibResultBuilder(
      ClientConfigInternal clientConfigInternal,
      String accountName,
      Matcher matcher,
      MetricLogger metricLogger,
      ExecutorService executorService,
      ListenableFuture<TopNPeopleCache> futureTopNPeopleCache,
      AndroidLibDeviceContactFilterLoader deviceContactLoader,
      LivePeopleApiLoader livePeopleApiLoader) {
    super(clientConfigInternal, matcher, metricLogger);
    this.accountName = accountName;
    this.futureTopNPeopleCache = checkNotNull(futureTopNPeopleCache);
    this.deviceContactLoader = checkNotNull(deviceContactLoader);
    this.livePeopleApiLoader = livePeopleApiLoader;
    this.executorService = MoreExecutors.listeningDecorator(checkNotNull(executorService));

    // Warm-up happens once per builder, at construction, and only when the client config asks for
    // it.
    if (clientConfigInternal.needWarmUpStarlightCache) {
      livePeopleApiLoader.warmUpStarlightCache(clientConfigInternal);
    }
  }

  @Override
  protected final ImmutableList<InAppNotificationTarget> getInAppNotificationTargets(Field field) {
    try {
      // Never blocks: until the cache future completes it returns an empty list, so early queries
      // get no in-app targets. A failed cache future is rethrown as an AssertionError carrying the
      // original cause.
      return futureTopNPeopleCache.isDone()
          ? Futures.getDone(futureTopNPeopleCache).getInAppNotificationTarget(field)
          : ImmutableList.of();
    } catch (ExecutionException e) {
      throw (AssertionError) new AssertionError(
          "topNPeopleCache's initialization encountered an ExecutionException.")
          .initCause(e.getCause());
    }
  }

  @Override
  public void onProcessQuery(QueryState queryState) {
    checkNotNull(queryState);

    // Empty and non-empty trimmed queries can use different grouping options; the mixing route
    // later picks its mixer from this value.
    int resultsGroupingOption =
        queryState.trimmedQuery.isEmpty()
            ? clientConfigInternal.emptyQueryResultGroupingOption
            : clientConfigInternal.nonEmptyQueryResultGroupingOption;

    LoaderQueryOptions$Builder queryOptionsBuilder = LoaderQueryOptions.builder();
    // sessionContext and resultsGroupingOption are written straight into the AutoValue builder
    // fields, so the builder returned by LoaderQueryOptions.builder() must be of that class or
    // this cast throws ClassCastException.
    AutoValue_LoaderQueryOptions$Builder autoValueQueryOptionsBuilder =
        (AutoValue_LoaderQueryOptions$Builder) queryOptionsBuilder;
    autoValueQueryOptionsBuilder.sessionContext = queryState.sessionContext;
    autoValueQueryOptionsBuilder.resultsGroupingOption = resultsGroupingOption;
    queryOptionsBuilder.setUseLiveAutocomplete(clientConfigInternal.useLiveAutocomplete);
    queryOptionsBuilder.setMinimumTopNCacheCallbackStatus(
        clientConfigInternal.minimumTopNCacheCallbackStatus);
    LoaderQueryOptions queryOptions = queryOptionsBuilder.build();

    // The mixing route is taken only when server-only results are off and server/device mixing is
    // on after any override; otherwise the else branch gives each source its own consumer.
    if (!clientConfigInternal.returnServerContactsOnly
        && clientConfigInternal.getShouldMixServerAndDeviceContactsWithOverride()) {

      // Top-n and device results are mixed into a single callback.
      Consumer<QueryResult> realCallback = queryState.getNextConsumer();
      // For an empty query with the feature on, the live/top-n combiner gets the shared
      // Consumer$$ExternalSyntheticLambda0.INSTANCE instead of a further consumer from queryState;
      // realCallback, taken first, still receives the mixed result.
      Consumer<QueryResult> parentCallback =
          queryState.trimmedQuery.isEmpty() && ClientApiFeature.disableEmptyQueryAutocompleteCallback()
              ? Consumer$$ExternalSyntheticLambda0.INSTANCE
              : queryState.getNextConsumer();
      CombinedReceiver<TopNResult, DeviceContactsResult> topNAndDeviceContactResultReceiver =
          new CombinedReceiver<TopNResult, DeviceContactsResult>() {
            // Receives one top-n result and one device result together, scores the device
            // contacts, converts the cloud items, mixes both lists and sends a single QueryResult
            // to realCallback.
            @Override
            public void accept(TopNResult topNResult, DeviceContactsResult contactsResult) {
              Stopwatch rankingStopwatch = metricLogger.createStopwatch();

              // A top-n error takes precedence over a device contacts error.
              CallbackError contactStatus =
                  CallbackError.createIfError(4, contactsResult.getStatus$ar$edu());
              CallbackError populousStatus =
                  CallbackError.createIfError(1, topNResult.getStatus());
              // When populousStatus is null the device status is used, which may itself be null;
              // so with top-n fine and device failing the device error is reported, and with both
              // failing the top-n error wins.
              CallbackError status = populousStatus != null ? populousStatus : contactStatus;

              // The scorer takes the top-n scoring parameters, so device affinities depend on the
              // top-n result that arrived alongside them.
              AndroidLibDeviceContactScorer scorer =
                  new AndroidLibDeviceContactScorer(accountName, topNResult.getScoringParams());

              // Reset the affinity of the cloud in-app targets; it is set again from the device
              // contacts below.
              for (PeopleApiLoaderItem loaderItem : topNResult.getItems()) {
                for (InAppNotificationTarget inAppNotificationTarget : loaderItem.getInAppNotificationTargets()) {
                  inAppNotificationTarget.getMetadata().mergedAffinity = 0.0;
                }
              }

              // Read on every callback; it decides whether each field keeps its own affinity or
              // inherits the contact's.
              boolean rankContactsUsingFieldLevelSignals =
                  clientConfigInternal.internalBuilderExperiments
                      .getExperimentEnabled(Experiments$Experiment.rankContactsUsingFieldLevelSignals);

              // Score each device contact, per field as well when field-level ranking is enabled.
              List<InternalResultBuilder> deviceResults = new ArrayList<>(contactsResult.getItems().size());
              for (DeviceContactFilterLoader$Item item : contactsResult.getItems()) {
                InternalResultBuilder internalResultBuilder;
                if (rankContactsUsingFieldLevelSignals) {
                  ImmutableMap.Builder<LoaderField, Double> fieldAffinities = ImmutableMap.builder();
                  for (LoaderField field : item.getFields()) {
                    // Field scores pass false as the second argument, while the whole-contact
                    // score below passes true.
                    double fieldAffinity = scorer.computeDeviceAffinity(
                        field.getRankingFeatureSet(), false);
                    fieldAffinities.put(field, fieldAffinity);
                  }
                  internalResultBuilder = item.toInternalResultBuilder(fieldAffinities.buildOrThrow());
                } else {
                  internalResultBuilder = item.toInternalResultBuilder();
                }

                // Set after toInternalResultBuilder in both modes, so the contact-level score
                // replaces whatever affinity the builder carried.
                internalResultBuilder.mergedAffinity =
                    scorer.computeDeviceAffinity(
                        item.getRankingFeatureSet(), true);
                deviceResults.add(internalResultBuilder);
              }

              // Attach the in-app targets of each field and give them the device affinity.
              for (InternalResultBuilder internalResultBuilder : deviceResults) {
                ImmutableList.Builder<InAppNotificationTarget> inAppNotificationTargets =
                    ImmutableList.builder();
                // Example with field-level ranking off and a contact affinity of 0.8: every field
                // of that contact and every in-app target found for those fields ends at 0.8. With
                // it on, each field keeps its own score and its targets copy that field score.
                for (Field field : internalResultBuilder.fields) {
                  Iterable<InAppNotificationTarget> currFieldTargets =
                      getInAppNotificationTargets(field);
                  // A null target list adds nothing for this field; an empty list, as returned
                  // before the cache is ready, has the same effect.
                  if (currFieldTargets != null) {
                    for (InAppNotificationTarget target : currFieldTargets) {
                      target.getMetadata().mergedAffinity = rankContactsUsingFieldLevelSignals
                          ? field.getMetadata().mergedAffinity
                          : internalResultBuilder.mergedAffinity;
                    }
                    inAppNotificationTargets.addAll(currFieldTargets);
                  }

                  if (!rankContactsUsingFieldLevelSignals) {
                    field.getMetadata().mergedAffinity = internalResultBuilder.mergedAffinity;
                  }
                }
                // Replaces the builder's targets with those gathered across all of its fields.
                internalResultBuilder.inAppNotificationTargets = inAppNotificationTargets.build();
              }

              List<InternalResultBuilder> convertedCloudResults = new ArrayList<>(topNResult.getItems().size());

              // Only grouping option 3 keeps every cloud item; any other option first drops items
              // whose fields all have zero affinity, and the flag passed to
              // toInternalResultBuilder differs between the two cases.
              if (((AutoValue_LoaderQueryOptions) queryOptions).resultsGroupingOption != 3) {
                // Drop cloud contacts whose fields all have zero affinity.
                Iterable<PeopleApiLoaderItem> filteredCloudContacts =
                    ResultBuilderBase.filterLoaderItemsWithOnlyZeroAffinityFields(topNResult.getItems());
                for (PeopleApiLoaderItem item : filteredCloudContacts) {
                  convertedCloudResults.add(item.toInternalResultBuilder(true));
                }
              } else {
                for (PeopleApiLoaderItem item : topNResult.getItems()) {
                  convertedCloudResults.add(item.toInternalResultBuilder(false));
                }
              }

              AffinityContext affinityContext = topNResult.getAffinityContext();
              int groupingOption = ((AutoValue_LoaderQueryOptions) queryOptions).resultsGroupingOption;
              AndroidLibContactRankingMixer mixer;
              // Option 2 selects the field-affinity mixer and option 3 the person-affinity mixer;
              // any other option reaching this route throws AssertionError inside the callback, so
              // no QueryResult is sent.
              switch (groupingOption) {
                case 2:
                  mixer = new AndroidLibFieldAffinityMixer(affinityContext);
                  break;
                case 3:
                  mixer = new AndroidLibPersonAffinityMixer(affinityContext);
                  break;
                default:
                  throw new AssertionError("No mixer defined for "
                      .concat(ResultsGroupingOption.toStringGenerated(groupingOption)));
              }
              // Stored on the builder, so each later mixed query overwrites it.
              rankingMixer = mixer;

              LinkedList<InternalResult> results =
                  mixer.mixDeviceAndCloudResults(convertedCloudResults, deviceResults);
              // The measured latency covers scoring, cloud conversion and mixing, counted from the
              // stopwatch started at the top of accept.
              metricLogger.logLatency(18, rankingStopwatch, queryState.autocompleteExtensionLoggingIds);

              // Unlike the ResultReceiver default, this is false when the feature is off; with it
              // on, it checks realCallback, the consumer that actually receives this result.
              boolean isLastCallback =
                  ClientApiFeature.disableEmptyQueryAutocompleteCallback()
                      ? queryState.isLastConsumer(realCallback)
                      : false;

              QueryResult$Builder queryResultBuilder = QueryResult.builder();
              AutoValue_QueryResult$Builder autoValueQueryResultBuilder =
                  (AutoValue_QueryResult$Builder) queryResultBuilder;
              autoValueQueryResultBuilder.affinityContext = topNResult.getAffinityContext();
              queryResultBuilder.setInternalResults(
                  processResults$ar$edu(
                      results,
                      queryState,
                      queryOptions,
                      true,
                      false,
                      1));
              autoValueQueryResultBuilder.cacheLastUpdatedTime = topNResult.getCacheLastUpdatedTime();
              autoValueQueryResultBuilder.callbackError = status;
              queryResultBuilder.setIsLastCallback(isLastCallback);
              autoValueQueryResultBuilder.callbackMetadata = topNResult.getCallbackMetadata();
              queryResultBuilder.setContainsPartialResults(topNResult.getContainsPartialResults());
              autoValueQueryResultBuilder.resultsSourceType = 4;
              // Cache time, callback metadata and the partial-results flag come from the top-n
              // result only; the device result contributes items and possibly the error.
              realCallback.accept(queryResultBuilder.build());
            }
          };

      AndroidLibResultBuilder$ResultReceiver callback =
          new AndroidLibResultBuilder$ResultReceiver(this, queryState, queryOptions, parentCallback) {
            @Override
            public void provideDeviceResults(DeviceContactsResult results) {
              // Device results go straight into the top-n/device combiner as its second input.
              topNAndDeviceContactResultReceiver.provideSecond(results);
            }

            @Override
            public void provideTopNResults(TopNResult result) {
              // super feeds the live/top-n combiner; the same result then goes to the top-n/device
              // combiner, so each top-n result reaches both.
              super.provideTopNResults(result);
              topNAndDeviceContactResultReceiver.provideFirst(result);
            }
          };

      receiveResultsFromLoaders(queryState, callback, queryOptions);
    } else {
      // Consumers are taken in a fixed order, top-n then device, then a third for the live/top-n
      // combiner unless the empty-query case substitutes the shared instance; isLastConsumer later
      // checks each callback's own consumer.
      Consumer<QueryResult> topNCallback = queryState.getNextConsumer();
      Consumer<QueryResult> deviceContactsCallback = queryState.getNextConsumer();

      Consumer<QueryResult> parentCallback =
          queryState.trimmedQuery.isEmpty() && ClientApiFeature.disableEmptyQueryAutocompleteCallback()
              ? Consumer$$ExternalSyntheticLambda0.INSTANCE
              : queryState.getNextConsumer();

      AndroidLibResultBuilder$ResultReceiver callback =
          new AndroidLibResultBuilder$ResultReceiver(this, queryState, queryOptions, parentCallback) {
            @Override
            public void provideDeviceResults(DeviceContactsResult result) {
              CallbackError status =
                  CallbackError.createIfError(4, result.getStatus$ar$edu());

              // Device items are passed on in loader order, without scoring or in-app targets.
              LinkedList<InternalResult> internalResults = new LinkedList<>();
              for (DeviceContactFilterLoader$Item item : result.getItems()) {
                internalResults.add(item.toInternalResultBuilder().build());
              }

              boolean isLastCallback =
                  ClientApiFeature.disableEmptyQueryAutocompleteCallback()
                      ? queryState.isLastConsumer(deviceContactsCallback)
                      : false;

              QueryResult$Builder queryResultBuilder = QueryResult.builder();
              queryResultBuilder.setInternalResults(
                  processResults$ar$edu(
                      internalResults,
                      queryState,
                      queryOptions,
                      true,
                      true,
                      4));
              queryResultBuilder.setIsLastCallback(isLastCallback);
              AutoValue_QueryResult$Builder autoValueQueryResultBuilder =
                  (AutoValue_QueryResult$Builder) queryResultBuilder;
              autoValueQueryResultBuilder.callbackError = status;
              // Source type 2 marks device-only results, 3 top-n-only results and 4 the mixed
              // result built above.
              autoValueQueryResultBuilder.resultsSourceType = 2;
              deviceContactsCallback.accept(queryResultBuilder.build());
            }

            @Override
            public void provideTopNResults(TopNResult result) {
              // The super call is required so the live/top-n combiner also receives this top-n
              // result before the top-n callback is built.
              super.provideTopNResults(result);
              CallbackError status =
                  CallbackError.createIfError(1, result.getStatus());
              boolean isLastCallback =
                  ClientApiFeature.disableEmptyQueryAutocompleteCallback()
                      ? queryState.isLastConsumer(topNCallback)
                      : false;

              QueryResult$Builder queryResultBuilder = QueryResult.builder();
              AutoValue_QueryResult$Builder autoValueQueryResultBuilder =
                  (AutoValue_QueryResult$Builder) queryResultBuilder;
              autoValueQueryResultBuilder.affinityContext = result.getAffinityContext();
              queryResultBuilder.setInternalResults(
                  processPeopleApiLoaderItems$ar$ds$ar$edu(
                      result.getItems(),
                      queryState,
                      queryOptions,
                      true,
                      true,
                      1));
              autoValueQueryResultBuilder.cacheLastUpdatedTime = result.getCacheLastUpdatedTime();
              autoValueQueryResultBuilder.callbackError = status;
              queryResultBuilder.setIsLastCallback(isLastCallback);
              autoValueQueryResultBuilder.callbackMetadata = result.getCallbackMetadata();
              queryResultBuilder.setContainsPartialResults(result.getContainsPartialResults());
              autoValueQueryResultBuilder.resultsSourceType = 3;
              topNCallback.accept(queryResultBuilder.build());
            }
          };

      receiveResultsFromLoaders(queryState, callback, queryOptions);
    }
  }

  /**
   * Starts the device, top-n and live loaders for one query and routes each outcome into callback.
   * Results may arrive on executor threads or, for skipped loaders, synchronously before this
   * method returns.
   */
  private void receiveResultsFromLoaders(
      QueryState queryState, AndroidLibResultBuilder$ResultReceiver callback, LoaderQueryOptions queryOptions) {
    boolean bypassLoaderWhenDisabled =
        LoadExtendedDeviceDataFeature.INSTANCE.get().bypassLoaderWhenDisabled();
    // With the bypass flag off the task is always submitted and prerequisites are checked inside
    // it; with it on, a failed check skips the executor and reports an empty result right away.
    if (!bypassLoaderWhenDisabled || deviceContactLoader.checkLoaderPrerequisites()) {
      executorService.submit(
          () -> {
            try {
              AndroidLibDeviceContactFilterLoader loader = deviceContactLoader;
              String query = queryState.trimmedQuery;
              Consumer<DeviceContactsResult> deviceResultConsumer = callback::provideDeviceResults;
              AutocompleteExtensionLoggingIds loggingIds = queryState.autocompleteExtensionLoggingIds;
              checkNotNull(query);
              // A failed prerequisite check yields emptyResult(2), the same status a successful
              // load sets below.
              if (!loader.checkLoaderPrerequisites()) {
                deviceResultConsumer.accept(DeviceContactsResult.emptyResult(2));
                return;
              }
              ImmutableList<DeviceContactFilterLoader$Item> items = ImmutableList.of();
              int status;
              try {
                Stopwatch stopwatch = loader.metricLogger.createStopwatch();
                items = ContactUtil.getContacts(loader.context, query, loader.clientConfigInternal,
                    loader.phoneNumbers, loader.metricLogger, loggingIds);
                // Latency is logged under 9 for a non-empty query and 7 for an empty one.
                loader.metricLogger.logLatency(!query.isEmpty() ? 9 : 7, stopwatch, loggingIds);
                status = 2;
              } catch (RuntimeException e) {
                Log.e("AndroidLibDeviceContact", "Error loading device contacts.", e);
                ErrorMetric errorMetric = loader.metricLogger.newErrorMetric(loggingIds);
                errorMetric.setLocation(22);
                errorMetric.setType(4);
                errorMetric.setCause(e);
                errorMetric.finish();
                status = 3;
              }
              DeviceContactsResult$Builder resultBuilder = DeviceContactsResult.builder();
              ((AutoValue_DeviceContactsResult$Builder) resultBuilder).status$ar$edu$c987380a_0 = status;
              resultBuilder.setItems(items);
              deviceResultConsumer.accept(resultBuilder.build());
            } catch (RuntimeException e) {
              Log.e(TAG, "Uncaught exception loading device contacts", e);
              ErrorMetric errorMetric =
                  metricLogger.newErrorMetric(queryState.autocompleteExtensionLoggingIds);
              errorMetric.setLocation(17);
              errorMetric.setType(4);
              errorMetric.setCause(e);
              errorMetric.finish();
              callback.provideDeviceResults(
                  DeviceContactsResult.emptyResult(3));
            }
          });
    } else {
      // Runs on the calling thread, so the receiver sees this device result before any other
      // loader has started.
      callback.provideDeviceResults(DeviceContactsResult.emptyResult(2));
    }

    // Both top-n paths wait for the cache future. The asynchronous one chains loadItems with
    // transformAsync and reports the returned TopNResult; the other calls loadItems with
    // provideTopNResults as its consumer.
    if (GrpcLoaderFeature.useAsyncLoaders()) {
      Futures.addCallback(
          Futures.transformAsync(futureTopNPeopleCache,
              topNPeopleCache -> topNPeopleCache.loadItems(queryState.trimmedQuery, queryOptions),
              executorService),
          new FutureCallback<TopNResult>() {
            @Override
            public void onSuccess(TopNResult topNResult) {
              callback.provideTopNResults(topNResult);
            }

            @Override
            public void onFailure(Throwable t) {
              ErrorMetric errorMetric =
                  metricLogger.newErrorMetric(queryState.autocompleteExtensionLoggingIds);
              errorMetric.setLocation(18);
              errorMetric.setType(3);
              errorMetric.setCause(t);
              errorMetric.finish();
              // On failure the receiver still gets a TopNResult with no items, the default
              // affinity context and a status derived from the throwable.
              TopNResult$Builder result = TopNResult.builder();
              result.setStatus(DataSourceResponseStatusTransformer.fromThrowable$ar$edu(t));
              result.setAffinityContext(AffinityContext.DEFAULT_AFFINITY_CONTEXT);
              result.setItems(ImmutableList.of());
              callback.provideTopNResults(result.build());
            }
          },
          executorService);
    } else {
      futureTopNPeopleCache.addListener(
          () -> {
            try {
              // getDone does not block because the listener runs only after the future completes;
              // a failed cache future throws here and is reported through the catch with status 3.
              TopNPeopleCache topNPeopleCache = Futures.getDone(futureTopNPeopleCache);
              topNPeopleCache.loadItems(
                  queryState.trimmedQuery,
                  queryOptions,
                  callback::provideTopNResults
                  );
            } catch (Exception e) {
              Log.e(TAG, "Uncaught exception building TopN cache.", e);
              ErrorMetric errorMetric =
                  metricLogger.newErrorMetric(queryState.autocompleteExtensionLoggingIds);
              errorMetric.setLocation(18);
              errorMetric.setType(3);
              errorMetric.setCause(e);
              errorMetric.finish();
              TopNResult$Builder result = TopNResult.builder();
              result.setStatus(3);
              result.setAffinityContext(AffinityContext.DEFAULT_AFFINITY_CONTEXT);
              result.setItems(ImmutableList.of());
              callback.provideTopNResults(result.build());
            }
          },
          executorService);
    }

    // Live loading happens only when the options enable live autocomplete; otherwise EMPTY is
    // provided at once so the live/top-n combiner still gets its first input.
    if (((AutoValue_LoaderQueryOptions) queryOptions).useLiveAutocomplete) {
      if (GrpcLoaderFeature.useAsyncLoaders()) {
        Futures.addCallback(
            livePeopleApiLoader.loadItems(clientConfigInternal,
                queryState.trimmedQuery, queryState.autocompleteExtensionLoggingIds),
            new FutureCallback<LivePeopleApiResult>() {
              @Override
              public void onSuccess(LivePeopleApiResult livePeopleApiResult) {
                callback.provideLivePeopleApiResults(livePeopleApiResult);
              }

              @Override
              public void onFailure(Throwable t) {
                Log.e(TAG, "Uncaught exception loading live results", t);
                ErrorMetric errorMetric =
                    metricLogger.newErrorMetric(queryState.autocompleteExtensionLoggingIds);
                errorMetric.setLocation(19);
                errorMetric.setType(6);
                errorMetric.setCause(t);
                errorMetric.finish();
                LivePeopleApiResult$Builder result = LivePeopleApiResult.builder();
                ((AutoValue_LivePeopleApiResult$Builder) result).status =
                    DataSourceResponseStatusTransformer.fromThrowable$ar$edu(t);
                callback.provideLivePeopleApiResults(result.build());
              }
            }, executorService);
      } else {
        executorService.submit(
            () -> {
              try {
                livePeopleApiLoader.loadItems(clientConfigInternal,
                    callback::provideLivePeopleApiResults, queryState.trimmedQuery,
                    queryState.autocompleteExtensionLoggingIds);
              } catch (Exception e) {
                Log.e(TAG, "Uncaught exception loading live results", e);
                ErrorMetric errorMetric =
                    metricLogger.newErrorMetric(queryState.autocompleteExtensionLoggingIds);
                errorMetric.setLocation(19);
                errorMetric.setType(6);
                errorMetric.setCause(e);
                errorMetric.finish();
                LivePeopleApiResult$Builder result = LivePeopleApiResult.builder();
                ((AutoValue_LivePeopleApiResult$Builder) result).status = 3;
                callback.provideLivePeopleApiResults(result.build());
              }
            });
      }
    } else {
      callback.provideLivePeopleApiResults(LivePeopleApiResult.EMPTY);
    }
  }
}
