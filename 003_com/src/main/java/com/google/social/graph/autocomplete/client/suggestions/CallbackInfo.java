/*
 * Immutable value, generated by AutoValue, that carries one batch of autocomplete results together
 * with what is needed to build a callback result: the source of the results, their position
 * offset, whether they are partial, the callback's number and whether it is the last one.
 * Instances come only from Builder, whose build() fails if any property not marked @Nullable,
 * primitives included, was left unset.
 */
package com.google.social.graph.autocomplete.client.suggestions;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.AutocompletionCallbackMetadata;
import com.google.social.graph.autocomplete.client.common.CallbackError;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult;

import java.util.List;

import javax.annotation.Nullable;

/**
 * Info needed to construct a callback result.
 */
@AutoValue
public abstract class CallbackInfo {
  /**
   * Stored as an ImmutableList, so the results cannot change after build; the builder's setter
   * accepts any List and AutoValue converts it.
   */
  public abstract ImmutableList<InternalResult> getResults();

  @Nullable
  public abstract Long getCacheLastUpdatedTime();

  public abstract DataSourceType getResultsSourceType();

  /**
   * Offset of the requested positions within all returned positions.
   */
  public abstract int getPositionOffset();

  public abstract boolean getContainsPartialResults();

  public abstract int getCallbackNumber();

  public abstract boolean getIsLastCallback();

  public abstract QueryState getQueryState();

  @Nullable
  public abstract Integer getTopNAffinityVersion();

  @Nullable
  public abstract CallbackError getCallbackError();

  public abstract AutocompletionCallbackMetadata getMetadata();

  /**
   * CallbackInfo builder.
   */
  @AutoValue.Builder
  public abstract static class Builder {

    /** Sets the results. */
    public abstract Builder setResults(List<InternalResult> results);

    public abstract Builder setCacheLastUpdatedTime(@Nullable Long time);

    public abstract Builder setResultsSourceType(DataSourceType resultsSourceType);

    public abstract Builder setPositionOffset(int positionOffset);

    public abstract Builder setContainsPartialResults(boolean containsPartialResults);

    public abstract Builder setCallbackNumber(int callbackNumber);

    public abstract Builder setIsLastCallback(boolean isLastCallback);

    public abstract Builder setQueryState(QueryState queryState);

    public abstract Builder setTopNAffinityVersion(@Nullable Integer topNAffinityVersion);

    public abstract Builder setCallbackError(@Nullable CallbackError error);

    public abstract Builder setMetadata(AutocompletionCallbackMetadata metadata);

    /**
     * Throws IllegalStateException when a required property, such as results, source type, query
     * state or metadata, was never set.
     */
    public abstract CallbackInfo build();
  }
}
