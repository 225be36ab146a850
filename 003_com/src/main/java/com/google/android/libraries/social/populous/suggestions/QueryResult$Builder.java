/*
 * Sets the required values of a QueryResult. In the shown implementation, build throws
 * IllegalStateException when the results or the last-callback flag were never set;
 * QueryResult.builder presets the partial flag to false.
 */
package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.suggestions.core.InternalResult;
import com.google.common.collect.ImmutableList;

public abstract class QueryResult$Builder {
  public abstract void setInternalResults(ImmutableList<InternalResult> internalResults);

  public abstract void setIsLastCallback(boolean isLastCallback);

  public abstract void setContainsPartialResults(boolean containsPartialResults);

  public abstract QueryResult build();
}
