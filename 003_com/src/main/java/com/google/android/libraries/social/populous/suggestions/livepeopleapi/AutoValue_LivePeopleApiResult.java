/*
 * Immutable value holding a live people result's items, status number and partial-results flag,
 * which the getters return as stored. The builder's build creates it after checking the values.
 */
package com.google.android.libraries.social.populous.suggestions.livepeopleapi;

import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.common.collect.ImmutableList;

final class AutoValue_LivePeopleApiResult extends LivePeopleApiResult {
  private final ImmutableList<PeopleApiLoaderItem> items;
  private final int status;
  private final boolean containsPartialResults;

  AutoValue_LivePeopleApiResult(ImmutableList<PeopleApiLoaderItem> items, int status,
      boolean containsPartialResults) {
    this.items = items;
    this.status = status;
    this.containsPartialResults = containsPartialResults;
  }

  @Override
  public final ImmutableList<PeopleApiLoaderItem> getItems() {
    return items;
  }

  @Override
  public final int getStatus$ar$edu() {
    return status;
  }

  @Override
  public final boolean getContainsPartialResults() {
    return containsPartialResults;
  }

  /**
   * Neither this class nor LivePeopleApiResult overrides equals or hashCode, so results compare by
   * identity. Only toString reflects their values.
   */
  @Override
  public final String toString() {
    return "LivePeopleApiResult{items=" + items + ", status=" + status
        + ", containsPartialResults=" + containsPartialResults + "}";
  }
}
