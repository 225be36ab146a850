/*
 * Turns people-lookup RPC responses into Person objects keyed by the requested PersonId and
 * delivers them to a PeopleLookupListener. makeListPeopleByKnownIdCall sends ids through the
 * known-id loader; depending on a feature flag, it either attaches a completion runnable to a
 * future or passes a Consumer callback. GetPeopleResponse results arrive through
 * GetPeopleResponseConsumer and GetPeopleResponseRunnable. Both response types go through a
 * createPeopleMap overload, which stores each returned item in the PersonCache and builds Persons
 * with createPerson. handlePeopleRpcResult then works out the not-found ids, logs metrics and
 * calls the listener under the caller's lock. The config is copied with exact matching forced on,
 * and that copy drives the matcher, the person factory and the ordering used by
 * singleItemFromConvention.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$Builder;
import com.google.android.libraries.social.populous.core.ClientConfigInternal$TopNCacheStatus;
import com.google.android.libraries.social.populous.core.Consumer;
import com.google.android.libraries.social.populous.core.DataSourceResponseStatusTransformer;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.LruCacheSet;
import com.google.android.libraries.social.populous.core.MetadataField;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.core.PersonId$Builder;
import com.google.android.libraries.social.populous.core.PersonId$Type;
import com.google.android.libraries.social.populous.core.Photo;
import com.google.android.libraries.social.populous.logging.AutoValue_MetricApiResultDetails$Builder;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricApiResultDetails;
import com.google.android.libraries.social.populous.logging.MetricApiResultDetails$Builder;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.suggestions.core.AndroidPeopleApiUtil;
import com.google.android.libraries.social.populous.suggestions.core.Cancellable;
import com.google.android.libraries.social.populous.suggestions.core.Field;
import com.google.android.libraries.social.populous.suggestions.core.InternalResult;
import com.google.android.libraries.social.populous.suggestions.core.InternalResultBuilder;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.android.libraries.social.populous.suggestions.core.PersonCache;
import com.google.android.libraries.social.populous.suggestions.getpeople.GetPeopleLoader;
import com.google.android.libraries.social.populous.suggestions.getpeople.GetPeopleResponse;
import com.google.android.libraries.social.populous.suggestions.getpeople.GetPeopleResponse$PersonResponse;
import com.google.android.libraries.social.populous.suggestions.listpeoplebyknownid.AndroidListPeopleByKnownIdLoader;
import com.google.android.libraries.social.populous.suggestions.listpeoplebyknownid.AndroidListPeopleByKnownIdLoader$$ExternalSyntheticLambda3;
import com.google.android.libraries.social.populous.suggestions.listpeoplebyknownid.AndroidListPeopleByKnownIdLoader$1;
import com.google.android.libraries.social.populous.suggestions.listpeoplebyknownid.AutoValue_ListPeopleByKnownIdResponse$Builder;
import com.google.android.libraries.social.populous.suggestions.listpeoplebyknownid.ListPeopleByKnownIdLoader;
import com.google.android.libraries.social.populous.suggestions.listpeoplebyknownid.ListPeopleByKnownIdResponse;
import com.google.android.libraries.social.populous.suggestions.listpeoplebyknownid.ListPeopleByKnownIdResponse$Builder;
import com.google.android.libraries.social.populous.suggestions.listpeoplebyknownid.ListPeopleByKnownIdResponse$Match;
import com.google.android.libraries.social.populous.suggestions.matcher.Matcher;
import com.google.common.base.Function;
import com.google.common.base.Stopwatch;
import com.google.common.base.Supplier;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListeningExecutorService;

import googledata.experiments.mobile.populous_android.features.AvatarFeature;
import googledata.experiments.mobile.populous_android.features.GrpcLoaderFeature;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds one matcher, person factory and stopwatch lock for every lookup it serves, so concurrent
 * lookups share them and must pass their own lock and callback counter per call.
 */
public final class GetPeopleById {
  public final PersonCache personCache;
  public final GetPeopleLoader getPeopleLoader;
  public final MetricLogger metricLogger;
  /**
   * Read when each result arrives, so the logged cache status at result can differ from the status
   * captured at query time.
   */
  public final Supplier<ClientConfigInternal$TopNCacheStatus> currentCacheStatusSupplier;
  public final ListeningExecutorService executorService;
  /**
   * The three RPC stopwatches come from the metric logger and are reset but not started here;
   * resetRpcStopWatch is what starts a stopwatch.
   */
  public final Stopwatch emailRpcStopwatch;
  public final Stopwatch phoneRpcStopwatch;
  public final Stopwatch gaiaRpcStopwatch;
  private final ListPeopleByKnownIdLoader listPeopleByKnownIdLoader;
  private final ClientConfigInternal clientConfigInternal;
  private final PersonFactory personFactory;
  private final Matcher matcher;
  /**
   * Guards resetRpcStopWatch, so the running check, the latency log, the reset and the restart
   * happen as one step even when several threads share a stopwatch.
   */
  private final Object rpcStopwatchLock = new Object();

  public GetPeopleById(PersonCache personCache,
      ListPeopleByKnownIdLoader listPeopleByKnownIdLoader,
      GetPeopleLoader getPeopleLoader,
      ClientConfigInternal inputConfigInternal,
      ListeningExecutorService executorService,
      MetricLogger metricLogger,
      Function<ClientConfigInternal, Matcher> matcherProvider,
      Supplier<ClientConfigInternal$TopNCacheStatus> currentCacheStatusSupplier) {
    // The input config is not used directly: a copy with requireExactMatch set to true is built,
    // and the matcher, the person factory and the field ordering all read that copy.
    ClientConfigInternal$Builder configBuilder = inputConfigInternal.toBuilder();
    configBuilder.setRequireExactMatch$ar$ds(true);
    this.clientConfigInternal = configBuilder.build();

    this.personCache = personCache;
    this.listPeopleByKnownIdLoader = listPeopleByKnownIdLoader;
    this.getPeopleLoader = getPeopleLoader;
    this.metricLogger = metricLogger;
    // The matcher is built from the exact-match copy, so createPerson only marks fields that
    // exactly match the looked-up id.
    this.matcher = matcherProvider.apply(clientConfigInternal);
    this.currentCacheStatusSupplier = currentCacheStatusSupplier;
    this.executorService = executorService;

    // PersonFactory which is used to compose the Person objects which we return to the
    // consumers of the library.
    personFactory = PersonFactory.create(clientConfigInternal, "", 0L);
    // Each stopwatch is reset right after creation, so isRunning is false until resetRpcStopWatch
    // first starts it.
    emailRpcStopwatch = metricLogger.createStopwatch();
    emailRpcStopwatch.reset$ar$ds$79f8b0b1_0();
    phoneRpcStopwatch = metricLogger.createStopwatch();
    phoneRpcStopwatch.reset$ar$ds$79f8b0b1_0();
    gaiaRpcStopwatch = metricLogger.createStopwatch();
    gaiaRpcStopwatch.reset$ar$ds$79f8b0b1_0();
  }

  /**
   * Filters items before they become Persons. With returnContactsWithProfileIdOnly set, only an
   * item with at least one profile id passes; otherwise every item passes. The options are cast to
   * AutoValue_PeopleLookupOptions, so any other implementation throws ClassCastException.
   */
  public static final boolean isItemUsable$ar$ds(PeopleApiLoaderItem item,
      PeopleLookupOptions lookupOptions) {
    if (((AutoValue_PeopleLookupOptions) lookupOptions).returnContactsWithProfileIdOnly) {
      return !item.getProfileIds().isEmpty();
    } else {
      return true;
    }
  }

  /**
   * Every id is built with type PROFILE_ID from the response's person id, whatever id type was
   * requested. Each response's item is cached before the usability check, so the cache also holds
   * items that are left out of the returned map.
   */
  public final Map<PersonId, Person> createPeopleMap(GetPeopleResponse rpcResponse,
      PeopleLookupOptions options, PersonCache localPersonCache) {
    Map<PersonId, Person> peopleMap;
    peopleMap = new HashMap<>();
    Iterator iterator = rpcResponse.getPersonResponses().listIterator();
    while (iterator.hasNext()) {
      GetPeopleResponse$PersonResponse personResponse =
          (GetPeopleResponse$PersonResponse) iterator.next();
      PersonId$Builder idBuilder = PersonId.builder();
      idBuilder.setType$ar$ds$9cc3f15e_0(PersonId$Type.PROFILE_ID);
      idBuilder.setId$ar$ds$d8dbfba9_0(personResponse.getPersonId());
      PersonId matchedPersonId = idBuilder.build();
      // The duplicate check comes before the cache put, so a later response for the same id
      // neither overwrites the cached item nor replaces the Person.
      if (peopleMap.containsKey(matchedPersonId)) {
        continue; // We've already seen a person for this lookup id
      }
      PeopleApiLoaderItem responsePerson = personResponse.getPerson();
      // Caching happens even when the item is unusable, so a later lookup can find it in the cache
      // though this map omits it.
      localPersonCache.put(matchedPersonId, responsePerson);
      if (isItemUsable$ar$ds(responsePerson, options)) {
        Person person = createPerson(responsePerson, matchedPersonId, options);
        peopleMap.put(matchedPersonId, person);
      }
    }
    return peopleMap;
  }

  /**
   * Chooses by personMask. A value of 0 throws; 2 takes the matched-only path through case 1; 1 or
   * any other value includes the whole item. For example, a mask of 2 gives 2 - 1 = 1, so case 1
   * runs.
   */
  public final Person createPerson(PeopleApiLoaderItem item, PersonId personId,
      PeopleLookupOptions options) {
    int personMask = ((AutoValue_PeopleLookupOptions) options).personMask$ar$edu;
    if (personMask == 0) {
      // Throwing null raises a NullPointerException, so a mask of 0 is rejected before the switch.
      throw null;
    }
    switch (personMask - 1) {
      // Builds a Person with at most one field, photo and display name, chosen to fit the
      // looked-up id.
      case 1:
        // Build an InternalResult to represent the item.
        InternalResult itemInternalResult = item.toInternalResult(false);

        // Run the matching logic against the looked-up id.
        matcher.match(ImmutableList.of(itemInternalResult), new Cancellable(), personId.getId(),
            false);

        // Form the suggestion (Person) for the item, using only the fields that matched.
        List<Field> matchingFields = Lists.newArrayList(Iterables.filter(
            itemInternalResult.getFields(),
            candidate -> {
              // Because this lambda runs only inside the outer case 1, personMask - 1 is 1 here
              // and only the first branch applies.
              Field field = (Field) candidate;
              switch (personMask - 1) {
                case 1:
                  // A field is kept only if the matcher attached match info to it and its field
                  // type maps to the lookup id's type. For example, when an email id is looked up,
                  // a matched phone field is dropped.
                  if (!field.getMetadata().matchInfos.isEmpty()
                      && field.getFieldType().personIdType == personId.getType()) {
                    return true;
                  }
                  return false;

                case 0:
                default:
                  return true;
              }
            }));
        // An empty metadata list means no extra filter, so this returns the single field that the
        // ordering convention ranks first, or an empty list.
        ImmutableList<Field> matchedFields =
            singleItemFromConvention(matchingFields, ImmutableList.of());

        // In this path the filter rejects every target, so matchingTargets is empty and
        // matchedInAppNotificationTargets is an empty list.
        List<InAppNotificationTarget> matchingTargets = Lists.newArrayList(Iterables.filter(
            itemInternalResult.getInAppNotificationTargets(),
            target -> {
              switch (personMask - 1) {
                case 1:
                  return false;

                case 0:
                default:
                  return true;
              }
            }));
        ImmutableList<InAppNotificationTarget> matchedInAppNotificationTargets =
            singleItemFromConvention(matchingTargets, ImmutableList.of());

        // If any field or target matched, photos and display names are limited to their
        // metadata.
        List<PersonFieldMetadata> matchedMetadata;
        // With nothing matched, matchedMetadata stays empty, so photos and display names are
        // chosen from all of the item's entries. Otherwise only entries that pass the per-metadata
        // check against the matched fields' metadata can be chosen.
        if (matchingFields.isEmpty() && matchingTargets.isEmpty()) {
          matchedMetadata = ImmutableList.of();
        } else {
          // The concatenation is copied to a list first, because Lists.transform takes a List and
          // returns a lazy view over it.
          List<MetadataField> metadataFields = ImmutableList.copyOf(
              FluentIterable.concat(matchingFields, matchingTargets));
          matchedMetadata = Lists.transform(metadataFields, MetadataField::getMetadata);
        }
        ImmutableList<Photo> matchedPhotos =
            singleItemFromConvention(itemInternalResult.photos, matchedMetadata);

        // Counts metric 37 only when the flag is on and the chosen photo is not a default photo.
        if (AvatarFeature.INSTANCE.get().enableHasAvatarLoggingInLookups()
            && !matchedPhotos.isEmpty() && !matchedPhotos.get(0).getIsDefault()) {
          MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(metricLogger, 37,
              AutocompleteExtensionLoggingIds.EMPTY);
        }

        // The builder starts from the whole item and then overwrites fields, photos, display names
        // and targets with the chosen single-item lists; every other part of the item is carried
        // over unchanged.
        InternalResultBuilder internalResultBuilder = InternalResultBuilder.newBuilder();
        internalResultBuilder.mergeFrom$ar$ds(itemInternalResult);
        internalResultBuilder.fields = matchedFields;
        internalResultBuilder.photos = matchedPhotos;
        internalResultBuilder.displayNames = singleItemFromConvention(
            itemInternalResult.getDisplayNames(), matchedMetadata);
        internalResultBuilder.inAppNotificationTargets = matchedInAppNotificationTargets;
        InternalResult matchedItemInternalResult = internalResultBuilder.build();

        // Count which kind of item was kept and clear the match infos of the first one.
        if (matchedItemInternalResult.getFields().isEmpty()
            && matchedItemInternalResult.getInAppNotificationTargets().isEmpty()) {
          MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(metricLogger, 13,
              AutocompleteExtensionLoggingIds.EMPTY);
        } else if (!matchedItemInternalResult.getFields().isEmpty()) {
          MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(metricLogger, 14,
              AutocompleteExtensionLoggingIds.EMPTY);
          ((Field) matchedItemInternalResult.getFields().get(0)).getMetadata().matchInfos =
              ImmutableList.of();
        } else if (!matchedItemInternalResult.getInAppNotificationTargets().isEmpty()) {
          MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(metricLogger, 16,
              AutocompleteExtensionLoggingIds.EMPTY);
          ((InAppNotificationTarget) matchedItemInternalResult.getInAppNotificationTargets()
              .get(0)).getMetadata().matchInfos = ImmutableList.of();
        }
        // The Person is built from the trimmed result, not from the full item.
        return personFactory.build(matchedItemInternalResult);
      // Mask 1 and any unexpected mask value build the Person from the full, unmatched item.
      case 0:
      default:
        // Include all of the fields, photos, etc.
        InternalResult internalResult = item.toInternalResult(false);
        Person person = personFactory.build(internalResult);
        return person;
    }
  }

  /**
   * Marks requested ids with no person as not found, logs metrics, and hands the found people to
   * the listener. On an error response those ids also count as not found but stay out of the
   * not-found cache; ids whose items are filtered out go into it.
   */
  public final void handlePeopleRpcResult$ar$edu(List<PersonId> requestedIds,
      Object consumerIntervalLock,
      PeopleLookupListener outerListener, AtomicInteger callbacksLeft,
      int rpcLatencyMetricIdentifier, int rpcRequestedIdsSizeMetricIdentifier,
      int topNCacheStatusAtQuery, Stopwatch rpcStopwatch, int rpcCallStatus,
      Map<PersonId, Person> peopleMap, int source) {
    // Remember the requested ids that returned no person.
    ImmutableSet<PersonId> notFoundIds = ImmutableSet.copyOf(
        Iterables.filter(requestedIds, personId -> !peopleMap.containsKey(personId)));
    // The not-found set lives on the shared person cache, so its entries are seen by later lookups
    // that use the same cache.
    LruCacheSet notFoundIdsCache = personCache.notFoundIds;
    // A null result means the status carries no error; the code below then caches not-found ids,
    // logs result status 2 and reports no errors.
    CallbackError baseCallbackError = CallbackError.createIfError$ar$edu(source, rpcCallStatus);
    if (baseCallbackError == null) {
      // Each id is stored with LruCacheSet.PRESENT as its value, so the cache works as a set; the
      // LRU bound can evict old ids.
      for (PersonId personId : notFoundIds) {
        notFoundIdsCache.cache.put(personId, LruCacheSet.PRESENT);
      }
    }

    // The first counter is raised by the number of people found and the second by the number of
    // ids not found, under the metric ids the caller passed in.
    MetricLogger$_CC.$default$increment$ar$edu(this.metricLogger, rpcLatencyMetricIdentifier,
        peopleMap.size(), AutocompleteExtensionLoggingIds.EMPTY);
    MetricLogger$_CC.$default$increment$ar$edu(this.metricLogger,
        rpcRequestedIdsSizeMetricIdentifier, notFoundIds.size(),
        AutocompleteExtensionLoggingIds.EMPTY);
    // Taking the caller's lock makes the decrement and the listener call one step, so the callback
    // marked last is also the last to reach the listener among those sharing this lock.
    synchronized (consumerIntervalLock) {
      int cacheStatusAtResult =
          Enums.map$ar$edu$ar$edu(this.currentCacheStatusSupplier.get().metadataCacheStatus$ar$edu);
      MetricLogger metricLogger = this.metricLogger;
      // Result status is 2 on success and 4 when an error was built.
      int resultStatus = baseCallbackError == null ? 2 : 4;
      MetricApiResultDetails$Builder detailsBuilder = MetricApiResultDetails.builder();
      ((AutoValue_MetricApiResultDetails$Builder) detailsBuilder).cacheStatusAtQuery$ar$edu =
          topNCacheStatusAtQuery;
      ((AutoValue_MetricApiResultDetails$Builder) detailsBuilder).cacheStatusAtResult$ar$edu =
          cacheStatusAtResult;
      // The result index is always 1 here.
      Integer num = 1;
      ((AutoValue_MetricApiResultDetails$Builder) detailsBuilder).resultIndex = num;
      detailsBuilder.setItemCount$ar$ds(peopleMap.size());
      ((AutoValue_MetricApiResultDetails$Builder) detailsBuilder).latency = rpcStopwatch;
      // The logged data source is always 6, whatever source value was passed in.
      detailsBuilder.setDataSource$ar$ds$ar$edu(6);
      MetricLogger$_CC.$default$logApiResult$ar$edu(metricLogger, 10, resultStatus,
          detailsBuilder.build(), null, AutocompleteExtensionLoggingIds.EMPTY);
      // The listener receives an immutable copy, so it cannot change the map built by
      // createPeopleMap.
      ImmutableMap<PersonId, Person> serverPeople = ImmutableMap.copyOf(peopleMap);
      PeopleLookupMetadata$Builder metadataBuilder = PeopleLookupMetadata.builder();
      // The callback whose decrement reaches zero is marked last. For example, with callbacksLeft
      // at 2, the first result drops it to 1 (false) and the second to 0 (true).
      metadataBuilder.setIsLastCallback$ar$ds(callbacksLeft.decrementAndGet() == 0);
      metadataBuilder.setErrors$ar$ds(
          baseCallbackError == null
              ? ImmutableList.<CallbackError>of()
              : ImmutableList.<CallbackError>of(baseCallbackError));
      ((AutoValue_PeopleLookupMetadata$Builder) metadataBuilder).callbackDelayStatus$ar$edu = 2;
      metadataBuilder.setNotFoundIds$ar$ds(notFoundIds);
      // Counts every requested id, found or not, as sent to the network.
      Integer numberSentToNetwork = requestedIds.size();
      ((AutoValue_PeopleLookupMetadata$Builder) metadataBuilder).numberSentToNetwork =
          numberSentToNetwork;
      outerListener.onResultsAvailable(serverPeople, metadataBuilder.build());
    }
  }

  /**
   * Looks up the given ids through the list-people-by-known-id loader and hands the response
   * to handlePeopleRpcResult.
   */
  public final void makeListPeopleByKnownIdCall$ar$edu(List<PersonId> lookupIds,
      PersonId$Type originalPersonIdType, Object consumerIntervalLock,
      AtomicInteger callbacksLeft, PeopleLookupListener lookupListener,
      PeopleLookupOptions options, int rpcLatencyMetricIdentifier,
      int rpcRequestedIdsSizeMetricIdentifier, int topNCacheStatusAtQuery,
      Stopwatch latencyStopwatch, Stopwatch rpcStopwatch) {
    // Restarts the shared RPC stopwatch before sending the request. latencyStopwatch, not
    // rpcStopwatch, is the one passed on to handlePeopleRpcResult as the latency.
    resetRpcStopWatch(rpcStopwatch);
    // Both branches use the same loader and the same response handling; they differ in how the
    // response arrives, through a future or through a callback.
    if (GrpcLoaderFeature.useAsyncLoaders()) {
      // Lists.transform gives a lazy view, so the raw id strings are read from lookupIds when the
      // loader uses them.
      List ids = Lists.transform(lookupIds, PersonId::getId);
      // The loader is cast to the Android implementation, so any other ListPeopleByKnownIdLoader
      // throws ClassCastException here.
      AndroidListPeopleByKnownIdLoader loader =
          (AndroidListPeopleByKnownIdLoader) listPeopleByKnownIdLoader;
      ListenableFuture responseFuture;
      // Without network, no request is sent; an already completed future carrying only status 7
      // goes through the same completion path.
      if (!AndroidPeopleApiUtil.isNetworkAvailable(loader.context)) {
        // No network: complete right away with a status-only response.
        ListPeopleByKnownIdResponse$Builder responseBuilder = ListPeopleByKnownIdResponse.builder();
        ((AutoValue_ListPeopleByKnownIdResponse$Builder) responseBuilder).status$ar$edu$c987380a_0 =
            7;
        responseFuture = Futures.immediateFuture(responseBuilder.build());
      } else {
        // Once the account data future finishes, the lambda runs on the loader's executor service
        // and produces the response future.
        responseFuture = AbstractTransformFuture.create(loader.accountDataFuture,
            new AndroidListPeopleByKnownIdLoader$$ExternalSyntheticLambda3(loader, ids,
                originalPersonIdType),
            loader.executorService);
      }

      // Once the response is done, build the people map and report it to the listener.
      Runnable rpcCompletionRunnable = new Runnable() {
        @Override
        public void run() {
          ListPeopleByKnownIdResponse rpcResponse;
          try {
            // The runnable only runs after the future completes, so getDone returns at once. Any
            // failure, including a failed request, becomes a response that has only a status
            // derived from the throwable.
            rpcResponse = (ListPeopleByKnownIdResponse) Futures.getDone(responseFuture);
          } catch (Throwable t) {
            ListPeopleByKnownIdResponse$Builder errorBuilder = ListPeopleByKnownIdResponse.builder();
            ((AutoValue_ListPeopleByKnownIdResponse$Builder) errorBuilder).status$ar$edu$c987380a_0 =
                DataSourceResponseStatusTransformer.fromThrowable$ar$edu(t);
            rpcResponse = errorBuilder.build();
          }
          // Selects the known-id overload, which keys people by the requested type rather than
          // PROFILE_ID.
          Map<PersonId, Person> peopleMap =
              createPeopleMap(rpcResponse, originalPersonIdType, options, personCache);
          // Source 6 marks the result as coming from the known-id path.
          handlePeopleRpcResult$ar$edu(lookupIds, consumerIntervalLock,
              lookupListener, callbacksLeft, rpcLatencyMetricIdentifier,
              rpcRequestedIdsSizeMetricIdentifier, topNCacheStatusAtQuery, latencyStopwatch,
              rpcResponse.getStatus$ar$edu(),
              peopleMap, 6);
        }
      };

      // Completion handling runs on this class's executor service, not on the loader's executor
      // service.
      responseFuture.addListener(rpcCompletionRunnable, executorService);
    } else {
      List ids = Lists.transform(lookupIds, PersonId::getId);
      // The callback path does the same work as the runnable, but it receives the response
      // directly instead of reading a future.
      Consumer consumer = value -> {
        ListPeopleByKnownIdResponse rpcResponse = (ListPeopleByKnownIdResponse) value;
        Map<PersonId, Person> peopleMap =
            createPeopleMap(rpcResponse, originalPersonIdType, options, personCache);
        handlePeopleRpcResult$ar$edu(lookupIds, consumerIntervalLock,
            lookupListener, callbacksLeft, rpcLatencyMetricIdentifier,
            rpcRequestedIdsSizeMetricIdentifier, topNCacheStatusAtQuery, latencyStopwatch,
            rpcResponse.getStatus$ar$edu(),
            peopleMap, 6);
      };
      AndroidListPeopleByKnownIdLoader loader =
          (AndroidListPeopleByKnownIdLoader) listPeopleByKnownIdLoader;
      if (!AndroidPeopleApiUtil.isNetworkAvailable(loader.context)) {
        // No network: answer right away with a status-only response.
        ListPeopleByKnownIdResponse$Builder responseBuilder = ListPeopleByKnownIdResponse.builder();
        ((AutoValue_ListPeopleByKnownIdResponse$Builder) responseBuilder).status$ar$edu$c987380a_0 =
            7;
        // Here the consumer runs on the calling thread, so the listener can be called before this
        // method returns.
        consumer.accept(responseBuilder.build());
      } else {
        // With DirectExecutor, the loader callback runs on whichever thread completes the account
        // data future.
        Futures.addCallback(loader.accountDataFuture,
            new AndroidListPeopleByKnownIdLoader$1(loader, consumer, ids, originalPersonIdType),
            DirectExecutor.INSTANCE);
      }
    }
  }

  /**
   * Logs the latency of a still running RPC stopwatch that has run for less than 500 ms,
   * otherwise counts the event, then restarts the stopwatch.
   */
  public final void resetRpcStopWatch(Stopwatch resetRequest) {
    synchronized (rpcStopwatchLock) {
      // A stopwatch that is not running, or that has run for 500 ms or more, is only counted. For
      // example, 120 ms elapsed logs latency, while 800 ms elapsed raises counter 15.
      if ((resetRequest.isRunning) && (resetRequest.elapsed(TimeUnit.MILLISECONDS) < 500)) {
        MetricLogger$_CC.$default$logLatency$ar$edu(metricLogger, 10, resetRequest,
            AutocompleteExtensionLoggingIds.EMPTY);
      } else {
        // Else, we just want to know how often this scenario happens.
        MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(metricLogger, 15,
            AutocompleteExtensionLoggingIds.EMPTY);
      }
      // The stopwatch is reset before it is started, so the next reading measures only from this
      // call.
      resetRequest.reset$ar$ds$79f8b0b1_0();
      resetRequest.start$ar$ds$db96ddcc_0();
    }
  }

  /** Returns at most one item: the one preferred by the ordering convention. */
  final <T extends MetadataField> ImmutableList<T> singleItemFromConvention(
      Iterable<T> items, List<PersonFieldMetadata> otherMetadata) {
    // An empty input returns an empty list right away, so min is never called on an empty
    // iterable.
    if (Iterables.isEmpty(items)) {
      return ImmutableList.of();
    }
    // An empty otherMetadata list means no restriction; otherwise an item is kept only if the
    // lambda accepts it against at least one of the given metadata entries.
    if (!otherMetadata.isEmpty()) {
      items =
          Iterables.filter(
              items,
              metadataField -> Iterables.any(
                  otherMetadata,
                  new GetPeopleById$$ExternalSyntheticLambda7(metadataField)));
    }
    // The metadata filter may remove every item, which again gives an empty list instead of an
    // exception from min.
    if (Iterables.isEmpty(items)) {
      return ImmutableList.of();
    }
    // The ordering's min is the convention's preferred item; Guava's Ordering.min returns the
    // first of several equal least items.
    return ImmutableList.of(
        (T) clientConfigInternal
            .metadataFieldOrderingConvention
            .ordering
            .min(items));
  }

  /**
   * Keys each Person by the match's lookup id with the caller's id type, so results line up with
   * the requested PersonIds.
   */
  public final Map<PersonId, Person> createPeopleMap(ListPeopleByKnownIdResponse rpcResponse,
      PersonId$Type personIdType, PeopleLookupOptions options, PersonCache localPersonCache) {
    Map<PersonId, Person> peopleMap;
    peopleMap = new HashMap<>();
    Iterator iterator = rpcResponse.getMatches().listIterator();
    while (iterator.hasNext()) {
      ListPeopleByKnownIdResponse$Match shallowPerson =
          (ListPeopleByKnownIdResponse$Match) iterator.next();
      PersonId$Builder idBuilder = PersonId.builder();
      idBuilder.setType$ar$ds$9cc3f15e_0(personIdType);
      idBuilder.setId$ar$ds$d8dbfba9_0(shallowPerson.getLookupId());
      PersonId originalPersonId = idBuilder.build();
      // Only the first match for a lookup id is used; later matches are skipped before any
      // caching.
      if (peopleMap.containsKey(originalPersonId)) {
        continue; // We've already seen a person for this lookup id
      }
      // Persons of the match are cached up to the first usable one, which stays in the map.
      for (Object personKey : shallowPerson.getPersonIds()) {
        PeopleApiLoaderItem responsePerson =
            (PeopleApiLoaderItem) rpcResponse.getPeople().get((String) personKey);
        localPersonCache.put(originalPersonId, responsePerson);
        if (isItemUsable$ar$ds(responsePerson, options)) {
          Person person = createPerson(responsePerson, originalPersonId, options);
          peopleMap.put(originalPersonId, person);
          break;
        }
      }
    }
    return peopleMap;
  }
}
