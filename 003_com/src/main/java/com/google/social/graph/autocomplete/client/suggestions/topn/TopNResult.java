package com.google.social.graph.autocomplete.client.suggestions.topn;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.AffinityContext;
import com.google.social.graph.autocomplete.client.common.AutocompletionCallbackMetadata;
import com.google.social.graph.autocomplete.client.common.DataSourceResponseStatus;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;
import com.google.social.graph.autocomplete.client.suggestions.common.RankingScoringParam;

import javax.annotation.Nullable;

/** It holds the output result of the top n cache calls. */
@AutoValue
public abstract class TopNResult {
  static {
    // Package-private so only the AutoValue-generated subclass in this package can extend it;
    // instances come from builder().
    builder()
        .setAffinityContext(AffinityContext.DEFAULT_AFFINITY_CONTEXT)
        .setItems(ImmutableList.<PeopleApiLoaderItem>of())
        .setStatus(DataSourceResponseStatus.FAILED_UNKNOWN)
        .build();
  }

  TopNResult() {}

  /** Returns the status of the Top N Call. */
  public abstract DataSourceResponseStatus getStatus();

  /* Returns the list of items returned from the top n cache call. */
  public abstract ImmutableList<PeopleApiLoaderItem> getItems();

  /** Returns an indicator whether the items return contain partial results. */
  public abstract boolean getContainsPartialResults();

  /** Returns the affinity context of this top n cache call. */
  public abstract AffinityContext getAffinityContext();

  /**
   * Contains the last time the cache was updated; null when unknown (no cache available, or the
   * call failed).
   */
  @Nullable
  public abstract Long getCacheLastUpdatedTime();

  /** Metadata for the callback method call. */
  public abstract AutocompletionCallbackMetadata getCallbackMetadata();

  /** Ranking model scoring params. */
  public abstract ImmutableList<RankingScoringParam> getScoringParams();

  /**
   * Presets the defaults: not partial, empty callback metadata and no scoring params. Status,
   * items and affinity context get no default here, so callers set them before build(); the
   * cache time may stay unset (null).
   */
  public static Builder builder() {
    return new AutoValue_TopNResult.Builder()
        .setContainsPartialResults(false)
        .setCallbackMetadata(
            AutocompletionCallbackMetadata.builder()
                .build())
        .setScoringParams(ImmutableList.<RankingScoringParam>of());
  }

  @AutoValue.Builder
  public abstract static class Builder {

    /**
     * Package-private for the same reason; AutoValue_TopNResult.Builder supplies the
     * implementation.
     */
    Builder() {}

    public abstract Builder setStatus(DataSourceResponseStatus status);

    public abstract Builder setItems(ImmutableList<PeopleApiLoaderItem> items);

    public abstract Builder setContainsPartialResults(boolean containsPartialResults);

    public abstract Builder setAffinityContext(AffinityContext affinityContext);

    public abstract Builder setCacheLastUpdatedTime(@Nullable Long time);

    public abstract Builder setCallbackMetadata(AutocompletionCallbackMetadata metadata);

    public abstract Builder setScoringParams(ImmutableList<RankingScoringParam> scoringParams);

    /**
     * AutoValue's build() throws IllegalStateException if a required property is still unset.
     */
    public abstract TopNResult build();
  }
}
