package com.google.android.libraries.fitness.ui.charts;

import com.google.android.libraries.mechanics.AnimatedValue$OnValueUpdatedListener;

/** Listener for changing scroll. Will update scroll states and re-layout the view. */
final class ChartViewScrollUpdateListener implements AnimatedValue$OnValueUpdatedListener {

  private final ChartView view;

  public ChartViewScrollUpdateListener(ChartView view) {
    this.view = view;
  }

  @Override
  public void onValueUpdated() {
    // Stays 0 when the page is unscrolled or when the only move would go past the first or last
    // page; 0 never starts or changes a scroll.
    int direction = 0;
    float position = view.currentScrollPosition.get();
    position = view.ensureValidScrollPosition(position);

    // Decide in which direction this scroll wants to go.
    if (position != 0) {
      direction = position < 0 ? -1 : 1;

      // Cancel out scroll directions that are impossible.
      if (view.currentPage == 0) {
        direction = Math.max(0, direction);
      }
      if (view.currentPage == view.pages.size() - 1) {
        direction = Math.min(0, direction);
      }
    }

    // Treated as settled once the scroll animation was at rest or has almost reached its end
    // value.
    boolean atRest =
        view.currentScrollPosition.wasAtRest
            || view.scrolledAlmost(view.currentScrollPosition.getEndValue());

    // Did the direction find to be the plausible one change during panning?
    if (view.wantScrolling && direction != view.scrollDirection && direction != 0) {
      // Only a new nonzero direction during a drag gets here, so layout runs once per change
      // rather than on every update.
      view.isScrolling = true;
      view.scrollDirection = direction;
      view.requestLayout();
    } else if (view.isScrolling && !view.wantScrolling && atRest) {
      view.isScrolling = false;

      // Actual page change happens here.
      if (view.currentScrollPosition.getEndValue() != 0) {
        // scrollDirection is -1 or 1 here, so the page moves by exactly one. The position is reset
        // to 0 so the new page starts unscrolled.
        view.currentPage = view.currentPage + view.scrollDirection;
        view.updateContentDescription((ChartPage) view.pages.get(view.currentPage));
        view.currentScrollPosition.set(0.0f);
        ((ChartPage) view.pages.get(view.currentPage)).getData();
      }
      view.scrollDirection = 0;
      // The new page may need a different size, so measuring is forced, not just layout.
      view.needsMeasure = true;
      view.requestLayout();
    }
    view.invalidate();
  }
}
