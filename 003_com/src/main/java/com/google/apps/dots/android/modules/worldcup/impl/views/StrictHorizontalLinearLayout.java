package com.google.apps.dots.android.modules.worldcup.impl.views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Horizontal {@code LinearLayoutManager} that keeps the parent from intercepting touch events
 * when the list cannot scroll any further horizontally.
 */
public final class StrictHorizontalLinearLayout extends LinearLayoutManager {
  private RecyclerView recyclerView;

  public StrictHorizontalLinearLayout(RecyclerView recyclerView) {
    super(recyclerView.getContext(), HORIZONTAL, false);
    this.recyclerView = recyclerView;
  }

  @Override
  public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
    int actualDx =  super.scrollHorizontallyBy(dx, recycler, state);
    // A zero result means the list sits at an edge, or dx was zero. The parent is then asked not
    // to intercept, so it cannot take over the current gesture.
    if (actualDx == 0) {
      recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
    }
    return actualDx;
  }
}
