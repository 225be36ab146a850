/*
 * Collects the values of a QueryResult in public fields and checks them in build. The boxed
 * Boolean fields stay null until they are set, which lets build tell a missing flag from false.
 * resultsSourceType stays 0, and the error, last-updated time and affinity context stay null
 * unless assigned.
 */
package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.core.AffinityContext;
import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.android.libraries.social.populous.suggestions.core.InternalResult;
import com.google.common.collect.ImmutableList;

public final class AutoValue_QueryResult$Builder extends QueryResult$Builder {
  public ImmutableList<InternalResult> internalResults;
  public CallbackError callbackError;
  public Boolean isLastCallback;
  public int resultsSourceType;
  public Boolean containsPartialResults;
  public AutocompletionCallbackMetadata callbackMetadata;
  public Long cacheLastUpdatedTime;
  public AffinityContext affinityContext;

  @Override
  public final void setInternalResults(ImmutableList<InternalResult> internalResults) {
    // Null is rejected when it is set, so the check in build only catches results that were never
    // set.
    if (internalResults == null) {
      throw new NullPointerException("Null internalResults");
    }
    this.internalResults = internalResults;
  }

  @Override
  public final void setIsLastCallback(boolean isLastCallback) {
    this.isLastCallback = isLastCallback;
  }

  @Override
  public final void setContainsPartialResults(boolean containsPartialResults) {
    this.containsPartialResults = containsPartialResults;
  }

  /** Callback metadata left unset becomes the default metadata. */
  @Override
  public final QueryResult build() {
    // This is filled before the check below, so even a failing build leaves default metadata on
    // the builder.
    if (callbackMetadata == null) {
      callbackMetadata = AutocompletionCallbackMetadata.builder().build();
    }
    // QueryResult.builder sets containsPartialResults to false first, so from that path only the
    // results and the last-callback flag can be missing.
    if (internalResults == null || isLastCallback == null || containsPartialResults == null) {
      throw new IllegalStateException("Missing required properties of QueryResult");
    }
    return new AutoValue_QueryResult(internalResults, callbackError, isLastCallback,
        resultsSourceType, containsPartialResults, callbackMetadata, cacheLastUpdatedTime,
        affinityContext);
  }
}
