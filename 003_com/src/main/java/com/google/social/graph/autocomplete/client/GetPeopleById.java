/*
 * Looks up people for lists of ids through network loaders and turns each returned item into a
 * Person that is cached and handed to a listener. makeListPeopleByKnownIdCall sends ids of one
 * type in a single loader call. Its callback maps each response match back to the looked-up id and
 * passes the results to handlePeopleRpcResult. That method records ids with no result as not
 * found, logs metrics and delivers one listener callback under a lock the caller supplies.
 * createPerson can trim an item down to the single field or notification target that matched the
 * id, using singleItemFromConvention to pick it. Three RPC stopwatches are shared state, restarted
 * under one lock each time a call goes out.
 */
package com.google.social.graph.autocomplete.client;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.google.common.base.Stopwatch;
import com.google.common.base.Supplier;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Ordering;
import com.google.social.graph.autocomplete.client.common.AutoValue_PersonId;
import com.google.social.graph.autocomplete.client.common.CallbackError;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.ContactMethodField;
import com.google.social.graph.autocomplete.client.common.DataSource;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;
import com.google.social.graph.autocomplete.client.common.InAppNotificationTarget;
import com.google.social.graph.autocomplete.client.common.LruCacheSet;
import com.google.social.graph.autocomplete.client.common.MetadataField;
import com.google.social.graph.autocomplete.client.common.PersonFieldMetadata;
import com.google.social.graph.autocomplete.client.common.PersonId;
import com.google.android.libraries.social.populous.logging.MetricApiLabel;
import com.google.social.graph.autocomplete.client.logging.MetricApiResultDetails;
import com.google.android.libraries.social.populous.logging.MetricApiStatus;
import com.google.social.graph.autocomplete.client.logging.MetricCacheStatus;
import com.google.social.graph.autocomplete.client.logging.MetricCountLabel;
import com.google.social.graph.autocomplete.client.logging.MetricLatencyLabel;
import com.google.social.graph.autocomplete.client.logging.MetricLogger;
import com.google.social.graph.autocomplete.client.suggestions.common.Cancellable;
import com.google.social.graph.autocomplete.client.suggestions.common.Field;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResultBuilder;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;
import com.google.social.graph.autocomplete.client.suggestions.common.PersonCache;
import com.google.social.graph.autocomplete.client.suggestions.getpeople.GetPeopleLoader;
import com.google.social.graph.autocomplete.client.suggestions.listpeoplebyknownid.ListPeopleByKnownIdLoader;
import com.google.social.graph.autocomplete.client.suggestions.listpeoplebyknownid.ListPeopleByKnownIdResponse;
import com.google.social.graph.autocomplete.client.suggestions.matcher.Matcher;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Provides an API to lookup {@link Person} by their {@link PersonId}.
 */
public final class GetPeopleById {
  /**
   * Receives every item returned by either reply path, plus the ids that came back with no result.
   */
  public final PersonCache personCache;
  private final ListPeopleByKnownIdLoader listPeopleByKnownIdLoader;
  public final GetPeopleLoader getPeopleLoader;
  /**
   * Its ticker also drives the three RPC stopwatches created in the constructor.
   */
  public final MetricLogger metricLogger;
  private final Matcher matcher;
  /**
   * Read when a reply arrives, so the metadata cache status at result time can be logged next to
   * the status at query time.
   */
  public final Supplier<ClientConfigInternal.TopNCacheStatus> currentCacheStatusSupplier;
  /**
   * Each of these measures the gap between consecutive calls of one RPC; see resetRpcStopWatch.
   */
  public final Stopwatch emailRpcStopwatch;
  public final Stopwatch phoneRpcStopwatch;
  public final Stopwatch gaiaRpcStopwatch;

  /**
   * Copy of the caller's config with exact matching forced on; the matcher, the person factory and
   * the field ordering convention all read this copy.
   */
  private final ClientConfigInternal clientConfigInternal;
  private final PersonFactory personFactory;

  // Guards the RPC interval stopwatches.
  private final Object rpcStopwatchLock = new Object();

  /**
   * Returns the single most preferred of the provided {@link MetadataField}s. Fields whose
   * container matches one of {@code allKeptFieldsMetadata} are preferred; ties are settled by the
   * configured metadata field ordering convention. Returns an empty list if there are no fields.
   */
  private final <T extends MetadataField> ImmutableList<T> singleItemFromConvention(
      Iterable<T> fields, final List<PersonFieldMetadata> allKeptFieldsMetadata) {

    // Maps each item to true when its metadata shares container type and encoded container id with
    // any kept metadata. The explicit order puts true before false, so min picks a matching item
    // first. With an empty kept list every item maps to false and only the convention decides.
    Ordering<T> ordering = Ordering.explicit(Boolean.valueOf(true), Boolean.valueOf(false))
        .onResultOf(
            new Function<T, Boolean>() {
              @Override
              public Boolean apply(T field) {
                return Iterables.any(
                    allKeptFieldsMetadata,
                    new Predicate<PersonFieldMetadata>() {
                      @Override
                      public boolean apply(PersonFieldMetadata otherMetadata) {
                        PersonFieldMetadata thisMetadata = field.getMetadata();
                        // Null metadata on either side, or a null encoded container id, counts as
                        // no match rather than throwing.
                        return thisMetadata != null
                            && otherMetadata != null
                            && thisMetadata.getContainerType().isEquivalentTo(otherMetadata.getContainerType())
                            && thisMetadata.getEncodedContainerId() != null
                            && thisMetadata.getEncodedContainerId().equals(otherMetadata.getEncodedContainerId());
                      }
                    });
              }
            });

    // compound() is OK because the main Ordering is the Explicit one which has total ordering and
    // it will only be used to settle ties.
    if (!Iterables.isEmpty(fields)) {
      // Example: photo P1 comes from an unrelated container and photo P2 from the container of the
      // kept field; P2 maps to true and wins even if the convention ranks P1 first.
      return ImmutableList.of(ordering
          .<T>compound(clientConfigInternal.getMetadataFieldOrderingConvention().ordering)
          .min(fields));
    } else {
      return ImmutableList.<T>of();
    }
  }

  /**
   * Logs the latency between two calls to the same RPC call, used to find out any significant delay
   * observed between calls. Also restarts the stopwatch.
   *
   * @param stopwatch a reference to the stopwatch used to track the latency in question.
   */
  public final void resetRpcStopWatch(Stopwatch stopwatch) {
    synchronized (rpcStopwatchLock) {
      // An interval is logged only when a previous call left the stopwatch running less than 500
      // ms ago. Calls 200 ms apart log a 200 ms interval, while a first call (stopwatch still
      // stopped) or a gap of 800 ms counts as a first RPC instead.
      if (stopwatch.isRunning() && stopwatch.elapsed(TimeUnit.MILLISECONDS) < 500) {
        metricLogger.logLatency(MetricLatencyLabel.GET_PEOPLE_BY_ID_RPC_INTERVAL, stopwatch);
      } else {
        metricLogger.increment(MetricCountLabel.GET_PEOPLE_BY_ID_FIRST_RPC);
      }
      // Restarting in both branches makes every call the reference point for the next one.
      stopwatch.reset().start();
    }
  }

  /**
   * False only when the options ask for contacts with a profile id and the item has none; every
   * other item is usable.
   */
  public static boolean isItemUsable(PeopleApiLoaderItem item, PeopleLookupOptions options) {
    return !options.getReturnContactsWithProfileIdOnly() || !item.getProfileIds().isEmpty();
  }

  public GetPeopleById(
      PersonCache personCache,
      ListPeopleByKnownIdLoader listPeopleByKnownIdLoader,
      GetPeopleLoader getPeopleLoader,
      ClientConfigInternal clientConfigInternal,
      MetricLogger metricLogger,
      Function<ClientConfigInternal, Matcher> matcherConstructor,
      Supplier<ClientConfigInternal.TopNCacheStatus> currentCacheStatusSupplier) {
    // Regardless of the deployment config passed in, we want to make sure our matcher would match
    // only on exact matches. Thus, we generate a new deployment config to define this property
    // here.
    this.clientConfigInternal = clientConfigInternal
        .toBuilder()
        .setRequireExactMatch(true)
        .build();
    this.personCache = personCache;
    this.listPeopleByKnownIdLoader = listPeopleByKnownIdLoader;
    this.getPeopleLoader = getPeopleLoader;
    this.metricLogger = metricLogger;
    // The matcher is built from the modified config, not from the one passed in.
    this.matcher = matcherConstructor.apply(this.clientConfigInternal);
    this.currentCacheStatusSupplier = currentCacheStatusSupplier;
    this.personFactory = PersonFactory.create(this.clientConfigInternal, "", 0L);
    // Each stopwatch uses the logger's ticker and starts out stopped, so resetRpcStopWatch can
    // tell whether a previous call is available to measure the interval against.
    this.emailRpcStopwatch = Stopwatch.createStarted(metricLogger.ticker).reset();
    this.phoneRpcStopwatch = Stopwatch.createStarted(metricLogger.ticker).reset();
    this.gaiaRpcStopwatch = Stopwatch.createStarted(metricLogger.ticker).reset();
  }

  /**
   * Completes one RPC. Every id in originalIds that is not a key of personsReturnedByRpc counts as
   * missed, is cached as not found and is reported in the metadata, while the listener receives
   * the returned map unchanged.
   */
  final void handlePeopleRpcResult(
      List<PersonId> originalIds,
      Object callbackLock,
      PeopleLookupListener peopleLookupListener,
      AtomicInteger remainingCallbacks,
      MetricCountLabel requestHitMetric,
      MetricCountLabel requestMissMetric,
      MetricCacheStatus queryCacheStatus,
      Stopwatch latencyStopwatch,
      DataSourceResponseStatus dataSourceResponseStatus,
      Map<PersonId, Person> personsReturnedByRpc,
      DataSource dataSource) {
    // The set copy drops duplicates. With originalIds [a, b, b] and only a returned, missedIds is
    // {b}, while numberSentToNetwork below still reports 3.
    ImmutableSet<PersonId> missedIds =
        ImmutableSet.copyOf(
            Iterables.filter(originalIds, (id) -> !personsReturnedByRpc.containsKey(id)));

    for (PersonId missedId : missedIds) {
      personCache.notFoundIds.cache.put(missedId, LruCacheSet.PRESENT);
    }
    // Null when the response status carries no error. A non-null error turns the logged status
    // into FAILED_UNKNOWN and becomes the only entry in the callback's error list.
    CallbackError callbackError =
        CallbackError.createIfError(dataSource, dataSourceResponseStatus);

    // Hit and miss counts are logged outside the lock, before the callback runs.
    metricLogger.increment(requestHitMetric, personsReturnedByRpc.size());
    metricLogger.increment(requestMissMetric, missedIds.size());
    // Callbacks sharing the same lock are logged and delivered one at a time.
    synchronized (callbackLock) {
      MetricCacheStatus resultStatus = MetricCacheStatus.fromCacheStatus(
          currentCacheStatusSupplier.get().metadataCacheStatus);
      metricLogger.logApiResult(
          MetricApiLabel.GET_PEOPLE_BY_ID,
          (callbackError == null) ? MetricApiStatus.SUCCESS : MetricApiStatus.FAILED_UNKNOWN,
          MetricApiResultDetails.builder()
              .setCacheStatusAtQuery(queryCacheStatus)
              .setCacheStatusAtResult(resultStatus)
              .setResultIndex(1)
              .setLatency(latencyStopwatch)
              .build());
      // decrementAndGet runs inside the lock. With remainingCallbacks at 2, the first callback
      // sees 1 and the second sees 0, and only the one reaching 0 is flagged as last.
      peopleLookupListener.onResultsAvailable(
          ImmutableMap.copyOf(personsReturnedByRpc),
          PeopleLookupMetadata.builder()
              .setIsLastCallback(remainingCallbacks.decrementAndGet() == 0)
              .setErrors(
                  callbackError == null
                      ? ImmutableList.<CallbackError>of()
                      : ImmutableList.<CallbackError>of(callbackError))
              .setCallbackDelayStatus(
                  PeopleLookupMetadata.CallbackDelayStatus.WAITED_FOR_NETWORK_CALL)
              .setNotFoundIds(missedIds)
              .setNumberSentToNetwork(originalIds.size())
              .build());
    }
  }

  /**
   * Builds a Person from a loader item. Mask ordinals 1 and 2 trim it to what matched the id; any
   * other mask keeps the whole item.
   */
  public final Person createPerson(
      PeopleApiLoaderItem item, PersonId id, PeopleLookupOptions personLookupOptions) {
    switch (personLookupOptions.getPersonMask().ordinal()) {
      case 1:
      case 2:
        {
          // These masks keep only a single field or in-app notification target that matched the
          // looked-up id.
          InternalResult internalResult = item.toInternalResult(false);
          ImmutableList<InternalResult> internalResults = ImmutableList.of(internalResult);
          PersonFactory personFactory = this.personFactory;
          PeopleLookupOptions.PersonMask personMask = personLookupOptions.getPersonMask();
          // Runs the exact-match matcher against the looked-up id string; the filters below then
          // read each item's matchInfos to see what matched.
          matcher.match(internalResults, new Cancellable(), id.getId(), false);

          // Under ordinal 1 a field is kept only if the matcher marked it and its field type maps
          // to the same PersonId type as the id, so a field that matched but belongs to another id
          // type is dropped; ordinal 2 keeps no fields.
          List<Field> matchedFields =
              Lists.newArrayList(
                  Iterables.filter(
                      internalResult.getFields(),
                      (Field field) -> {
                        switch (personMask.ordinal()) {
                          case 1:
                            return !field.getMetadata().matchInfos.isEmpty()
                                && (field.getFieldType().personIdType == id.getType());
                          case 2:
                            return false;
                          default:
                            return true;
                        }
                      }));
          // The kept list is empty here, so the single field is chosen by the ordering convention
          // alone.
          ImmutableList<Field> fields = singleItemFromConvention(matchedFields, ImmutableList.of());

          // Ordinal 1 keeps no targets; ordinal 2 keeps a target that matched itself or through
          // any of its originating fields. At most one of the two kept lists can therefore be
          // non-empty.
          List<InAppNotificationTarget> matchedIants =
              Lists.newArrayList(
                  Iterables.filter(
                      internalResult.getInAppNotificationTargets(),
                      (InAppNotificationTarget target) -> {
                        switch (personMask.ordinal()) {
                          case 1:
                            return false;
                          case 2:
                            return (!target.getMetadata().matchInfos.isEmpty())
                                || (Iterables.any(
                                    target.getOriginatingFields(),
                                    (ContactMethodField field) ->
                                        !field.getMetadata().matchInfos.isEmpty()));
                          default:
                            return true;
                        }
                      }));
          ImmutableList<InAppNotificationTarget> iants =
              singleItemFromConvention(matchedIants, ImmutableList.of());
          // Metadata of every matched field and target, taken before each list is cut to one item,
          // so photos and display names from the same container as any match are preferred.
          List<PersonFieldMetadata> allKeptFieldsMetadata =
              (matchedFields.isEmpty() && matchedIants.isEmpty())
                  ? ImmutableList.of()
                  : Lists.transform(
                      ImmutableList.copyOf(Iterables.<MetadataField>concat(matchedFields, matchedIants)),
                      (metadataField) -> metadataField.getMetadata());
          InternalResultBuilder internalResultBuilder = new InternalResultBuilder();
          // Copies everything from the matched result, then replaces fields, photos, display names
          // and targets with single-item lists.
          internalResultBuilder.mergeFrom(internalResult);
          internalResultBuilder.fields = fields;
          internalResultBuilder.photos =
              singleItemFromConvention(internalResult.photos, allKeptFieldsMetadata);
          internalResultBuilder.displayNames =
              singleItemFromConvention(internalResult.getDisplayNames(), allKeptFieldsMetadata);
          internalResultBuilder.inAppNotificationTargets = iants;
          internalResult = internalResultBuilder.build();
          // Fields and targets are never both non-empty under these masks, so the field branch
          // serves ordinal 1 and the target branch serves ordinal 2.
          if (internalResult.getFields().isEmpty()
              && internalResult.getInAppNotificationTargets().isEmpty()) {
            metricLogger.increment(MetricCountLabel.GET_PEOPLE_BY_ID_ALL_FIELDS_REMOVED);
          } else if (!internalResult.getFields().isEmpty()) {
            metricLogger.increment(MetricCountLabel.GET_PEOPLE_BY_ID_FIELD_PRESENT);
            // Clears the match info the matcher left on the kept item, so the built Person carries
            // none.
            internalResult.getFields().get(0).getMetadata().matchInfos = ImmutableList.of();
          } else if (!internalResult.getInAppNotificationTargets().isEmpty()) {
            metricLogger.increment(MetricCountLabel.GET_PEOPLE_BY_ID_IANT_PRESENT);
            internalResult.getInAppNotificationTargets().get(0).getMetadata().matchInfos =
                ImmutableList.of();
          }
          return personFactory.build(internalResult, null);
        }
      default:
        // Other masks skip matching and trimming entirely.
        return personFactory.build(item.toInternalResult(false), null);
    }
  }

  /**
   * Sends all ids of one type in one loader call and handles the reply in the callback lambda. The
   * caller supplies the shared lock, countdown and metric labels, so several calls can feed one
   * listener.
   */
  public final void makeListPeopleByKnownIdCall(
      final List<PersonId> personIdsForCall,
      final PersonId.Type personIdType,
      final Object callbackLock,
      final AtomicInteger remainingCallbacks,
      final PeopleLookupListener peopleLookupListener,
      final PeopleLookupOptions options,
      final MetricCountLabel hitMetric,
      final MetricCountLabel missMetric,
      final MetricCacheStatus queryCacheStatus,
      final Stopwatch latencyStopwatch,
      final Stopwatch rpcStopwatch) {
    // The interval is measured when the request is sent, not when the reply arrives.
    resetRpcStopWatch(rpcStopwatch);
    // Only the raw id strings are sent; the type travels separately and is reattached to each
    // match's lookup id below.
    listPeopleByKnownIdLoader.listPeopleByKnownId(
        Lists.transform(personIdsForCall, PersonId::getId),
        personIdType,
        result -> {
          ListPeopleByKnownIdResponse response = (ListPeopleByKnownIdResponse) result;
          PersonCache personCache = GetPeopleById.this.personCache;
          Map<PersonId, Person> personsReturnedByRpc = new HashMap<>();
          for (ListPeopleByKnownIdResponse.Match match : response.getMatches()) {
            // Every item found for a match is cached under the looked-up id; a later usable item
            // replaces the Person built from an earlier one.
            PersonId personId =
                new AutoValue_PersonId.Builder()
                    .setType(personIdType)
                    .setId(match.getLookupId())
                    .build();
            // Once a lookup id has a usable Person from an earlier match, later matches for it are
            // skipped entirely, including their cache writes.
            if (personsReturnedByRpc.containsKey(personId)) {
              continue;
            }
            for (String resId : match.getPersonIds()) {
              PeopleApiLoaderItem res = response.getPeople().get(resId);
              // Every item is cached, even one that isItemUsable rejects below.
              personCache.put(personId, res);
              if (isItemUsable(res, options)) {
                Person found = createPerson(res, personId, options);
                personsReturnedByRpc.put(personId, found);
              }
            }
          }
          // Ids with no usable item are absent from the map and so are reported as not found.
          GetPeopleById.this.handlePeopleRpcResult(
              personIdsForCall,
              callbackLock,
              peopleLookupListener,
              remainingCallbacks,
              hitMetric,
              missMetric,
              queryCacheStatus,
              latencyStopwatch,
              response.getStatus(),
              personsReturnedByRpc,
              DataSource.PEOPLE_API_LIST_PEOPLE_BY_KNOWN_ID);
        });
  }
}
