package com.google.android.libraries.social.populous.suggestions.livepeopleapi;

import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.common.collect.ImmutableList;

/** What the live people back end answers for one query: its items and a response status. */
public abstract class LivePeopleApiResult {
  /** No items, status 2 (success). */
  public static final LivePeopleApiResult EMPTY;

  static {
    LivePeopleApiResult$Builder builder = builder();
    ((AutoValue_LivePeopleApiResult$Builder) builder).status = 2;
    EMPTY = builder.build();
  }

  /** No items and not partial unless set; the status must be set. */
  public static LivePeopleApiResult$Builder builder() {
    AutoValue_LivePeopleApiResult$Builder builder = new AutoValue_LivePeopleApiResult$Builder();
    builder.items = ImmutableList.of();
    builder.containsPartialResults = false;
    return builder;
  }

  public abstract ImmutableList<PeopleApiLoaderItem> getItems();

  /** A data source response status number. */
  public abstract int getStatus$ar$edu();

  public abstract boolean getContainsPartialResults();
}
