package com.google.android.libraries.fitness.ui.charts;

import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;
import com.google.android.libraries.fitness.ui.charts.proto.YAxisValue;
import com.google.common.base.Function;
import com.google.common.collect.NaturalOrdering;
import com.google.common.collect.Ordering;

/** Converts between Chart coordinates and canvas coordinates. */
public interface ChartToCanvas {
  /**
   * Orders by value_ compared as Double. Double.compareTo treats NaN as the largest value.
   */
  Ordering Y_AXIS_ORDER =
      NaturalOrdering.INSTANCE.onResultOf(
          new Function() {
            @Override
            public final Object apply(Object yAxisValue) {
              return Double.valueOf(((YAxisValue) yAxisValue).value_);
            }
          });

  /**
   * Orders by timestamp_ compared as Long.
   */
  Ordering X_AXIS_ORDER =
      NaturalOrdering.INSTANCE.onResultOf(
          new Function() {
            @Override
            public final Object apply(Object xAxisValue) {
              return Long.valueOf(((XAxisValue) xAxisValue).timestamp_);
            }
          });

  /** Converts from a chart X coordinate to a canvas X coordinate. */
  float mapToCanvasX(double chartValue);

  /** Converts from a chart x and y coordinate to a canvas Y coordinate. */
  float toCanvasY(double chartX, double chartY);

  /** Converts from a canvas x and y coordinate to a chart X coordinate. */
  double toChartX(float canvasX, float canvasY);

  /** Converts from a canvas Y coordinate to a chart Y coordinate. */
  double mapToChartY(float canvasY);

  /** Returns the smallest X-axis value represented in chart coordinates. */
  double minChartX();

  /** Returns the smallest Y-axis value represented in chart coordinates. */
  double minChartY();

  /** Returns the largest X-axis value represented in chart coordinates. */
  double maxChartX();

  /** Returns the largest Y-axis value represented in chart coordinates. */
  double maxChartY();

  /** Converts from a chart X coordinate to a canvas X coordinate, at the smallest chart Y. */
  default float toCanvasX(double chartValue) {
    // The result is discarded because the canvas x depends only on the chart x.
    minChartY();
    return mapToCanvasX(chartValue);
  }

  /** Converts from a chart Y coordinate to a canvas Y coordinate, at the smallest chart X. */
  default float toCanvasY(double chartValue) {
    return toCanvasY(minChartX(), chartValue);
  }

  /** Converts from a canvas Y coordinate to a chart Y coordinate, at the smallest canvas X. */
  default double toChartY(float canvasY) {
    // The result is discarded because the chart y depends only on the canvas y.
    minCanvasX();
    return mapToChartY(canvasY);
  }

  default float toCanvasX$ar$ds(long chartValue) {
    return toCanvasX((double) chartValue);
  }

  default double toChartY$ar$ds(float canvasY) {
    return toChartY(canvasY);
  }

  default float minCanvasX() {
    return toCanvasX(minChartX());
  }

  /**
   * With a flipped y axis, as in CartesianChartToCanvas, this is the bottom edge, the largest
   * canvas y.
   */
  default float minCanvasY() {
    return toCanvasY(minChartX(), minChartY());
  }

  default float maxCanvasX() {
    double maxChartX = maxChartX();
    // The y coordinate does not affect the canvas x.
    maxChartY();
    return mapToCanvasX(maxChartX);
  }

  /**
   * With a flipped y axis this is the top edge, the smallest canvas y.
   */
  default float maxCanvasY() {
    return toCanvasY(maxChartX(), maxChartY());
  }

  /** A special ChartToCanvas that is a no-op. */
  ChartToCanvas NO_OP =
      new ChartToCanvas() {
        @Override
        public final float mapToCanvasX(double chartValue) {
          return (float) chartValue;
        }

        @Override
        public final float toCanvasY(double chartX, double chartValue) {
          return (float) chartValue;
        }

        @Override
        public final double toChartX(float canvasX, float canvasY) {
          return canvasX;
        }

        @Override
        public final double mapToChartY(float canvasY) {
          return canvasY;
        }

        @Override
        public final double minChartX() {
          return 0.0;
        }

        @Override
        public final double minChartY() {
          return 0.0;
        }

        @Override
        public final double maxChartX() {
          return 1.0;
        }

        @Override
        public final double maxChartY() {
          return 1.0;
        }
      };
}
