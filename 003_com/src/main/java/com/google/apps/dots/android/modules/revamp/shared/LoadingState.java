/*
 * Steps of a card feed's loading lifecycle, with queries that group them; four states count as
 * actively loading.
 */
package com.google.apps.dots.android.modules.revamp.shared;

import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.enums.EnumEntriesKt;

public enum LoadingState {

  START,
  LOADING_INITIAL_CARDS,
  CARDS_LOADED,
  LOADING_ADDITIONAL_CARDS,
  REFRESHING_CARDS,
  NO_MORE_CARDS,
  ERROR;

  private static final Set ACTIVE_LOADING_STATES;

  static {
    EnumEntriesKt.enumEntries(values());
    ACTIVE_LOADING_STATES = ArraysKt.toSet(new LoadingState[]{START, LOADING_INITIAL_CARDS,
        LOADING_ADDITIONAL_CARDS, REFRESHING_CARDS});
  }

  /**
   * True only for CARDS_LOADED and ERROR: the four active states and NO_MORE_CARDS all return
   * false, so an error state still allows another load.
   */
  public final boolean canLoadMoreCards() {
    boolean isActivelyLoading = ACTIVE_LOADING_STATES.contains(this);
    if (!isActivelyLoading && !(this == NO_MORE_CARDS)) {
      return true;
    }
    return false;
  }

  public final boolean hasError() {
    return this == ERROR;
  }

  /**
   * True for every state except START, including ERROR and NO_MORE_CARDS.
   */
  public final boolean hasStartedLoading() {
    return this != START;
  }

  public final boolean isActivelyLoading() {
    return ACTIVE_LOADING_STATES.contains(this);
  }

  public final boolean isRefreshing() {
    return this == REFRESHING_CARDS;
  }

  public final boolean isRetryable() {
    return this == ERROR;
  }
}
