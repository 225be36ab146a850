package com.google.android.libraries.fitness.ui.charts;

/** Moves a y axis label between two scales. */
public final class AnimationFactory$1 {
  private AnimationFactory$1() {}

  /** The canvas y under {@code to} of the chart value that canvas y has under {@code from}. */
  public static float y$ar$objectUnboxing(float y, ChartToCanvas to, ChartToCanvas from) {
    return to.toCanvasY(to.minChartX(), from.mapToChartY(y));
  }
}
