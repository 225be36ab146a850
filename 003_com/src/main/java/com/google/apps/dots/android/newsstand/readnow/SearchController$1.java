package com.google.apps.dots.android.newsstand.readnow;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$OnScrollListener;
import android.view.View;

/** Listener for messaging when the user scrolls in the RecyclerView. */
public final class SearchController$1 extends RecyclerView$OnScrollListener {
  private final SearchController controller;
  private final View rootView;

  public SearchController$1(SearchController controller, View view) {
    this.controller = controller;
    this.rootView = view;
  }

  // Hides the keyboard once the user starts dragging the list.
  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    // Idle and settling states are ignored, so a fling after release triggers no further call.
    if (newState == 1 /* RecyclerView.SCROLL_STATE_DRAGGING */) {
      // If this is the first call, the root view's context decides the cached input manager.
      controller.hideKeyboard(rootView.getContext());
    }
  }
}
