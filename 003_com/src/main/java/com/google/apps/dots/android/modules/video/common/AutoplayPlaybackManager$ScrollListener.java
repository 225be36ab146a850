package com.google.apps.dots.android.modules.video.common;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;

/**
 * Reselects the playing item after scrolling settles, and after layout passes reported with no
 * movement (the first layout, and relayouts after data changes, which fire no idle state change).
 */
final class AutoplayPlaybackManager$ScrollListener extends RecyclerView$OnScrollListener {
  private final AutoplayPlaybackManager manager;

  AutoplayPlaybackManager$ScrollListener(AutoplayPlaybackManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // Items passing through during a drag or fling are not started.
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      manager.resumePlaybackIfNecessary(recyclerView);
    }
  }

  @Override
  public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    if (dx == 0 && dy == 0) {
      manager.resumePlaybackIfNecessary(recyclerView);
    }
  }
}
