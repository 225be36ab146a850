package com.google.android.libraries.social.populous.lookup;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/** The results from looking up a list of {@link PersonId}s. */
public final class LookupResult {
  /** The source of the lookup results. */
  public final int source$ar$edu$efd8fd46_0;
  /** The status of the lookup. */
  public final int status$ar$edu$c987380a_0;
  /**
   * Keyed by PersonId. When built by the builder, ids here and in notFoundIds are not in
   * unresolvedIds.
   */
  public final ImmutableMap foundResults;
  public final ImmutableSet notFoundIds;
  public final ImmutableSet unresolvedIds;
  /**
   * May overlap with foundResults and notFoundIds; staleness is tracked separately from
   * resolution.
   */
  public final ImmutableSet staleIds;

  public static LookupResult$Builder builder() {
    return new LookupResult$Builder();
  }

  public LookupResult(int source, int status, ImmutableMap foundResults, ImmutableSet notFoundIds,
      ImmutableSet unresolvedIds, ImmutableSet staleIds) {
    source$ar$edu$efd8fd46_0 = source;
    status$ar$edu$c987380a_0 = status;
    this.foundResults = foundResults;
    this.notFoundIds = notFoundIds;
    this.unresolvedIds = unresolvedIds;
    this.staleIds = staleIds;
  }
}
