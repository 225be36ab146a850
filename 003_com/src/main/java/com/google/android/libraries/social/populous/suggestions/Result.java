/*
 * Carries one provider's autocompletion list with its status and source numbers, plus an optional
 * cache update time, an optional affinity version and the callback metadata. The constructor turns
 * a null boxed time or version into an absent Optional, and toBuilder turns an absent one back
 * into null with orNull, so a result copied through its builder keeps the same values.
 */
package com.google.android.libraries.social.populous.suggestions;

import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

/**
 * The autocompletions one provider gave for a query, with the status (see
 * DataSourceResponseStatus) and the data source they came from.
 */
public final class Result {
  public final ImmutableList autocompletions;
  public final int source$ar$edu$efd8fd46_0;
  public final int status$ar$edu$c987380a_0;
  public final Optional cacheLastUpdatedTime;
  public final Optional affinityVersion;
  private final AutocompletionCallbackMetadata metadata;

  /**
   * Note the parameter order: status comes before source, and both are plain ints, so swapped
   * arguments still compile.
   */
  public Result(Integer affinityVersion, ImmutableList autocompletions, Long cacheLastUpdatedTime,
      AutocompletionCallbackMetadata metadata, int status, int source) {
    this.affinityVersion = Optional.fromNullable(affinityVersion);
    this.autocompletions = autocompletions;
    this.cacheLastUpdatedTime = Optional.fromNullable(cacheLastUpdatedTime);
    this.metadata = metadata;
    this.status$ar$edu$c987380a_0 = status;
    this.source$ar$edu$efd8fd46_0 = source;
  }

  public static Result$Builder builder() {
    return new Result$Builder();
  }

  /**
   * Metadata is stored nullable and wrapped on each call, so a result made with null metadata
   * reports it as absent.
   */
  public Optional getMetadata() {
    return Optional.fromNullable(metadata);
  }

  /** A builder holding this result's values. */
  public Result$Builder toBuilder() {
    Result$Builder builder = new Result$Builder();
    builder.autocompletions = autocompletions;
    builder.source$ar$edu$efd8fd46_0 = source$ar$edu$efd8fd46_0;
    builder.status$ar$edu$c987380a_0 = status$ar$edu$c987380a_0;
    builder.cacheLastUpdatedTime = (Long) cacheLastUpdatedTime.orNull();
    builder.affinityVersion = (Integer) affinityVersion.orNull();
    builder.metadata = metadata;
    return builder;
  }

  @Override
  public String toString() {
    // Only the list's size is printed, not the autocompletions themselves.
    return "Result{source=" + source$ar$edu$efd8fd46_0 + ", status=" + status$ar$edu$c987380a_0
        + ", autocompletions=" + autocompletions.size() + "}";
  }
}
