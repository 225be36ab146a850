package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.AffinityContext;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.PersonId;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.android.libraries.social.populous.suggestions.core.RankingScoringParam;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSetMultimap;

import googledata.experiments.mobile.populous_android.features.TopnFeature;

import java.util.Iterator;
import java.util.UUID;

/** Immutable data storage for the cache. */
public abstract class AndroidCachedResponseHolder$CachedResponse
    implements Iterable<PeopleApiLoaderItem> {
  /** Returns the list of items contained by the response. */
  public abstract ImmutableList<PeopleApiLoaderItem> getItems();

  /** Returns the response's request type. */
  public abstract int getRequestType$ar$edu();

  /** Returns true if the response is empty. */
  public abstract boolean isEmptyResponse();

  /** Returns the affinity context found for the response. */
  public abstract AffinityContext getAffinityContext();

  /** Returns the device scoring parameters found for the response. */
  public abstract ImmutableList<RankingScoringParam> getScoringParams();

  /** Returns a mapping of targets by field. */
  public abstract ImmutableSetMultimap<String, InAppNotificationTarget>
      getFieldInAppNotificationTargetMap();

  /**
   * Returns a mapping of all person items. A person is mapped to its parent PeopleApiLoaderItem.
   */
  public abstract ImmutableMap<PersonId, PeopleApiLoaderItem> getPersonMap();

  /**
   * Returns a mapping of all group items. A group is mapped to its parent PeopleApiLoaderItem.
   */
  public abstract ImmutableMap<String, PeopleApiLoaderItem> getGroupMap();

  /** Returns the requestBatchId of the response, may be null */
  public abstract UUID getRequestBatchId();

  /** Returns the data source status for the response. */
  public abstract int getDataSourceResponseStatus$ar$edu();

  /** Returns the refresh window for the response. */
  public abstract long getCacheRefreshWindowMsec();

  /** Returns the invalidation time for the response. */
  public abstract long getCacheInvalidateTimeMsec();

  /** Returns the last update time (in ms). */
  public abstract long getLastUpdated();

  public abstract boolean getContainsPartialResults();

  /** Index of the items; set once the response is published. */
  public volatile TopNIndexer$TopNIndex index = TopNIndexer.EMPTY_INDEX;

  /** Returns a builder for a CachedResponse. */
  public static AndroidCachedResponseHolder$CachedResponse$Builder builder() {
    AutoValue_AndroidCachedResponseHolder_CachedResponse$Builder builder =
        new AutoValue_AndroidCachedResponseHolder_CachedResponse$Builder();
    // Sets containsPartialResults by default, so a builder used without fromResponse still has
    // that field set.
    builder.setContainsPartialResults$ar$ds$26d20867_0();
    return builder;
  }

  /** Builds an empty response. */
  public static AndroidCachedResponseHolder$CachedResponse createEmptyResponse$ar$edu(
      int dataSourceResponseStatus) {
    // The request batch id is null here. publishResponse never treats a null existing batch id as
    // a match.
    return createEmptyResponse$ar$edu$33462879_0(dataSourceResponseStatus, null);
  }

  /** Builds an empty response. */
  public static AndroidCachedResponseHolder$CachedResponse createEmptyResponse$ar$edu$33462879_0(
      int dataSourceResponseStatus, UUID requestBatchId) {
    AndroidCachedResponseHolder$CachedResponse$Builder builder =
        builder().fromEmptyResponse$ar$edu(dataSourceResponseStatus);
    ((AutoValue_AndroidCachedResponseHolder_CachedResponse$Builder) builder).requestBatchId =
        requestBatchId;
    return builder.build();
  }

  /** Returns true if this response is expired. */
  public final boolean isExpired() {
    // A negative invalidate time means the response never expires. Example: invalidate time 60000,
    // lastUpdated 1000, now 61000; the age is 60000 >= 60000, so the response is expired. When the
    // override flag is on, the feature value replaces the per-response value.
    return getCacheInvalidateTimeMsecWithOverride() >= 0
        && System.currentTimeMillis() - getLastUpdated()
            >= getCacheInvalidateTimeMsecWithOverride();
  }

  /** Returns true if this response is fresh and doesn't need network refresh. */
  public final boolean isFresh() {
    final long currentTimeMillis = System.currentTimeMillis();
    // A response is fresh when it is not expired and its age is strictly below the refresh window.
    // Example: with a window of 30000, an age of 29999 is fresh and 30000 is not. A window of 0 is
    // never fresh.
    return !isExpired()
        && (currentTimeMillis - getLastUpdated())
            < (TopnFeature.useCacheExpiryOverrides()
                ? TopnFeature.cacheRefreshTimeMs()
                : getCacheRefreshWindowMsec());
  }

  /**
   * Returns true if this CachedResponse instance is preferred over {@code other} CachedResponse.
   *
   * <p>If this response has more reliable data than the data present in {@code other} then this
   * method returns true. On the other hand if this response has less reliable data than {@code
   * other} then this method returns false.
   */
  public final boolean isPreferredOver(AndroidCachedResponseHolder$CachedResponse other) {
    // This is not symmetric. When both have the same request type and both are fresh, each prefers
    // itself, so publishResponse keeps the existing response. A lower request type wins only when
    // it is fresh and the other is not.
    int comparison = Integer.compare(getRequestType$ar$edu(), other.getRequestType$ar$edu());

    // This applies only when both have no items; if just one is empty, the request type comparison
    // decides. Equal lastUpdated values return false.
    if (getItems().isEmpty() && other.getItems().isEmpty()) {
      // Only prefer this response if it has a later lastUpdate.
      return getLastUpdated() > other.getLastUpdated();
    } else if (comparison >= 0) {
      // If this response is at least as authoritative as the other, then prefer it if it is
      // fresh or the other response is not fresh.
      return isFresh() || !other.isFresh();
    } else {
      // If the other response is more authoritative, then only prefer this response if it is
      // fresh and the other is not.
      return isFresh() && !other.isFresh();
    }
  }

  /**
   * With the override flag on, one global invalidate time applies to every response, including in
   * isExpired.
   */
  public final long getCacheInvalidateTimeMsecWithOverride() {
    return TopnFeature.useCacheExpiryOverrides()
        ? TopnFeature.cacheInvalidateTimeMs()
        : getCacheInvalidateTimeMsec();
  }

  @Override
  public final Iterator<PeopleApiLoaderItem> iterator() {
    // Iterates in getItems order. ImmutableList iterators reject remove.
    return getItems().listIterator();
  }
}
