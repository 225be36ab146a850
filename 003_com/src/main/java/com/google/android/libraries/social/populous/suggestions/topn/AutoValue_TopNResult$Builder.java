/*
 * Collects TopNResult properties in public mutable fields and checks them in build. Setters for
 * object properties reject null at once, while build rejects any required property still unset, so
 * a built TopNResult always has items, a partial flag, an affinity context, callback metadata,
 * scoring params and a nonzero status. The cache time has no setter and is not checked, so it
 * stays null unless the public field is assigned.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.AffinityContext;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.android.libraries.social.populous.suggestions.core.RankingScoringParam;
import com.google.common.collect.ImmutableList;

public final class AutoValue_TopNResult$Builder extends TopNResult$Builder {
  /**
   * An int cannot be null, so 0 stands for unset and a status of 0 can never be built.
   */
  public int status;
  public ImmutableList<PeopleApiLoaderItem> items;
  /**
   * Boxed so build can tell an unset flag, null, from false.
   */
  public Boolean containsPartialResults;
  public AffinityContext affinityContext;
  public Long cacheLastUpdatedTime;
  public AutocompletionCallbackMetadata callbackMetadata;
  public ImmutableList<RankingScoringParam> scoringParams;

  @Override
  public final void setStatus(int status) {
    this.status = status;
  }

  @Override
  public final void setItems(ImmutableList<PeopleApiLoaderItem> items) {
    if (items == null) {
      throw new NullPointerException("Null items");
    }
    this.items = items;
  }

  @Override
  public final void setContainsPartialResults(boolean containsPartialResults) {
    this.containsPartialResults = containsPartialResults;
  }

  @Override
  public final void setAffinityContext(AffinityContext affinityContext) {
    if (affinityContext == null) {
      throw new NullPointerException("Null affinityContext");
    }
    this.affinityContext = affinityContext;
  }

  @Override
  public final void setCallbackMetadata(AutocompletionCallbackMetadata callbackMetadata) {
    if (callbackMetadata == null) {
      throw new NullPointerException("Null callbackMetadata");
    }
    this.callbackMetadata = callbackMetadata;
  }

  @Override
  public final void setScoringParams(ImmutableList<RankingScoringParam> scoringParams) {
    if (scoringParams == null) {
      throw new NullPointerException("Null scoringParams");
    }
    this.scoringParams = scoringParams;
  }

  @Override
  public final TopNResult build() {
    // A builder from TopNResult.builder() with status 2 and items set still fails here, because
    // the affinity context was never set.
    if (status == 0 || items == null || containsPartialResults == null || affinityContext == null
        || callbackMetadata == null || scoringParams == null) {
      throw new IllegalStateException("Missing required properties of TopNResult");
    }
    return new AutoValue_TopNResult(status, items, containsPartialResults, affinityContext,
        cacheLastUpdatedTime, callbackMetadata, scoringParams);
  }
}
