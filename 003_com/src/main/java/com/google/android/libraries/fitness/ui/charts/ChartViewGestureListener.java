package com.google.android.libraries.fitness.ui.charts;

import android.view.GestureDetector;
import android.view.MotionEvent;

/** Incoming gesture triggered from tapping and dragging on chart. */
final class ChartViewGestureListener extends GestureDetector.SimpleOnGestureListener {
  private final ChartView view;

  public ChartViewGestureListener(ChartView view) {
    super();
    this.view = view;
  }

  @Override
  public void onLongPress(MotionEvent e) {
    // Don't select while scrolling, or if we're already selected.
    if (view.isSelectionActivated || view.currentScrollPosition.get() != 0) {
      return;
    }

    // Activate the selection.
    view.getParent().requestDisallowInterceptTouchEvent(true);
    view.isSelectionActivated = true;
    view.selectionListener.onChartSelected(
        view,
        view.page().chartTransitioner.currentChartData,
        view.page().chartToCanvas,
        view.lastTouchedX,
        view.lastTouchedY);
  }

  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    // Will scroll horizontally if there's at least another page to scroll to.
    // Scrolling is disabled if we're using the selection interaction.
    if (view.isSelectionActivated || view.pages.size() < 2) {
      return false;
    }

    // User is trying to scroll sideways. If scroll interception is enabled, disable it down the
    // tree: all children shouldn't intercept anymore.
    view.getParent().requestDisallowInterceptTouchEvent(true);

    // If the finger is raised instead of being dragged back in the previous scroll direction,
    // it's possible that an ongoing scroll was interrupted, so we resume exactly where we left.
    if (view.isScrolling && !view.wantScrolling) {
      // Jumps to where the interrupted animation was heading, so the drag continues from that
      // position and not from a mid-animation value.
      if (!view.currentScrollPosition.wasAtRest) {
        view.currentScrollPosition.set(view.currentScrollPosition.getEndValue());
      }
    }

    // Must be set before the position changes: ChartViewScrollUpdateListener only starts a page
    // scroll while this is true.
    view.wantScrolling = true;

    float position = view.currentScrollPosition.get();
    // Clamped both before and after adding distanceX, so neither the starting value nor the result
    // can leave the valid range.
    position = view.ensureValidScrollPosition(position);
    position += distanceX;
    position = view.ensureValidScrollPosition(position);

    // Once we start scrolling, it needs to continue until we let go.
    view.currentScrollPosition.set(position);
    return true;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    // A tap-up right after a drag shouldn't be intercepted when scrolling.
    if (view.page().isLoadingState
        || view.isSelectionActivated
        || view.isScrolling
        || view.wantScrolling) {
      return false;
    }

    view.page().getData();

    ChartToCanvas chartToCanvas = view.page().chartToCanvas;
    e.getX();
    e.getY();

    return false;
  }
}
