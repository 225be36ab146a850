package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.core.AffinityContext;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.android.libraries.social.populous.suggestions.core.InternalResult;
import com.google.common.collect.ImmutableList;

/** One callback's worth of ranked results for a query, with where they came from. */
public abstract class QueryResult {

  public abstract ImmutableList<InternalResult> getInternalResults();

  /** Null when the source reported no error. */
  public abstract CallbackError getCallbackError();

  public abstract boolean getIsLastCallback();

  /** The data source type number; 0 when unknown. */
  public abstract int getResultsSourceType();

  public abstract boolean getContainsPartialResults();

  public abstract AutocompletionCallbackMetadata getCallbackMetadata();

  public abstract Long getCacheLastUpdatedTime();

  public abstract AffinityContext getAffinityContext();

  /** Not partial unless set. */
  public static QueryResult$Builder builder() {
    QueryResult$Builder builder = new AutoValue_QueryResult$Builder();
    builder.setContainsPartialResults(false);
    return builder;
  }
}
