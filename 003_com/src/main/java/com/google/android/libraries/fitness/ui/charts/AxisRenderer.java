/*
 * Contract for axis drawing: reports the space the axes need around the chart, toggles x-axis
 * markers, and builds draw commands for each axis from values and a chart-to-canvas transform.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.graphics.RectF;

import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;

import java.util.List;

public interface AxisRenderer {
  float getRequiredTopBuffer$ar$ds();

  void setXAxisMarkersVisible(boolean visible);

  float getRequiredHeightForXAxis(List allValues);

  float getRequiredWidthForYAxis(List valuesForRange);

  DrawCommand drawXAxis(List allValuesUnwrapped, ChartToCanvas trans,
      RectF chartRect);
  DrawCommand drawYAxis(List valuesForRange, ChartToCanvas trans,
      RectF chartRect);
}
