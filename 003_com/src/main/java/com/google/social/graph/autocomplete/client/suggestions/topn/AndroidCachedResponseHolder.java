/*
 * Holds one cached top-N suggestions response that several threads share, and builds that response
 * from a ranked-targets server reply. fromResponse wraps each person or group target in a memoized
 * supplier, resolves the first numRankedTargets of them into the item list, and derives lookup
 * maps keyed by person id, group id and contact-method key. publishResponse swaps a new response
 * in by compare-and-set unless the current one is preferred over it. It then indexes the items,
 * calls the refresh callback, marks the cache available and counts down the latch that
 * getWhenAvailable may wait on. get replaces an expired response with an empty placeholder.
 */
package com.google.social.graph.autocomplete.client.suggestions.topn;

import static com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiParser.createGroupAffinity;
import static com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiParser.parseScoringParams;
import static com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiParser.toAffinityContext;
import static com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiParser.toPeopleApiLoaderItem;
import static com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiParser.toPersonFieldMetadata;

import com.google.auto.value.AutoValue;
import com.google.common.base.Function;
import com.google.common.base.Platform;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.ListRankedTargetsLiteResponse;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.RankedTargetLite;
import com.google.social.graph.autocomplete.client.common.$AutoValue_GroupOrigin;
import com.google.social.graph.autocomplete.client.common.$AutoValue_Name;
import com.google.social.graph.autocomplete.client.common.AffinityContext;
import com.google.social.graph.autocomplete.client.common.Consumer;
import com.google.social.graph.autocomplete.client.common.ContactMethodField;
import com.google.social.graph.autocomplete.client.common.ContainerType;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;
import com.google.social.graph.autocomplete.client.common.GroupOrigin;
import com.google.social.graph.autocomplete.client.common.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.social.graph.autocomplete.client.common.PeopleApiTopNClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.PersonFieldMetadata;
import com.google.social.graph.autocomplete.client.common.PersonId;
import com.google.social.graph.autocomplete.client.common.Photo;
import com.google.social.graph.autocomplete.client.common.Provenance;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiGroupParser;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPeopleApiUtil.RequestType;
import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPhoneNumbers;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult.InternalResultSource;
import com.google.social.graph.autocomplete.client.suggestions.common.ListRankedInternalResponse;
import com.google.social.graph.autocomplete.client.suggestions.common.LoaderField;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;
import com.google.social.graph.autocomplete.client.suggestions.common.RankingScoringParam;
import com.google.social.graph.autocomplete.client.suggestions.common.ResultType;
import com.google.social.graph.wire.people.lite.proto.nano.TargetGroupLite;
import com.google.social.graph.wire.proto.peopleapi.nano.TargetGroupName;
import com.google.social.graph.wire.proto.peopleapi.nano.TargetGroupOrigin;
import com.google.social.graph.wire.proto.peopleapi.nano.TargetGroupPhoto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

public class AndroidCachedResponseHolder {

  /** Data class for storing entries in cache. */
  @AutoValue
  public abstract static class CachedResponse implements Iterable<PeopleApiLoaderItem> {

    /**
     * True for responses built through fromEmptyResponse; fromResponse sets it to false.
     */
    public abstract boolean isEmptyResponse();

    public abstract RequestType getRequestType();

    @Nullable
    public abstract UUID getRequestBatchId();

    public abstract ImmutableList<PeopleApiLoaderItem> getItems();

    public abstract AffinityContext getAffinityContext();

    public abstract ImmutableList<RankingScoringParam> getScoringParams();

    public abstract DataSourceResponseStatus getDataSourceResponseStatus();

    public abstract ImmutableMap<PersonId, PeopleApiLoaderItem> getPersonMap();

    public abstract ImmutableMap<String, PeopleApiLoaderItem> getGroupMap();

    public abstract ImmutableSetMultimap<String, InAppNotificationTarget> getFieldInAppNotificationTargetMap();

    /**
     * Wall-clock milliseconds, compared against System.currentTimeMillis in isFresh and isExpired.
     * Empty responses use 0, which get treats as a placeholder that does not expire. fromResponse
     * does not set this, so the caller must set it before build.
     */
    public abstract long getLastUpdated();

    public abstract long getCacheRefreshWindowMsec();

    /**
     * A negative value turns off expiry in isExpired.
     */
    public abstract long getCacheInvalidateTimeMsec();

    public abstract boolean getContainsPartialResults();

    /**
     * Set by publishResponse only after this response wins the compare-and-set. It is volatile so
     * that readers on other threads see the new index, and it holds the empty index until then.
     */
    public volatile TopNIndexer.TopNIndex index = TopNIndexer.EMPTY_INDEX;

    @Override
    public Iterator<PeopleApiLoaderItem> iterator() {
      return getItems().iterator();
    }

    /**
     * Builds the placeholder used when nothing is cached or the cached response has expired:
     * request type EMPTY_CACHE, no items, and zero timestamps and windows.
     */
    public static CachedResponse createEmptyResponse(
        DataSourceResponseStatus status, @Nullable UUID requestBatchId) {
      return CachedResponse.builder()
          .fromEmptyResponse(status)
          .setRequestBatchId(requestBatchId)
          .build();
    }

    /**
     * Presets partial results to false, so fromEmptyResponse and fromResponse callers can build
     * without setting it.
     */
    public static Builder builder() {
      return new AutoValue_AndroidCachedResponseHolder_CachedResponse.Builder()
          .setContainsPartialResults(false);
    }

    /**
     * Fresh means not expired and updated less than the refresh window ago. For example, a 60000
     * ms window with the last update 30000 ms ago gives true. With the window of 0 used by empty
     * responses, the age would have to be negative.
     */
    public final boolean isFresh() {
      final long now = System.currentTimeMillis();
      return !isExpired() && now - getLastUpdated() < getCacheRefreshWindowMsec();
    }

    /**
     * Expired once the age reaches the invalidate time. With the invalidate time of 0 that empty
     * responses use, any age of 0 or more counts as expired, which is why get also checks
     * lastUpdated.
     */
    public final boolean isExpired() {
      long cacheInvalidateTimeMsec = getCacheInvalidateTimeMsec();
      return cacheInvalidateTimeMsec >= 0
          && System.currentTimeMillis() - getLastUpdated() >= cacheInvalidateTimeMsec;
    }

    /**
     * Decides whether this response should stay cached instead of other. If both have no items,
     * the strictly newer one wins. Otherwise, when this request type's priority is at least
     * other's, this wins if it is fresh or other is stale. A lower-priority response wins only
     * when it is fresh and other is stale; for example, priority 1 fresh against priority 2 fresh
     * gives false.
     */
    public final boolean isPreferredOver(CachedResponse other) {
      boolean useHighLatencyData =
          getRequestType().priority >= other.getRequestType().priority;
      if (getItems().isEmpty() && other.getItems().isEmpty()) {
        return getLastUpdated() > other.getLastUpdated();
      }
      if (useHighLatencyData) {
        return isFresh() || !other.isFresh();
      } else {
        return isFresh() && !other.isFresh();
      }
    }

    @AutoValue.Builder
    public abstract static class Builder {

      public abstract AndroidCachedResponseHolder.CachedResponse build();

      abstract Builder setEmptyResponse(boolean isEmpty);

      public abstract Builder setRequestType(RequestType requestType);

      abstract Builder setPersonMap(ImmutableMap<PersonId, PeopleApiLoaderItem> personMap);

      abstract Builder setFieldInAppNotificationTargetMap(
          ImmutableSetMultimap<String, InAppNotificationTarget> fieldInAppNotificationTargetMap);

      public abstract Builder setGroupMap(Map<String, PeopleApiLoaderItem> groupMap);

      public abstract Builder setAffinityContext(AffinityContext affinityContext);

      public abstract Builder setScoringParams(
          ImmutableList<RankingScoringParam> scoringParams);

      public abstract Builder setItems(ImmutableList<PeopleApiLoaderItem> items);

      public abstract Builder setDataSourceResponseStatus(DataSourceResponseStatus status);

      public abstract Builder setLastUpdated(long lastUpdated);

      public abstract Builder setCacheRefreshWindowMsec(long millis);

      public abstract Builder setCacheInvalidateTimeMsec(long millis);

      public abstract Builder setContainsPartialResults(boolean containsPartialResults);

      public abstract Builder setRequestBatchId(@Nullable UUID requestBatchId);

      /** Initializes the builder using the default fallback response parameters. */
      public final Builder fromEmptyResponse(DataSourceResponseStatus status) {
        // Sets every required field, so build succeeds right away; the batch id stays null unless
        // set later. A lastUpdated of 0 makes get skip the expiry check for this placeholder.
        return this.setEmptyResponse(true)
            .setRequestType(RequestType.EMPTY_CACHE)
            .setAffinityContext(AffinityContext.DEFAULT_AFFINITY_CONTEXT)
            .setScoringParams(ImmutableList.<RankingScoringParam>of())
            .setItems(ImmutableList.<PeopleApiLoaderItem>of())
            .setDataSourceResponseStatus(status)
            .setFieldInAppNotificationTargetMap(
                ImmutableSetMultimap.<String, InAppNotificationTarget>of())
            .setPersonMap(ImmutableMap.<PersonId, PeopleApiLoaderItem>of())
            .setGroupMap(ImmutableMap.<String, PeopleApiLoaderItem>of())
            .setLastUpdated(0)
            .setCacheRefreshWindowMsec(0)
            .setCacheInvalidateTimeMsec(0);

      }

      /** Initializes the builder from a people API response. */
      public final Builder fromResponse(
          ListRankedInternalResponse response, PeopleApiTopNClientConfigInternal clientSettings, Locale locale) {
        // A missing response or missing payload yields an empty response marked FAILED_UNKNOWN
        // instead of an exception.
        if (response == null || response.listRankedTargetsLiteResponse == null) {
          return this.fromEmptyResponse(DataSourceResponseStatus.FAILED_UNKNOWN);
        }
        ListRankedTargetsLiteResponse targets = response.listRankedTargetsLiteResponse;
        final RankedTargetLite[] rankedTargets = targets.rankedTarget;

        // Only the first numRankedTargets targets end up in the item list.
        Integer numRankedTargets = targets.numRankedTargets != null ? targets.numRankedTargets : rankedTargets.length;

        // Resolves a memoized supplier; used by the lazy member view and by the final item list.
        Function<Supplier<PeopleApiLoaderItem>, PeopleApiLoaderItem> function
            = Supplier::get;

        AndroidPhoneNumbers phoneNumbers = new AndroidPhoneNumbers(locale);
        List<Supplier<PeopleApiLoaderItem>> suppliers
            = new ArrayList<>(numRankedTargets);

        // Maps each person id to its memoized person supplier, so group parsing can reach persons
        // without building them a second time.
        Map<String, Supplier<PeopleApiLoaderItem>> rawGroupMap
            = new HashMap<>();
        // Lazily resolved view of the person items, used to look up group members.
        Map<String, PeopleApiLoaderItem> groupMap
            = Maps.transformValues(rawGroupMap, function);

        // Counts every target, including empty ones that are skipped, so the numRankedTargets
        // cutoff applies to positions in the raw array.
        int count = 0;
        for (RankedTargetLite rankedTarget : rankedTargets) {
          count++;
          Supplier<PeopleApiLoaderItem> item;
          if (rankedTarget.getPerson() != null) {
            // Memoized, so a person is converted only once, whether it is first reached as a group
            // member or from the ranked list.
            item = Suppliers.memoize(() -> {
              return toPeopleApiLoaderItem(clientSettings, phoneNumbers,
                  rankedTarget.getPerson(), InternalResultSource.TOP_N_TARGETS);
            });
            // Every person is registered, even past the cutoff, so groups can resolve members that
            // are not in the item list themselves. When a person id repeats, the later supplier
            // replaces the earlier one.
            rawGroupMap.put(rankedTarget.getPerson().personId,
                item);
          } else if (rankedTarget.getGroup() != null) {
            item = Suppliers.memoize(() -> {
              TargetGroupLite group = rankedTarget.getGroup();
              // The parser reads members through groupMap, which calls get on person suppliers.
              // Group suppliers only run when the list is resolved after the loop, so every person
              // in the array is registered by then.
              AndroidPeopleApiGroupParser parser = new AndroidPeopleApiGroupParser(group, groupMap);
              ImmutableList<PeopleApiLoaderItem> members = parser.groupMembersBuilder.build();
              // Takes the larger of the reported size and the resolved member count. For example,
              // reported 5 with 3 members resolved gives 5, and no reported size with 3 members
              // gives 3.
              int groupSize = Math.max(
                  parser.targetGroup.metadata != null && parser.targetGroup.metadata.size != null
                      ? parser.targetGroup.metadata.size.intValue() : 0,
                  members.size());
              // Stays null, not an empty list, when the group has no origin entries.
              ImmutableList<GroupOrigin> origins = null;
              if (parser.targetGroup.origin != null && parser.targetGroup.origin.length > 0) {
                ImmutableList.Builder<GroupOrigin> originsBuilder = ImmutableList.builder();
                for (TargetGroupOrigin origin : parser.targetGroup.origin) {
                  TargetGroupName name = origin.name;
                  TargetGroupPhoto photo = origin.photo;
                  // A name is attached only when the origin has a display name; it gets an empty
                  // label and cloud provenance.
                  GroupOrigin.Builder originBuilder = new $AutoValue_GroupOrigin.Builder()
                      .setGroupType(origin.type)
                      .setName(name != null && name.displayName != null
                          ? new $AutoValue_Name.Builder()
                              .setDisplayName(name.displayName)
                              .setLabel("")
                              .setMetadata(PersonFieldMetadata.builder()
                                  .addProvenance(Provenance.CLOUD)
                                  .setContainerType(ContainerType.UNKNOWN_CONTAINER)
                                  .setEncodedContainerId(null)
                                  .setIsPrimary(false)
                                  .build())
                              .build()
                          : null);
                  // A photo is attached only when the origin carries a URL.
                  originsBuilder.add(originBuilder
                      .setPhoto(photo != null && photo.url != null
                          ? Photo.builder()
                              .setSource(1)
                              .setValue(photo.url)
                              .setMetadata(toPersonFieldMetadata(null, InternalResultSource.TOP_N_TARGETS))
                              .setIsDefault(false)
                              .build()
                          : null)
                      .build());
                }
                origins = originsBuilder.build();
              }
              return PeopleApiLoaderItem.builder()
                  .setDisplayNames(ImmutableList.of())
                  .setGroupMembers(members)
                  .setGroupSize(groupSize)
                  .setGroupOrigins(origins)
                  .setInternalResultSource(InternalResultSource.TOP_N_TARGETS)
                  .setPhotos(ImmutableList.of())
                  .setPeopleApiAffinity(createGroupAffinity(parser.targetGroup))
                  .setResultType(ResultType.GROUP)
                  .setPeopleApiId(parser.targetGroup.groupId)
                  .build();
            });
          } else {
            // Empty input, don't do anything
            continue;
          }
          // Lists only targets at positions 1 through numRankedTargets. For example, a limit of 2
          // over three targets keeps the first two, minus any that were empty.
          if (count <= numRankedTargets) {
            suppliers.add(item);
          }
        }
        // copyOf forces each listed supplier in order, and that is when person and group items are
        // actually built; Lists.transform by itself is lazy.
        ImmutableList<PeopleApiLoaderItem> rankedTargetsList
            = ImmutableList.copyOf(
                Lists.transform(suppliers, Supplier::get));

        ImmutableSetMultimap.Builder<String, InAppNotificationTarget> fieldMapBuilder =
            ImmutableSetMultimap.builder();
        Map<PersonId, PeopleApiLoaderItem> personMap = new HashMap<>();
        Map<String, PeopleApiLoaderItem> groupMap2 = new HashMap<>();
        // The maps are built only from listed items, so persons reachable only as group members do
        // not appear in personMap.
        for (PeopleApiLoaderItem item : rankedTargetsList) {
          if (ResultType.isPersonLike(item.getResultType())) {
            for (LoaderField field : item.getLoaderFields()) {
              PersonId personId = field.getPersonId();
              // The earliest listed item wins for each person id.
              if (!personMap.containsKey(personId)) {
                personMap.put(personId, item);
              }
            }

            for (InAppNotificationTarget target : item.getInAppNotificationTargets()) {
              // Phone targets are also keyed by their phone-number field key, so a lookup by the
              // raw number finds them.
              if (target.getTargetType() == InAppNotificationTarget.TargetType.PHONE) {
                fieldMapBuilder.put(
                    ContactMethodField.createKey(
                        InternalFieldType.PHONE_NUMBER, target.getValue().toString()), target);
              }
              // Each target is also indexed under each originating field and under its own key;
              // the set multimap drops repeated identical pairs.
              for (ContactMethodField field : target.getOriginatingFields()) {
                fieldMapBuilder.put(field.getKey(), target);
              }
              fieldMapBuilder.put(target.getKey(), target);
            }
          } else if (item.getResultType() == ResultType.GROUP) {
            // Groups without an id are skipped, and the earliest listed group wins for each id.
            if (!Platform.stringIsNullOrEmpty(item.getPeopleApiId())) {
              String id = item.getPeopleApiId();
              if (!groupMap2.containsKey(id)) {
                groupMap2.put(id, item);
              }
            }
          }
        }
        // Request type, lastUpdated and batch id are not set here; the caller must set lastUpdated
        // and request type before build.
        return
            this.setEmptyResponse(false)
            .setAffinityContext(toAffinityContext(targets.affinityResponseContext))
            .setScoringParams(parseScoringParams(targets.affinityResponseContext))
            .setItems(rankedTargetsList)
            .setFieldInAppNotificationTargetMap(fieldMapBuilder.build())
            .setPersonMap(ImmutableMap.copyOf(personMap))
            .setCacheRefreshWindowMsec(clientSettings.getCacheRefreshWindowMs())
            .setCacheInvalidateTimeMsec(clientSettings.getCacheInvalidateTimeMs())
            .setGroupMap(ImmutableMap.copyOf(groupMap2))
            .setContainsPartialResults(response.containsPartialResults);
      }
    }
  }

  private static final String TAG = AndroidCachedResponseHolder.class.getSimpleName();

  /**
   * Starts with a count of 1, and every publishResponse counts it down, which releases
   * getWhenAvailable waiters after the first publish. Held in a public reference, so the latch can
   * be replaced; countDown on a latch already at zero has no effect.
   */
  public final AtomicReference<CountDownLatch> pendingLatch =
      new AtomicReference<CountDownLatch>(new CountDownLatch(1));

  /**
   * Starts with an empty placeholder, so get never returns null.
   */
  private final AtomicReference<CachedResponse> cachedResponse =
      new AtomicReference<CachedResponse>(
          CachedResponse.createEmptyResponse(DataSourceResponseStatus.FAILED_UNKNOWN, null));

  /**
   * Set after every publish attempt, including one whose response was not stored.
   */
  public final AtomicBoolean isCacheAvailable = new AtomicBoolean(false);

  private final TopNIndexer indexer;

  public AndroidCachedResponseHolder(TopNIndexer indexer) {
    this.indexer = indexer;
  }

  /**
   * Evicts an expired real response on read. compareAndSet leaves a response that another thread
   * published meanwhile in place, and the second read returns whatever is current.
   */
  final CachedResponse get() {
    CachedResponse response = cachedResponse.get();
    // The lastUpdated check excludes placeholders, which would otherwise always count as expired.
    if (response.getLastUpdated() > 0 && response.isExpired()) {
      // The current CachedResponse has expired so we should clear it.
      cachedResponse.compareAndSet(
          response, CachedResponse.createEmptyResponse(DataSourceResponseStatus.FAILED_UNKNOWN,
              null));
    }
    return cachedResponse.get();
  }

  /**
   * When asked, blocks until the current latch reaches zero; otherwise returns at once, possibly
   * with the empty placeholder.
   */
  final CachedResponse getWhenAvailable(boolean awaitPendingRequests) throws InterruptedException {
    if (awaitPendingRequests) {
      pendingLatch.get().await();
    }
    return this.get();
  }

  /**
   * Retries until the response is stored or the current value is preferred over it.
   * isHighestRequest forces replacement unless the current response shares the new one's batch id.
   * The finally block runs even when the response is rejected, so the callback then receives the
   * rejected response's items.
   */
  final void publishResponse(
      CachedResponse response, boolean isHighestRequest, Consumer<ImmutableList<PeopleApiLoaderItem>> onCacheRefresh) {
    try {
      CachedResponse current;
      // Keep trying to store the provided response until we get a value that is
      // preferred over the one we're storing.
      do {
        current = get();
        // Within the same batch, preference always decides, whatever isHighestRequest says.
        if (current.getRequestBatchId() != null
            && current.getRequestBatchId().equals(response.getRequestBatchId())) {
          isHighestRequest = false;
        }
        // A highest request skips the preference check and replaces the current value.
        if (!isHighestRequest && current.isPreferredOver(response)) {
          return;
        }
      } while (!cachedResponse.compareAndSet(current, response));
      // Indexing happens after the swap, so readers can briefly see the stored response with its
      // empty index.
      response.index = indexer.indexItems(response.getItems());
      String.format("Updated cached response: %d items", response.getItems().size());
    } finally {
      if (onCacheRefresh != null) {
        onCacheRefresh.accept(response.getItems());
      }
      isCacheAvailable.set(true);
      // Releases waiters in getWhenAvailable.
      pendingLatch.get().countDown();
    }
  }
}
