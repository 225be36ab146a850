/*
 * Stores the values of one callback of a query, copied from a builder, and returns them unchanged
 * from the getters. The builder starts with an empty results list and an absent lean result, while
 * its other object fields start null and its numbers and flag start at zero or false. It has
 * setters only for the results, last-callback flag, callback number, position offset and query
 * state. build fails unless the query state is set.
 */
package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** The values of a {@link CallbackInfo}. */
public final class AutoValue_CallbackInfo extends CallbackInfo {
  private final ImmutableList results;
  private final Optional leanResult;
  private final CallbackError callbackError;
  private final boolean isLastCallback;
  private final int callbackNumber;
  private final int positionOffset;
  private final QueryState queryState;
  private final int resultsSourceType;
  private final Integer topNAffinityVersion;
  private final Long cacheLastUpdatedTime;
  private final AutocompletionCallbackMetadata metadata;

  /**
   * Reads the builder's fields at this moment, so later changes to the builder do not reach this
   * instance.
   */
  AutoValue_CallbackInfo(Builder b) {
    this.results = b.results;
    this.leanResult = b.leanResult;
    this.callbackError = b.callbackError;
    this.isLastCallback = b.isLastCallback;
    this.callbackNumber = b.callbackNumber;
    this.positionOffset = b.positionOffset;
    this.queryState = b.queryState;
    // The builder's resultsSourceType$ar$edu field supplies this value.
    this.resultsSourceType = b.resultsSourceType$ar$edu;
    this.topNAffinityVersion = b.topNAffinityVersion;
    this.cacheLastUpdatedTime = b.cacheLastUpdatedTime;
    this.metadata = b.metadata;
  }

  @Override
  public ImmutableList getResults() {
    return results;
  }

  @Override
  public Optional getLeanResult() {
    return leanResult;
  }

  @Override
  public CallbackError getCallbackError() {
    return callbackError;
  }

  @Override
  public boolean getIsLastCallback() {
    return isLastCallback;
  }

  @Override
  public int getCallbackNumber() {
    return callbackNumber;
  }

  @Override
  public int getPositionOffset() {
    return positionOffset;
  }

  @Override
  public QueryState getQueryState() {
    return queryState;
  }

  @Override
  public int getResultsSourceType$ar$edu() {
    return resultsSourceType;
  }

  @Override
  public Integer getTopNAffinityVersion() {
    return topNAffinityVersion;
  }

  @Override
  public Long getCacheLastUpdatedTime() {
    return cacheLastUpdatedTime;
  }

  @Override
  public AutocompletionCallbackMetadata getMetadata() {
    return metadata;
  }

  /** Builder whose optional values are set on its fields. */
  public static final class Builder extends CallbackInfo.Builder {
    /**
     * Starts as an empty list, so the results are null only if a caller sets null on purpose.
     */
    public ImmutableList results = ImmutableList.of();
    public Optional leanResult = Optional.absent();
    /**
     * This field, topNAffinityVersion, cacheLastUpdatedTime and metadata have no setter here; they
     * stay null unless a caller assigns these public fields directly.
     */
    public CallbackError callbackError;
    public boolean isLastCallback;
    public int callbackNumber;
    public int positionOffset;
    public QueryState queryState;
    public int resultsSourceType$ar$edu;
    public Integer topNAffinityVersion;
    public Long cacheLastUpdatedTime;
    public AutocompletionCallbackMetadata metadata;

    @Override
    public void setResults$ar$ds$61bf3bd4_0(ImmutableList results) {
      this.results = results;
    }

    @Override
    public void setIsLastCallback$ar$ds$d7904baa_0(boolean isLastCallback) {
      this.isLastCallback = isLastCallback;
    }

    @Override
    public void setCallbackNumber$ar$ds(int callbackNumber) {
      this.callbackNumber = callbackNumber;
    }

    @Override
    public void setPositionOffset$ar$ds(int positionOffset) {
      this.positionOffset = positionOffset;
    }

    @Override
    public void setQueryState$ar$ds(QueryState queryState) {
      this.queryState = queryState;
    }

    @Override
    public CallbackInfo build() {
      // queryState is the only value checked. If it is missing, build throws
      // IllegalStateException; any other unset value passes through as its default.
      if (queryState == null) {
        throw new IllegalStateException("Missing required property: queryState");
      }
      // Each call makes a new instance from the builder's current fields, so a single builder can
      // build more than once.
      return new AutoValue_CallbackInfo(this);
    }
  }
}
