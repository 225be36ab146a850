/*
 * Collects autocomplete suggestions for one query from several loaders and hands each processed
 * batch to consumers taken from the query state. The loaders are device contacts, a top-N people
 * cache that becomes available through a future, a live People API loader, and an optional people
 * cache. onProcessQuery chooses a grouping option and builds the loader options. It then either
 * sends device and top-N results to separate consumers, or merges them in a two-input combiner
 * that scores device contacts, copies affinities onto in-app notification targets and mixes them
 * with top-N results. receiveResultsFromLoaders starts the loaders on the shared executor and
 * substitutes an empty failed result when one throws. The top-N future also serves notification
 * targets, group members and feedback data.
 */
package com.google.social.graph.autocomplete.client.suggestions;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.util.concurrent.Futures.transform;
import static com.google.common.util.concurrent.MoreExecutors.directExecutor;
import static com.google.common.util.concurrent.MoreExecutors.listeningDecorator;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import com.google.common.base.Function;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.protobuf.nano.MessageNano;
import com.google.social.graph.autocomplete.client.common.AffinityContext;
import com.google.social.graph.autocomplete.client.common.CallbackError;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.Consumer;
import com.google.social.graph.autocomplete.client.common.DataSource;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;
import com.google.social.graph.autocomplete.client.common.Experiments;
import com.google.social.graph.autocomplete.client.common.FeedbackData;
import com.google.social.graph.autocomplete.client.common.GetGroupMembersOptions;
import com.google.social.graph.autocomplete.client.common.InAppNotificationTarget;
import com.google.social.graph.autocomplete.client.common.ResultsGroupingOption;
import com.google.social.graph.autocomplete.client.dependencies.peoplecache.PeopleCacheLoader;
import com.google.social.graph.autocomplete.client.dependencies.peoplecache.PeopleCacheResult;
import com.google.social.graph.autocomplete.client.feedback.AndroidLibContactDebug;
import com.google.social.graph.autocomplete.client.feedback.proto.nano.ContactsDebug;
import com.google.social.graph.autocomplete.client.feedback.proto.nano.ContactsDebugRow;
import com.google.social.graph.autocomplete.client.logging.MetricErrorCause;
import com.google.social.graph.autocomplete.client.logging.MetricErrorLabel;
import com.google.social.graph.autocomplete.client.logging.MetricLogger;
import com.google.social.graph.autocomplete.client.suggestions.common.CombinedReceiver;
import com.google.social.graph.autocomplete.client.suggestions.common.Field;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResultBuilder;
import com.google.social.graph.autocomplete.client.suggestions.common.LoaderField;
import com.google.social.graph.autocomplete.client.suggestions.common.LoaderQueryOptions;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;
import com.google.social.graph.autocomplete.client.suggestions.devicecontactfilter.AndroidLibDeviceContactScorer;
import com.google.social.graph.autocomplete.client.suggestions.devicecontactfilter.DeviceContactFilterLoader;
import com.google.social.graph.autocomplete.client.suggestions.devicecontactfilter.DeviceContactsResult;
import com.google.social.graph.autocomplete.client.suggestions.livepeopleapi.LivePeopleApiLoader;
import com.google.social.graph.autocomplete.client.suggestions.livepeopleapi.LivePeopleApiResult;
import com.google.social.graph.autocomplete.client.suggestions.matcher.Matcher;
import com.google.social.graph.autocomplete.client.suggestions.mixer.AndroidLibContactRankingMixer;
import com.google.social.graph.autocomplete.client.suggestions.mixer.AndroidLibFieldAffinityMixer;
import com.google.social.graph.autocomplete.client.suggestions.mixer.AndroidLibPersonAffinityMixer;
import com.google.social.graph.autocomplete.client.suggestions.topn.TopNPeopleCache;
import com.google.social.graph.autocomplete.client.suggestions.topn.TopNResult;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;

/**
 * An intermediary that builds results.
 */
public class AndroidLibResultBuilder extends ResultBuilderBase {

  /**
   * Log tag for the uncaught-exception messages written in receiveResultsFromLoaders.
   */
  public static final String TAG = AndroidLibResultBuilder.class.getSimpleName();
  /**
   * Passed to AndroidLibDeviceContactScorer when device contacts are scored in the mixed path;
   * unlike the loaders it is not null-checked.
   */
  public final String accountName;
  /**
   * Completes asynchronously; code that needs the cache either blocks on get() or attaches a
   * listener or transform to this future.
   */
  public final ListenableFuture<TopNPeopleCache> futureTopNPeopleCache;
  public final DeviceContactFilterLoader deviceContactLoader;
  public final LivePeopleApiLoader livePeopleApiLoader;
  public final PeopleCacheLoader peopleCacheLoader;
  /**
   * Runs the device, people cache and live loader tasks, the top-N listener and the feedback
   * transform.
   */
  private final ListeningExecutorService executorService;
  /**
   * Read only by getFeedbackData, for the contacts permission check and the contacts provider
   * query; not null-checked.
   */
  public final Context context;

  /**
   * Each loader, the top-N future and the executor are required and fail fast with
   * NullPointerException; the matcher, logger and config go to ResultBuilderBase.
   */
  public AndroidLibResultBuilder(
      ClientConfigInternal clientConfigInternal,
      String accountName,
      Matcher matcher,
      MetricLogger metricLogger,
      ExecutorService executorService,
      ListenableFuture<TopNPeopleCache> futureTopNPeopleCache,
      DeviceContactFilterLoader deviceContactLoader,
      LivePeopleApiLoader livePeopleApiLoader,
      PeopleCacheLoader peopleCacheLoader,
      Context context) {
    super(clientConfigInternal, matcher, metricLogger);
    this.accountName = accountName;
    this.futureTopNPeopleCache = checkNotNull(futureTopNPeopleCache);
    this.deviceContactLoader = checkNotNull(deviceContactLoader);
    this.livePeopleApiLoader = checkNotNull(livePeopleApiLoader);
    this.peopleCacheLoader = checkNotNull(peopleCacheLoader);
    // The listening decorator lets this executor serve as the listener executor for Guava futures
    // as well as run submitted tasks.
    this.executorService = listeningDecorator(checkNotNull(executorService));
    this.context = context;

    // When the config asks for warm-up, a live People API load with an empty query is started
    // during construction; its callback discards the result.
    if (clientConfigInternal.getNeedWarmUpStarlightCache()) {
      LoaderQueryOptions options = LoaderQueryOptions.builder().build();
      livePeopleApiLoader.loadItems(
          clientConfigInternal,
          result -> {},
          "");
    }
  }

  /**
   * Per-query sink that each loader calls back into; the live and top-N results are paired in a
   * combiner that writes to the combined consumer, while device handling is left to subclasses.
   */
  abstract class ResultReceiver {

    private final QueryState queryState;
    private final LoaderQueryOptions loaderQueryOptions;
    private final CombinedReceiver<LivePeopleApiResult, TopNResult> liveResultsTopNResultsCombinedReceiver;
    /**
     * Null when the people cache loader is disabled, in which case people cache results are
     * dropped.
     */
    private final Consumer<QueryResult> peopleCacheReceiver;

    ResultReceiver(
        QueryState queryState,
        LoaderQueryOptions loaderQueryOptions,
        Consumer<QueryResult> peopleCacheReceiver,
        Consumer<QueryResult> topNLivePeopleApiCombinedReceiver) {
      this.queryState = checkNotNull(queryState);
      this.loaderQueryOptions = checkNotNull(loaderQueryOptions);
      this.peopleCacheReceiver = peopleCacheReceiver;
      // The combiner is built once per receiver, so each query gets its own pairing of live and
      // top-N results.
      liveResultsTopNResultsCombinedReceiver =
          createLiveResultsTopNResultsCombinedReceiver(
              loaderQueryOptions,
              queryState,
              true,
              topNLivePeopleApiCombinedReceiver);
    }

    /**
     * Overridable so each query path can also route top-N results elsewhere; an override has to
     * call this method, or the combiner never receives its top-N input.
     */
    void provideTopNResults(TopNResult topNResult) {
      liveResultsTopNResultsCombinedReceiver.provideSecond(topNResult);
    }

    /**
     * Each query path supplies its own handling: a dedicated consumer in the separate path, the
     * mixing combiner in the mixed path.
     */
    abstract void provideDeviceResults(DeviceContactsResult deviceContactsResult);

    /**
     * Live results only ever feed the first input of the combiner; the method is final so no path
     * can reroute them.
     */
    final void provideLivePeopleApiResults(LivePeopleApiResult livePeopleApiResult) {
      liveResultsTopNResultsCombinedReceiver.provideFirst(livePeopleApiResult);
    }

    /**
     * Turns people cache items into a non-final QueryResult for the people cache consumer,
     * attaching whatever error createIfError derives from the load status; the items are copied
     * into a new list before processing.
     */
    final void providePeopleCacheResults(PeopleCacheResult peopleCacheResult) {
      if (peopleCacheReceiver != null) {
        CallbackError callbackError =
            CallbackError.createIfError(
                DataSource.GMSCORE_AUTOCOMPLETE, peopleCacheResult.getStatus());
        peopleCacheReceiver.accept(
            QueryResult.builder()
                .setInternalResults(
                    processResults(
                        new LinkedList<>(peopleCacheResult.getItems()),
                        queryState,
                        loaderQueryOptions,
                        true,
                        false,
                        DataSource.GMSCORE_AUTOCOMPLETE))
                .setCallbackError(callbackError)
                .setIsLastCallback(false)
                .build());
      }
    }
  }

  /**
   * Blocks the caller until the top-N future completes, then asks the cache for the targets of one
   * field; interruption and future failure are both rethrown as AssertionError.
   */
  @Override
  protected final ImmutableList<InAppNotificationTarget> getInAppNotificationTargets(Field field) {
    try {
      return futureTopNPeopleCache.get().getInAppNotificationTarget(field);
    } catch (InterruptedException unexpected) {
      // The cast is needed because initCause is declared to return Throwable.
      throw (AssertionError)
          new AssertionError("topNPeopleCache's initialization was interrupted.")
              .initCause(unexpected);
    } catch (ExecutionException unexpected) {
      // Unwraps the ExecutionException so the AssertionError's cause is the failure raised while
      // initializing the cache.
      throw (AssertionError)
          new AssertionError(
                  "topNPeopleCache's initialization encountered an ExecutionException.")
              .initCause(unexpected.getCause());
    }
  }

  /**
   * Sets up the loader options for one query and picks one of two delivery paths; the loaders
   * themselves start asynchronously in receiveResultsFromLoaders, so this method returns before
   * any results arrive.
   */
  @Override
  protected final void onProcessQuery(QueryState queryState) {
    checkNotNull(queryState, "queryState is a required parameter");
    ResultsGroupingOption resultsGroupingOption;
    // An empty query and a typed query can use different grouping options; for example, an empty
    // query takes the empty-query option from the config.
    if (queryState.query.isEmpty()) {
      resultsGroupingOption = clientConfigInternal.getEmptyQueryResultGroupingOption();
    } else {
      resultsGroupingOption = clientConfigInternal.getNonEmptyQueryResultGroupingOption();
    }

    // One options object is shared by every loader and every processing step of this query.
    LoaderQueryOptions loaderQueryOptions =
        LoaderQueryOptions.builder()
            .setSessionContext(queryState.sessionContext)
            .setResultsGroupingOption(resultsGroupingOption)
            .setUseLiveAutocomplete(clientConfigInternal.getUseLiveAutocomplete())
            .setMinimumTopNCacheCallbackStatus(
                clientConfigInternal.getMinimumTopNCacheCallbackStatus())
            .build();

    // With server-only results or mixing turned off, device and top-N results each go to their own
    // consumer instead of being merged.
    if (clientConfigInternal.getReturnServerContactsOnly()
        || !clientConfigInternal.getShouldMixServerAndDeviceContacts()) {
      // Consumers are requested in a fixed order: top-N, device, people cache (only when enabled),
      // then the live/top-N combination.
      Consumer<QueryResult> topNConsumer = queryState.getNextConsumer();
      Consumer<QueryResult> deviceContactConsumer = queryState.getNextConsumer();
      Consumer<QueryResult> peopleCacheReceiver = getPeopleCacheReceiverOrDefault(queryState);
      Consumer<QueryResult> combinedConsumer = queryState.getNextConsumer();

      receiveResultsFromLoaders(
          queryState,
          new ResultReceiver(
              queryState, loaderQueryOptions, peopleCacheReceiver, combinedConsumer) {

            @Override
            public void provideDeviceResults(DeviceContactsResult deviceContactsResult) {
              // Device results in this path are neither scored nor mixed; each item is converted
              // and processed on its own.
              CallbackError callbackError =
                  CallbackError.createIfError(
                      DataSource.DEVICE_CONTACTS, deviceContactsResult.getStatus());
              LinkedList<InternalResult> deviceResults = new LinkedList<>();
              for (DeviceContactFilterLoader.Item item : deviceContactsResult.getItems()) {
                // Passing null gives the builder no per-field affinities, since field-level
                // scoring is used only in the mixed path.
                deviceResults.add(item.toInternalResultBuilder(null).build());
              }
              deviceContactConsumer.accept(
                  QueryResult.builder()
                      .setInternalResults(
                          processResults(
                              deviceResults,
                              queryState,
                              loaderQueryOptions,
                              true,
                              true,
                              DataSource.DEVICE_CONTACTS))
                      .setIsLastCallback(false)
                      .setCallbackError(callbackError)
                      .build());
            }

            @Override
            public void provideTopNResults(TopNResult topNResult) {
              // The top-N result first feeds the live/top-N combiner through the superclass, then
              // is processed again for its own consumer.
              super.provideTopNResults(topNResult);
              CallbackError callbackError =
                  CallbackError.createIfError(
                      DataSource.PEOPLE_API_TOP_N, topNResult.getStatus());
              // Carries the top-N affinity context, cache update time, callback metadata and
              // partial-results flag along with the processed items.
              topNConsumer.accept(
                  QueryResult.builder()
                      .setAffinityContext(topNResult.getAffinityContext())
                      .setInternalResults(
                          processPeopleApiLoaderItems(
                              topNResult.getItems(),
                              queryState,
                              loaderQueryOptions,
                              true,
                              false,
                              true,
                              DataSource.PEOPLE_API_TOP_N))
                      .setCacheLastUpdatedTime(topNResult.getCacheLastUpdatedTime())
                      .setCallbackError(callbackError)
                      .setIsLastCallback(false)
                      .setCallbackMetadata(topNResult.getCallbackMetadata())
                      .setContainsPartialResults(topNResult.getContainsPartialResults())
                      .setResultsSourceType(DataSourceType.TOP_N)
                      .build());
            }
          },
          loaderQueryOptions);

    } else {
      // The mixed path needs one consumer fewer, because device and top-N results share the mixed
      // consumer.
      Consumer<QueryResult> mixedResultConsumer = queryState.getNextConsumer();
      Consumer<QueryResult> peopleCacheReceiver = getPeopleCacheReceiverOrDefault(queryState);
      Consumer<QueryResult> combinedConsumer = queryState.getNextConsumer();

      // First input is the top-N result and second the device result; accept receives both,
      // because device scoring needs the top-N scoring parameters and the mixer needs the top-N
      // items.
      CombinedReceiver<TopNResult, DeviceContactsResult> resultCombiner =
          new CombinedReceiver<TopNResult, DeviceContactsResult>() {
            @Override
            public void accept(TopNResult topNResult, DeviceContactsResult deviceContactsResult) {

              CallbackError deviceCallbackError =
                  CallbackError.createIfError(
                      DataSource.DEVICE_CONTACTS, deviceContactsResult.getStatus());
              CallbackError topNCallbackError =
                  CallbackError.createIfError(
                      DataSource.PEOPLE_API_TOP_N, topNResult.getStatus());
              // A top-N error takes precedence; the device error is reported only when top-N had
              // none.
              CallbackError callbackError =
                  topNCallbackError != null ? topNCallbackError : deviceCallbackError;

              // Scoring parameters come from the top-N result, so device affinities depend on
              // which top-N result this is.
              AndroidLibDeviceContactScorer deviceContactScorer =
                  new AndroidLibDeviceContactScorer(
                      accountName, topNResult.getScoringParams());

              // Score and build device results.
              // Reset the mergedAffinity of all InAppNotificationTargets of the TopN results.
              for (PeopleApiLoaderItem peopleApiLoaderItem : topNResult.getItems()) {
                for (InAppNotificationTarget target :
                    peopleApiLoaderItem.getInAppNotificationTargets()) {
                  // The targets are changed in place on the items held by the top-N result.
                  target.getMetadata().mergedAffinity = 0;
                }
              }

              // The experiment flag chooses between per-field device scoring plus an overall
              // score, or the overall score alone.
              boolean rankDeviceContactsUsingFieldLevelSignals =
                  clientConfigInternal
                      .getExperiments()
                      .getExperimentEnabled(Experiments.Experiment.rankContactsUsingFieldLevelSignals);

              // Sized to the device item count, since each device item yields exactly one builder.
              List<InternalResultBuilder> unfilteredDeviceResults =
                  new ArrayList<>(deviceContactsResult.getItems().size());

              for (DeviceContactFilterLoader.Item item : deviceContactsResult.getItems()) {

                InternalResultBuilder internalResultBuilder;
                if (rankDeviceContactsUsingFieldLevelSignals) {
                  ImmutableMap.Builder<LoaderField, Double> perFieldAffinities =
                      new ImmutableMap.Builder<>();
                  // Each field is scored from its own ranking features with false as the second
                  // argument; the whole contact below uses true.
                  for (LoaderField loaderField : item.getFields()) {
                    perFieldAffinities.put(loaderField,
                        deviceContactScorer.computeDeviceAffinity(loaderField.getRankingFeatureSet(),
                            false));
                  }

                  internalResultBuilder =
                      item.toInternalResultBuilder(perFieldAffinities.build());
                } else {
                  internalResultBuilder = item.toInternalResultBuilder(null);
                }
                // The overall contact affinity is set in both modes and is what the
                // non-field-level branch copies onto fields and targets.
                internalResultBuilder.mergedAffinity =
                    deviceContactScorer.computeDeviceAffinity(
                        item.getRankingFeatureSet(), true);

                unfilteredDeviceResults.add(internalResultBuilder);
              }

              // Update the in-app notification targets of the scored device results
              // with the scores.
              List<InternalResultBuilder> scoredDeviceResults = unfilteredDeviceResults;
              for (InternalResultBuilder internalResultBuilder : scoredDeviceResults) {
                ImmutableList.Builder<InAppNotificationTarget> updatedTargets =
                    ImmutableList.builder();

                // Set InAppNotificationTarget affinity to the merged Field
                // affinity or the result's overall affinity if scoring using
                // field level signals is not enabled.
                for (Field field : internalResultBuilder.fields) {
                  // Looks up, per device field, the cached targets for that field; a null answer
                  // adds nothing for that field.
                  ImmutableList<InAppNotificationTarget> inAppNotificationTargets =
                      getInAppNotificationTargets(field);
                  if (inAppNotificationTargets != null) {
                    for (InAppNotificationTarget inAppNotificationTarget :
                        inAppNotificationTargets) {
                      double inAppNotificationTargetAffinity;
                      // In field-level mode, a target takes the mergedAffinity its field already
                      // carries.
                      if (rankDeviceContactsUsingFieldLevelSignals) {
                        inAppNotificationTargetAffinity =
                            field.getMetadata().mergedAffinity;
                      } else {
                        // The field's affinity will be assigned below, so here
                        // we use the Result's overall affinity.
                        inAppNotificationTargetAffinity = internalResultBuilder.mergedAffinity;
                      }
                      // For example, with field-level scoring off and an overall affinity of 0.8,
                      // every target of every field of that contact gets 0.8.
                      inAppNotificationTarget.getMetadata().mergedAffinity =
                          inAppNotificationTargetAffinity;
                    }
                    // Targets from all fields of the contact are collected into one list; if no
                    // field has targets, the list ends up empty.
                    updatedTargets.addAll(inAppNotificationTargets);
                  }
                  // Done after the targets are updated, so when field-level scoring is off each
                  // field ends with the same affinity as the contact.
                  if (!rankDeviceContactsUsingFieldLevelSignals) {
                    // Set the field affinity to the result's overall affinity if
                    // scoring with field-level signals is disabled.
                    field.getMetadata().mergedAffinity = internalResultBuilder.mergedAffinity;
                  }
                }
                // Replaces the builder's targets with those collected from its fields.
                internalResultBuilder.inAppNotificationTargets = updatedTargets.build();
              }

              List<InternalResultBuilder> unfilteredTopNResults =
                  new ArrayList<>(topNResult.getItems().size());
              // Non-coalesced grouping passes top-N items through filterScoredGroups and converts
              // them with true; coalesced grouping keeps every item and converts with false.
              if (loaderQueryOptions.getResultsGroupingOption() != ResultsGroupingOption.COALESCED) {

                for (PeopleApiLoaderItem item : Iterables.filter(
                    topNResult.getItems(),
                    ResultBuilderBase.filterScoredGroups)) {
                  InternalResultBuilder internalResultBuilder = item.toInternalResultBuilder(true);
                  unfilteredTopNResults.add(internalResultBuilder);
                }
              } else {
                for (PeopleApiLoaderItem item : topNResult.getItems()) {
                  InternalResultBuilder internalResultBuilder = item.toInternalResultBuilder(false);
                  unfilteredTopNResults.add(internalResultBuilder);
                }
              }

              // The mixer depends on the grouping option and is given the top-N affinity context.
              AndroidLibContactRankingMixer rankingMixer =
                  createRankingMixer(
                      loaderQueryOptions, topNResult.getAffinityContext());

              // The mixed list is reported under the top-N data source and TOP_N source type, with
              // top-N metadata and the error chosen above.
              mixedResultConsumer.accept(
                  QueryResult.builder()
                      .setAffinityContext(topNResult.getAffinityContext())
                      .setInternalResults(
                          processResults(
                              rankingMixer.mixDeviceAndCloudResults(
                                  unfilteredTopNResults, scoredDeviceResults),
                              queryState,
                              loaderQueryOptions,
                              true,
                              false,
                              DataSource.PEOPLE_API_TOP_N))
                      .setCacheLastUpdatedTime(topNResult.getCacheLastUpdatedTime())
                      .setCallbackError(callbackError)
                      .setIsLastCallback(false)
                      .setCallbackMetadata(topNResult.getCallbackMetadata())
                      .setContainsPartialResults(topNResult.getContainsPartialResults())
                      .setResultsSourceType(DataSourceType.TOP_N)
                      .build());
            }
          };

      // This receiver routes top-N and device results into the mixing combiner; device results
      // reach no other consumer in this path.
      receiveResultsFromLoaders(
          queryState,
          new ResultReceiver(
              queryState, loaderQueryOptions, peopleCacheReceiver, combinedConsumer) {
            @Override
            public void provideTopNResults(TopNResult topNResult) {
              // The mixing combiner gets the top-N result before the live/top-N combiner does.
              resultCombiner.provideFirst(topNResult);
              super.provideTopNResults(topNResult);
            }

            @Override
            public void provideDeviceResults(DeviceContactsResult deviceContactsResult) {
              resultCombiner.provideSecond(deviceContactsResult);
            }
          },
          loaderQueryOptions);
    }
  }

  /**
   * Takes a consumer from the query state only when the people cache loader is enabled;
   * receiveResultsFromLoaders checks the same flag, so a consumer is requested exactly when that
   * loader will run.
   */
  private final Consumer<QueryResult> getPeopleCacheReceiverOrDefault(QueryState queryState) {
    boolean gmsCorePeopleCacheLoaderEnabled =
        clientConfigInternal.getGmsPeopleCacheLoaderEnabled();
    return gmsCorePeopleCacheLoaderEnabled ? queryState.getNextConsumer() : null;
  }

  /**
   * Only PEOPLE and FIELD grouping have a mixer; any other option throws AssertionError.
   */
  private AndroidLibContactRankingMixer createRankingMixer(
      LoaderQueryOptions loaderQueryOptions, AffinityContext affinityContext) {
    AndroidLibContactRankingMixer rankingMixer;
    switch (loaderQueryOptions.getResultsGroupingOption()) {
      case PEOPLE:
        rankingMixer = new AndroidLibPersonAffinityMixer(affinityContext);
        break;
      case FIELD:
        rankingMixer = new AndroidLibFieldAffinityMixer(affinityContext);
        break;
      default:
        throw new AssertionError(
            "No mixer defined for " + loaderQueryOptions.getResultsGroupingOption());
    }
    return rankingMixer;
  }

  /**
   * Return a {@link ListenableFuture} object that points to an ArrayList of {@link FeedbackData}
   * objects consisting of different representation of the cached data.
   */
  @Override
  public final ListenableFuture<Iterable<FeedbackData>> getFeedbackData() {
    // Runs on the executor once the top-N future completes; each section has its own try block, so
    // a failure in one still yields an error entry while the other sections are kept.
    return transform(
        futureTopNPeopleCache,
        new Function<TopNPeopleCache, Iterable<FeedbackData>>() {
          @Override
          public Iterable<FeedbackData> apply(TopNPeopleCache topNPeopleCache) {
            List<FeedbackData> feedbackDataList = new ArrayList<>();
            try {
              feedbackDataList.addAll(topNPeopleCache.getDataForFeedback());
            } catch (Exception exception) {
              feedbackDataList.add(
                  FeedbackData.create(
                      "populous-cache-error", Throwables.getStackTraceAsString(exception)));
            }

            // Dump the device contacts (CP2) rows.
            try {
              FeedbackData contactsFeedbackData;
              // Without the contacts permission, a single entry recording that fact replaces the
              // row dump.
              if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)
                  != PackageManager.PERMISSION_GRANTED) {
                contactsFeedbackData = FeedbackData.create("has-contacts-permission", "false");
              } else {
                // Selects Data rows that match the phone or email selection, ordered by starred
                // status, then contact count and recency; the LIMIT clause in the sort string caps
                // the result at 200 rows.
                Cursor cursor =
                    context.getContentResolver().query(
                        ContactsContract.Data.CONTENT_URI,
                        AndroidLibContactDebug.PROJECTION.toArray(new String[0]),
                        AndroidLibContactDebug.PHONE_SELECTION
                            + " OR "
                            + AndroidLibContactDebug.EMAIL_SELECTION,
                        null,
                        "starred DESC, times_contacted DESC, last_time_contacted DESC LIMIT 0, 200");
                List<ContactsDebugRow> rows = new ArrayList<>();
                try {
                  // Each column index is looked up by name in PROJECTION, so every name read here
                  // must appear in that list.
                  while (cursor.moveToNext()) {
                    ContactsDebugRow row = new ContactsDebugRow();
                    row.deviceContactId =
                        cursor.getString(AndroidLibContactDebug.PROJECTION.indexOf("contact_id"));
                    row.deviceLookupKey =
                        cursor.getString(AndroidLibContactDebug.PROJECTION.indexOf("lookup"));
                    row.mimeType =
                        cursor.getString(AndroidLibContactDebug.PROJECTION.indexOf("mimetype"));
                    row.emailOrPhone =
                        cursor.getString(AndroidLibContactDebug.PROJECTION.indexOf("data1"));
                    row.displayNamePrimary =
                        cursor.getString(AndroidLibContactDebug.PROJECTION.indexOf("display_name"));
                    row.phonebookLabel =
                        cursor.getString(
                            AndroidLibContactDebug.PROJECTION.indexOf("phonebook_label"));
                    row.photoUri =
                        cursor.getString(
                            AndroidLibContactDebug.PROJECTION.indexOf("photo_thumb_uri"));
                    row.timesContacted =
                        cursor.getInt(AndroidLibContactDebug.PROJECTION.indexOf("times_contacted"));
                    row.lastTimeContacted =
                        cursor.getLong(
                            AndroidLibContactDebug.PROJECTION.indexOf("last_time_contacted"));
                    // The times-used columns are read only when HAS_TIMES_USED is set.
                    if (AndroidLibContactDebug.HAS_TIMES_USED) {
                      row.timesUsed =
                          cursor.getInt(AndroidLibContactDebug.PROJECTION.indexOf("times_used"));
                      row.lastTimeUsed =
                          cursor.getLong(
                              AndroidLibContactDebug.PROJECTION.indexOf("last_time_used"));
                    }
                    row.ownerAccountName =
                        cursor.getString(AndroidLibContactDebug.PROJECTION.indexOf("account_name"));
                    row.ownerAccountType =
                        cursor.getString(AndroidLibContactDebug.PROJECTION.indexOf("account_type"));
                    rows.add(row);
                  }
                } finally {
                  // Runs in finally so the cursor is closed even when reading a row throws.
                  if (cursor != null) {
                    cursor.close();
                  }
                }
                ContactsDebug contactsDebug = new ContactsDebug();
                // The rows are serialized as a nano proto and stored as bytes under the cp2 label.
                contactsDebug.row = rows.toArray(new ContactsDebugRow[0]);
                contactsFeedbackData =
                    FeedbackData.create("cp2", MessageNano.toByteArray(contactsDebug));
              }
              feedbackDataList.add(contactsFeedbackData);
            } catch (Exception exception) {
              // Any failure in the device contacts section becomes an entry holding the stack
              // trace text.
              feedbackDataList.add(
                  FeedbackData.create(
                      "cp2-data-error", Throwables.getStackTraceAsString(exception)));
            }
            return feedbackDataList;
          }
        },
        executorService);
  }

  @Override
  public final ListenableFuture<ImmutableList<InternalResult>> getGroupMembers(
      String groupId, GetGroupMembersOptions getGroupMembersOptions) {

    // Waits for the top-N cache without blocking, then returns the cache's own group-members
    // future for groupId; directExecutor runs this short step on the completing thread.
    return Futures.transformAsync(
        futureTopNPeopleCache,
        topNPeopleCache -> topNPeopleCache.getGroupMembers(groupId),
        directExecutor());
  }

  /**
   * Starts each enabled loader and sends its output to the receiver; every loader that throws is
   * replaced by an empty failed result, so the receiver still gets a value for each source it
   * waits on.
   */
  private final void receiveResultsFromLoaders(
      QueryState queryState, ResultReceiver receiver, LoaderQueryOptions loaderQueryOptions) {
    // The device load runs on the executor; on failure, an empty FAILED_UNKNOWN result is supplied
    // so the mixing combiner can still complete.
    executorService.submit(
        () -> {
          try {
            deviceContactLoader.loadItems(queryState.query, loaderQueryOptions, receiver::provideDeviceResults);
          } catch (Exception e) {
            Log.e(TAG, "Uncaught exception loading device contacts", e);
            metricLogger.logError(
                MetricErrorLabel.DEVICE_CONTACTS, MetricErrorCause.UNCAUGHT_EXCEPTION);
            receiver.provideDeviceResults(
                DeviceContactsResult.emptyResult(DataSourceResponseStatus.FAILED_UNKNOWN));
          }
        });
    // The listener runs only after the future has completed, so get() here returns at once or
    // throws.
    futureTopNPeopleCache.addListener(
        () -> {
          try {
            futureTopNPeopleCache.get().loadItems(
                queryState.query,
                loaderQueryOptions,
                receiver::provideTopNResults);
          } catch (InterruptedException unexpected) {
            // Interruption is logged as a metric and reported as an empty FAILED_INTERRUPTED top-N
            // result with the default affinity context.
            metricLogger.logError(MetricErrorLabel.TOPN, MetricErrorCause.INTERRUPTED);
            receiver.provideTopNResults(TopNResult.builder()
                .setStatus(DataSourceResponseStatus.FAILED_INTERRUPTED)
                .setAffinityContext(AffinityContext.DEFAULT_AFFINITY_CONTEXT)
                .setItems(ImmutableList.of())
                .build());
          } catch (Exception e) {
            // This catches failed cache initialization (surfacing as ExecutionException) and
            // exceptions from loadItems, and reports both as an empty FAILED_UNKNOWN result.
            Log.e(TAG, "Uncaught exception building TopN cache.", e);
            metricLogger.logError(MetricErrorLabel.TOPN, MetricErrorCause.UNCAUGHT_EXCEPTION);
            receiver.provideTopNResults(TopNResult.builder()
                .setStatus(DataSourceResponseStatus.FAILED_UNKNOWN)
                .setAffinityContext(AffinityContext.DEFAULT_AFFINITY_CONTEXT)
                .setItems(ImmutableList.of())
                .build());
          }
        },
        executorService);

    // Same flag as getPeopleCacheReceiverOrDefault, so this loader runs only when a people cache
    // consumer was requested.
    if (clientConfigInternal.getGmsPeopleCacheLoaderEnabled()) {
      executorService.submit(
          () -> {
            try {
              peopleCacheLoader.loadItems(receiver::providePeopleCacheResults);
            } catch (Exception e) {
              Log.e(TAG, "Uncaught exception loading GmsCore people cache", e);
              metricLogger.logError(
                  MetricErrorLabel.GMSCORE_AUTOCOMPLETE, MetricErrorCause.UNCAUGHT_EXCEPTION);
              receiver.providePeopleCacheResults(
                  PeopleCacheResult.emptyResult(DataSourceResponseStatus.FAILED_UNKNOWN));
            }
          });
    }

    // With live autocomplete on, the query is sent to the live loader on the executor; with it
    // off, EMPTY is supplied right away on the calling thread, so the live input of the combiner
    // is still filled.
    if (loaderQueryOptions.getUseLiveAutocomplete()) {
      executorService.submit(
          () -> {
            try {
              livePeopleApiLoader.loadItems(
                  clientConfigInternal,
                  receiver::provideLivePeopleApiResults,
                  queryState.query);
            } catch (Exception e) {
              Log.e(TAG, "Uncaught exception loading live results", e);
              metricLogger.logError(
                  MetricErrorLabel.PAPI_AUTOCOMPLETE, MetricErrorCause.UNCAUGHT_EXCEPTION);
              receiver.provideLivePeopleApiResults(
                  LivePeopleApiResult.builder()
                      .setStatus(DataSourceResponseStatus.FAILED_UNKNOWN)
                      .build());
            }
          });
    } else {
      receiver.provideLivePeopleApiResults(LivePeopleApiResult.EMPTY);
    }
  }

  @Override
  public final boolean getHadContactsPermission() {
    // Reports whether device contacts were readable, as the device contact loader sees it.
    return deviceContactLoader.hasLocalDeviceContactsPermission();
  }
}
