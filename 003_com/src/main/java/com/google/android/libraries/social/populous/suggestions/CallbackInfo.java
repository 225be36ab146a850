package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/** What one callback of a query delivers: its results, its position and any error. */
public abstract class CallbackInfo {
  public abstract ImmutableList getResults();

  /** The lean result of this callback, if it came from the controller. */
  public abstract Optional getLeanResult();

  public abstract CallbackError getCallbackError();

  public abstract boolean getIsLastCallback();

  public abstract int getCallbackNumber();

  public abstract int getPositionOffset();

  public abstract QueryState getQueryState();

  /** The metric data source the results came from. */
  public abstract int getResultsSourceType$ar$edu();

  public abstract Integer getTopNAffinityVersion();

  public abstract Long getCacheLastUpdatedTime();

  public abstract AutocompletionCallbackMetadata getMetadata();

  public static Builder builder() {
    return new AutoValue_CallbackInfo.Builder();
  }

  /** Builder for {@link CallbackInfo}. */
  public abstract static class Builder {
    public abstract void setResults$ar$ds$61bf3bd4_0(ImmutableList results);

    public abstract void setIsLastCallback$ar$ds$d7904baa_0(boolean isLastCallback);

    public abstract void setCallbackNumber$ar$ds(int callbackNumber);

    public abstract void setPositionOffset$ar$ds(int positionOffset);

    public abstract void setQueryState$ar$ds(QueryState queryState);

    public abstract CallbackInfo build();
  }
}
