/*
 * When run, calls onUnseenArticlesUpdated on the listener it was built with; the callback takes no
 * arguments, so the listener learns of the change but not what changed.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed;

import java.util.List;

/**
 * Notifies an AdaptiveFeedStateChangeListener that the unseen articles have been updated.
 */
final class AdaptiveFeedStateUpdateRunnable implements Runnable {

  private final AdaptiveFeedStateStore.AdaptiveFeedStateChangeListener listener;
  private final List list;

  @Override
  public final void run() {
    AdaptiveFeedStateStore.AdaptiveFeedStateChangeListener adaptiveFeedStateChangeListener =
        listener;
    List updatedUnreadCards = list;
    adaptiveFeedStateChangeListener.onUnseenArticlesUpdated();
  }

  /**
   * Both values are stored as given; no null check is made.
   */
  AdaptiveFeedStateUpdateRunnable(
      AdaptiveFeedStateStore.AdaptiveFeedStateChangeListener adaptiveFeedStateChangeListener, List updatedUnreadCards) {
    this.listener = adaptiveFeedStateChangeListener;
    this.list = updatedUnreadCards;
  }
}
