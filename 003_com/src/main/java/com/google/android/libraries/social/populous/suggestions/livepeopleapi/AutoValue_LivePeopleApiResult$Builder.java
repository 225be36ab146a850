/*
 * Mutable builder whose public fields are assigned directly. build requires items and
 * containsPartialResults to be non-null and status to be non-zero; otherwise it throws
 * IllegalStateException.
 */
package com.google.android.libraries.social.populous.suggestions.livepeopleapi;

import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.common.collect.ImmutableList;

public final class AutoValue_LivePeopleApiResult$Builder extends LivePeopleApiResult$Builder {
  public ImmutableList<PeopleApiLoaderItem> items;
  public int status;
  public Boolean containsPartialResults;

  @Override
  public final LivePeopleApiResult build() {
    // A status of 0 counts as not set. A status must therefore be given, even though
    // LivePeopleApiResult.builder already fills the other two fields.
    if (items == null || status == 0 || containsPartialResults == null) {
      throw new IllegalStateException("Missing required properties of LivePeopleApiResult");
    }
    return new AutoValue_LivePeopleApiResult(items, status, containsPartialResults);
  }
}
