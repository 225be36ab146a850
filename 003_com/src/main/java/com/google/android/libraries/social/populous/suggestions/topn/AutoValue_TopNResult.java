/*
 * Holds one immutable TopNResult whose values the builder has already checked; the constructor
 * stores them as given and each getter returns its field unchanged. toString lists every property
 * by name.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.AffinityContext;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.android.libraries.social.populous.suggestions.core.RankingScoringParam;
import com.google.common.collect.ImmutableList;

final class AutoValue_TopNResult extends TopNResult {
  private final int status;
  private final ImmutableList<PeopleApiLoaderItem> items;
  private final boolean containsPartialResults;
  private final AffinityContext affinityContext;
  /**
   * The only property that may be null, since neither the builder nor this constructor requires
   * it.
   */
  private final Long cacheLastUpdatedTime;
  private final AutocompletionCallbackMetadata callbackMetadata;
  private final ImmutableList<RankingScoringParam> scoringParams;

  /**
   * The constructor is package-private and checks nothing itself, so in the shown code the
   * builder's build is what guarantees non-null values and a nonzero status.
   */
  AutoValue_TopNResult(int status, ImmutableList<PeopleApiLoaderItem> items,
      boolean containsPartialResults, AffinityContext affinityContext, Long cacheLastUpdatedTime,
      AutocompletionCallbackMetadata callbackMetadata,
      ImmutableList<RankingScoringParam> scoringParams) {
    this.status = status;
    this.items = items;
    // Here the flag is a primitive: build has already unboxed a Boolean it checked for null.
    this.containsPartialResults = containsPartialResults;
    this.affinityContext = affinityContext;
    this.cacheLastUpdatedTime = cacheLastUpdatedTime;
    this.callbackMetadata = callbackMetadata;
    this.scoringParams = scoringParams;
  }

  @Override
  public final int getStatus() {
    return status;
  }

  @Override
  public final ImmutableList<PeopleApiLoaderItem> getItems() {
    return items;
  }

  @Override
  public final boolean getContainsPartialResults() {
    return containsPartialResults;
  }

  @Override
  public final AffinityContext getAffinityContext() {
    return affinityContext;
  }

  @Override
  public final Long getCacheLastUpdatedTime() {
    // Returns null when no cache time was set, so callers must check before unboxing.
    return cacheLastUpdatedTime;
  }

  @Override
  public final AutocompletionCallbackMetadata getCallbackMetadata() {
    return callbackMetadata;
  }

  @Override
  public final ImmutableList<RankingScoringParam> getScoringParams() {
    return scoringParams;
  }

  @Override
  public final String toString() {
    // Concatenation prints a null cache time as the word null; the lists and other values use
    // their own toString.
    return "TopNResult{status=" + status + ", items=" + items + ", containsPartialResults="
        + containsPartialResults + ", affinityContext=" + affinityContext
        + ", cacheLastUpdatedTime=" + cacheLastUpdatedTime + ", callbackMetadata="
        + callbackMetadata + ", scoringParams=" + scoringParams + "}";
  }
}
