/*
 * Holds the values of one QueryResult in final fields, which the getters return as they are. When
 * it is built through AutoValue_QueryResult$Builder, the results and both flags have already been
 * checked as set and the callback metadata filled with a default. The error, cache time and
 * affinity context may still be null.
 */
package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.core.AffinityContext;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.android.libraries.social.populous.suggestions.core.InternalResult;
import com.google.common.collect.ImmutableList;

final class AutoValue_QueryResult extends QueryResult {
  private final ImmutableList<InternalResult> internalResults;
  private final CallbackError callbackError;
  private final boolean isLastCallback;
  private final int resultsSourceType;
  private final boolean containsPartialResults;
  private final AutocompletionCallbackMetadata callbackMetadata;
  /**
   * Boxed, so null stands for no known update time.
   */
  private final Long cacheLastUpdatedTime;
  private final AffinityContext affinityContext;

  /**
   * Does no checks of its own and relies on the builder for them.
   */
  AutoValue_QueryResult(ImmutableList<InternalResult> internalResults,
      CallbackError callbackError, boolean isLastCallback, int resultsSourceType,
      boolean containsPartialResults, AutocompletionCallbackMetadata callbackMetadata,
      Long cacheLastUpdatedTime, AffinityContext affinityContext) {
    this.internalResults = internalResults;
    this.callbackError = callbackError;
    this.isLastCallback = isLastCallback;
    this.resultsSourceType = resultsSourceType;
    this.containsPartialResults = containsPartialResults;
    this.callbackMetadata = callbackMetadata;
    this.cacheLastUpdatedTime = cacheLastUpdatedTime;
    this.affinityContext = affinityContext;
  }

  @Override
  public final ImmutableList<InternalResult> getInternalResults() {
    return internalResults;
  }

  @Override
  public final CallbackError getCallbackError() {
    return callbackError;
  }

  @Override
  public final boolean getIsLastCallback() {
    return isLastCallback;
  }

  @Override
  public final int getResultsSourceType() {
    return resultsSourceType;
  }

  @Override
  public final boolean getContainsPartialResults() {
    return containsPartialResults;
  }

  @Override
  public final AutocompletionCallbackMetadata getCallbackMetadata() {
    return callbackMetadata;
  }

  @Override
  public final Long getCacheLastUpdatedTime() {
    return cacheLastUpdatedTime;
  }

  @Override
  public final AffinityContext getAffinityContext() {
    return affinityContext;
  }

  @Override
  public final String toString() {
    // Covers only the results, the error, the two flags and the source type; the metadata, cache
    // time and affinity context are left out.
    return "QueryResult{internalResults=" + internalResults + ", callbackError=" + callbackError
        + ", isLastCallback=" + isLastCallback + ", resultsSourceType=" + resultsSourceType
        + ", containsPartialResults=" + containsPartialResults + "}";
  }
}
