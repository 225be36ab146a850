package com.google.social.graph.autocomplete.client.suggestions;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.AffinityContext;
import com.google.social.graph.autocomplete.client.common.AutocompletionCallbackMetadata;
import com.google.social.graph.autocomplete.client.common.CallbackError;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult;

import javax.annotation.Nullable;

/**
 * QueryResult is an internal autovalue class that represents the result of querying from a source.
 *
 * <p>It contains all the fields and metadata required to construct a callback result.
 */
@AutoValue
abstract class QueryResult {

  /**
   * Required, as is isLastCallback: build() throws IllegalStateException when either was never
   * set.
   */
  abstract ImmutableList<InternalResult> getInternalResults();

  @Nullable
  abstract CallbackError getCallbackError();

  abstract boolean getIsLastCallback();

  abstract DataSourceType getResultsSourceType();

  abstract boolean getContainsPartialResults();

  abstract AutocompletionCallbackMetadata getCallbackMetadata();

  /**
   * Nullable properties may be left unset and then read back as null.
   */
  @Nullable
  abstract Long getCacheLastUpdatedTime();

  @Nullable
  abstract AffinityContext getAffinityContext();

  /**
   * Create a new builder for {@link QueryResult}
   */
  static Builder builder() {
    // These defaults make containsPartialResults, resultsSourceType and callbackMetadata optional
    // for callers; setting them again overrides the defaults.
    return new AutoValue_QueryResult.Builder()
        .setCallbackMetadata(AutocompletionCallbackMetadata.builder().build())
        .setContainsPartialResults(false)
        .setResultsSourceType(DataSourceType.UNKNOWN);
  }

  /**
   * Builder builds an instance of {@link QueryResult}
   */
  @AutoValue.Builder
  abstract static class Builder {
    abstract Builder setInternalResults(ImmutableList<InternalResult> internalResults);

    abstract Builder setCallbackError(@Nullable CallbackError callbackError);

    abstract Builder setIsLastCallback(boolean isLastCallback);

    abstract Builder setResultsSourceType(DataSourceType resultsSourceType);

    abstract Builder setContainsPartialResults(boolean containsPartialResults);

    abstract Builder setCallbackMetadata(
        AutocompletionCallbackMetadata callbackMetadata);

    /**
     * Read by build() before it decides whether to set the default metadata.
     */
    abstract AutocompletionCallbackMetadata getCallbackMetadata();

    abstract Builder setCacheLastUpdatedTime(@Nullable Long lastUpdatedTime);

    abstract Builder setAffinityContext(@Nullable AffinityContext affinityContext);

    /**
     * Generated build step; callers use build(), which runs the metadata step first.
     */
    abstract QueryResult autoBuild();

    /**
     * Returns the built result.
     */
    final QueryResult build() {
      if (getCallbackMetadata() == null) {
        this.setCallbackMetadata(AutocompletionCallbackMetadata.builder().build());
      }
      return autoBuild();
    }
  }
}
