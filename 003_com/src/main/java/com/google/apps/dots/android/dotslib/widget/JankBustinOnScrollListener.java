package com.google.apps.dots.android.dotslib.widget;

import android.widget.AbsListView;

import com.google.apps.dots.android.dotslib.async.DotsAsyncTask;

/**
 * Keeps a list scrolling smoothly: while it moves, background work (decoding, loading) is paused
 * for a moment at a time, so it resumes soon after the list settles.
 */
public class JankBustinOnScrollListener implements AbsListView.OnScrollListener {
  private int scrollState = SCROLL_STATE_IDLE;

  @Override
  public void onScrollStateChanged(AbsListView view, int scrollState) {
    this.scrollState = scrollState;
    if (scrollState != SCROLL_STATE_IDLE) {
      DotsAsyncTask.pauseQueuesTemporarily();
    }
  }

  @Override
  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
      int totalItemCount) {
    if (scrollState != SCROLL_STATE_IDLE) {
      DotsAsyncTask.pauseQueuesTemporarily();
    }
  }
}
