package com.google.android.libraries.fitness.ui.charts;

/** Listener for pages being invalidated or new renderers shown. */
final class ChartViewPageListener implements ChartPage$PageListener {
  private final ChartView view;

  public ChartViewPageListener(ChartView view) {
    this.view = view;
  }

  @Override
  public void onNewRenderersShown$ar$ds() {
    // New bounds for preferred/required width/height.
    view.needsMeasure = true;
    view.requestLayout();
    view.invalidate();
  }

  @Override
  public void onPageInvalidated$ar$ds() {
    // The chart page is informing us that it would like to be redrawn.
    view.invalidate();
  }
}
