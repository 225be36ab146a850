package com.google.android.libraries.fitness.ui.charts;

import android.view.View;

import com.google.android.libraries.fitness.ui.charts.proto.ChartData;

/** Told where on the chart the user selects (presses, taps or drags while selecting) and when the selection ends. */
public interface ChartSelectionListener {
  /** Does nothing: the chart's listener until its owner registers one. */
  ChartSelectionListener NO_OP = new ChartSelectionListener() {
    @Override
    public void onChartSelected(View view, ChartData data, ChartToCanvas chartToCanvas, float x, float y) {}

    @Override
    public void onChartDeselected$ar$ds() {}
  };

  void onChartSelected(View view, ChartData data, ChartToCanvas chartToCanvas, float x, float y);

  void onChartDeselected$ar$ds();
}
