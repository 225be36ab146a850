package com.google.apps.dots.android.modules.widgets.bound;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;

import com.google.android.libraries.bind.async.JankLock;

/**
 * Keeps a list scrolling smoothly: while it moves, background work (decoding, loading) is held
 * back for a moment at a time, so it resumes soon after the list settles.
 */
public class JankBustinOnScrollListener extends RecyclerView$OnScrollListener {
  private static final long PAUSE_MILLIS = 100;

  private int scrollState = RecyclerView.SCROLL_STATE_IDLE;

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    scrollState = newState;
    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
      JankLock.global.pauseTemporarily(PAUSE_MILLIS);
    }
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    if (scrollState != RecyclerView.SCROLL_STATE_IDLE) {
      JankLock.global.pauseTemporarily(PAUSE_MILLIS);
    }
  }
}
