package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.AffinityContext;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.android.libraries.social.populous.suggestions.core.RankingScoringParam;
import com.google.common.collect.ImmutableList;

/** What a top-N cache answers for one query: its items, status and the cache's metadata. */
public abstract class TopNResult {

  /** The status is a data source response status number; 0 is unset. */
  public abstract int getStatus();

  public abstract ImmutableList<PeopleApiLoaderItem> getItems();

  public abstract boolean getContainsPartialResults();

  public abstract AffinityContext getAffinityContext();

  public abstract Long getCacheLastUpdatedTime();

  public abstract AutocompletionCallbackMetadata getCallbackMetadata();

  public abstract ImmutableList<RankingScoringParam> getScoringParams();

  /** Not partial, default callback metadata and no scoring params unless set. */
  public static TopNResult$Builder builder() {
    TopNResult$Builder builder = new AutoValue_TopNResult$Builder();
    builder.setContainsPartialResults(false);
    builder.setCallbackMetadata(AutocompletionCallbackMetadata.builder().build());
    builder.setScoringParams(ImmutableList.of());
    return builder;
  }
}
