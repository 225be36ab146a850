/*
 * Maps chart data linearly onto a canvas rectangle: x timestamps span its width from the left
 * edge, and y values span its height upward from the bottom. The constructor takes each axis's min
 * and max through the shared orderings, using 0 when an axis has no data. It then precomputes a
 * scale and offset per axis, so each forward conversion is one multiply-add and each inverse
 * subtracts the offset and divides by the scale.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.graphics.RectF;

import com.google.android.libraries.fitness.ui.charts.proto.ChartData;
import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;
import com.google.android.libraries.fitness.ui.charts.proto.YAxisValue;

public final class CartesianChartToCanvas implements ChartToCanvas {
  private final double xAxisMin;
  private final double xAxisMax;
  private final double yAxisMin;
  private final double yAxisMax;
  private final double xScale;
  private final double yScale;
  private final double xOffset;
  private final double yOffset;

  public CartesianChartToCanvas(RectF rect, ChartData chartData) {
    boolean isXAxisDataEmpty = chartData.xAxis_.isEmpty();
    boolean isYAxisDataEmpty = chartData.yAxis_.isEmpty();

    double xAxisMax =
        isXAxisDataEmpty ? 0.0 : ((XAxisValue) X_AXIS_ORDER.max(chartData.xAxis_)).timestamp_;
    double yAxisMax =
        isYAxisDataEmpty ? 0.0 : ((YAxisValue) Y_AXIS_ORDER.max(chartData.yAxis_)).value_;

    xAxisMin =
        isXAxisDataEmpty ? 0.0 : ((XAxisValue) X_AXIS_ORDER.min(chartData.xAxis_)).timestamp_;
    // When min equals max, including both being 0 for empty data, the range widens by 1 so the
    // scale below never divides by zero.
    this.xAxisMax = Double.compare(xAxisMin, xAxisMax) == 0 ? xAxisMin + 1.0 : xAxisMax;

    yAxisMin = isYAxisDataEmpty ? 0.0 : ((YAxisValue) Y_AXIS_ORDER.min(chartData.yAxis_)).value_;
    this.yAxisMax = Double.compare(yAxisMin, yAxisMax) == 0 ? yAxisMin + 1.0 : yAxisMax;

    xScale = rect.width() / (this.xAxisMax - xAxisMin);
    xOffset = rect.left - xScale * xAxisMin;

    // A negative scale flips the axis so yAxisMin lands on rect.bottom and yAxisMax on rect.top;
    // e.g. bottom 200, height 100, range 0..10 gives scale -10, offset 200, so value 10 maps to
    // 100.
    yScale = -rect.height() / (this.yAxisMax - yAxisMin);
    yOffset = rect.bottom - yScale * yAxisMin;
  }

  @Override
  public float mapToCanvasX(double chartValue) {
    return (float) (xScale * chartValue + xOffset);
  }

  @Override
  public float toCanvasY(double chartX, double chartValue) {
    return (float) (yScale * chartValue + yOffset);
  }

  @Override
  public double toChartX(float canvasX, float canvasY) {
    return (canvasX - xOffset) / xScale;
  }

  @Override
  public double mapToChartY(float canvasY) {
    return (canvasY - yOffset) / yScale;
  }

  @Override
  public double minChartX() {
    return xAxisMin;
  }

  @Override
  public double minChartY() {
    return yAxisMin;
  }

  @Override
  public double maxChartX() {
    return xAxisMax;
  }

  @Override
  public double maxChartY() {
    return yAxisMax;
  }
}
