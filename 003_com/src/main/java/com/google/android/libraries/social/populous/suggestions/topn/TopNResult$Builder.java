/*
 * Declares the setters and build method of the TopNResult builder; TopNResult.builder() returns
 * the concrete builder with the partial flag, callback metadata and scoring params already set, so
 * callers still need status, items and affinity context.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.AffinityContext;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.android.libraries.social.populous.suggestions.core.RankingScoringParam;
import com.google.common.collect.ImmutableList;

public abstract class TopNResult$Builder {
  public abstract void setStatus(int status);

  public abstract void setItems(ImmutableList<PeopleApiLoaderItem> items);

  public abstract void setContainsPartialResults(boolean containsPartialResults);

  public abstract void setAffinityContext(AffinityContext affinityContext);

  public abstract void setCallbackMetadata(AutocompletionCallbackMetadata callbackMetadata);

  public abstract void setScoringParams(ImmutableList<RankingScoringParam> scoringParams);

  /**
   * Throws IllegalStateException in the concrete builder if a required property is unset.
   */
  public abstract TopNResult build();
}
