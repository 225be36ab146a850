package com.google.android.libraries.fitness.ui.charts;

import android.graphics.RectF;

import com.google.android.libraries.fitness.ui.charts.proto.ChartData;
import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;
import com.google.android.libraries.fitness.ui.charts.proto.YAxisValue;
import com.google.android.libraries.fitness.ui.charts.util.RendererUtil;

import java.util.Arrays;

/**
 * Places the i-th x value in column i % 7, row i / 7. xAxis_ must be sorted by ascending
 * timestamp, because positions are found by binary search.
 */
public final class GridChartToCanvas implements ChartToCanvas {
  private final int columnCount;
  private final float cellWithSpacingWidth;
  private final float xMin;
  private final float xMax;
  private final float xCellSize;
  private final float cellWithSpacingHeight;
  private final float yMin;
  private final float yMax;
  private final float yCellSize;
  private final long[] xAxisValues;
  private final double xAxisMin;
  private final double xAxisMax;
  private final double yAxisMin;
  private final double yAxisMax;
  private final float halfCellSize;
  private final RectF seriesArea;

  public GridChartToCanvas(
      RectF seriesArea, ChartData newChartData, float cellSize, float extraStartEndPadding) {
    this.seriesArea = seriesArea;
    // Always 7.
    columnCount = Math.max(1, 7);
    // Ceiling division: 30 values give (30 + 6) / 7 = 5 rows. Empty data still gets 1 row, so
    // yCellSize never divides by zero.
    int rowCount = Math.max(1, (newChartData.xAxis_.size() + columnCount - 1) / columnCount);

    xMin = seriesArea.left + extraStartEndPadding;
    xMax = seriesArea.right - extraStartEndPadding;
    // Clamped so padding wider than the area gives zero-size cells, not negative ones.
    float xChartLength = Math.max(0f, xMax - xMin);
    this.xCellSize = xChartLength / columnCount;
    yMin = seriesArea.top + extraStartEndPadding;
    yMax = seriesArea.bottom - extraStartEndPadding;
    float yChartLength = Math.max(0f, yMax - yMin);
    this.yCellSize = yChartLength / rowCount;

    halfCellSize = cellSize / 2.0f;
    cellWithSpacingWidth =
        cellSize + RendererUtil.calculateSpacing(xChartLength, cellSize, columnCount);
    cellWithSpacingHeight =
        cellSize + RendererUtil.calculateSpacing(yChartLength, cellSize, rowCount);

    // Kept in list order. Arrays.binarySearch gives undefined results unless this array is
    // ascending.
    xAxisValues = new long[newChartData.xAxis_.size()];
    for (int i = 0; i < xAxisValues.length; i++) {
      xAxisValues[i] = ((XAxisValue) newChartData.xAxis_.get(i)).timestamp_;
    }
    // Fewer than two values keep the default 0..1 range. The same applies to the three bounds
    // below.
    xAxisMin =
        newChartData.xAxis_.size() >= 2
            ? ((XAxisValue) X_AXIS_ORDER.min(newChartData.xAxis_)).timestamp_
            : 0;
    xAxisMax =
        newChartData.xAxis_.size() >= 2
            ? ((XAxisValue) X_AXIS_ORDER.max(newChartData.xAxis_)).timestamp_
            : 1;
    yAxisMin =
        newChartData.yAxis_.size() >= 2
            ? ((YAxisValue) Y_AXIS_ORDER.min(newChartData.yAxis_)).value_
            : 0;
    yAxisMax =
        newChartData.yAxis_.size() >= 2
            ? ((YAxisValue) Y_AXIS_ORDER.max(newChartData.yAxis_)).value_
            : 1;
  }

  @Override
  public float mapToCanvasX(double chartValue) {
    long timestamp = (long) chartValue;
    float result;
    // Empty data or a timestamp before the first value lands one full cell left of the area, off
    // the grid.
    if (xAxisValues.length == 0 || chartValue < xAxisValues[0]) {
      result = seriesArea.left - (halfCellSize + halfCellSize);
    } else if (chartValue > xAxisValues[xAxisValues.length - 1]) {
      result = seriesArea.right + (halfCellSize + halfCellSize);
    } else {
      // A timestamp between values snaps to the cell of the preceding value. With [0, 1, 2, 4, 5],
      // 3.7 truncates to 3 and maps to index 2, column 2.
      int smallerAvis = findSmallerOrEqualXAvisValuePosition(timestamp);
      int dayInCurrentMonth = smallerAvis % columnCount;
      result = xMin + dayInCurrentMonth * cellWithSpacingWidth + halfCellSize;
    }
    return result;
  }

  /**
   * {@inheritDoc}
   *
   * <p>{@code chartX} is the timestamp of the cell in its x axis to be drawn.
   */
  @Override
  public float toCanvasY(double chartX, double chartValue) {
    // Only chartX matters. The row comes from the timestamp's index, and chartValue is ignored.
    long timestamp = (long) chartX;
    float result;

    // Empty data or a timestamp before the first value lands one full cell above the area.
    if (xAxisValues.length == 0 || chartX < xAxisValues[0]) {
      result = seriesArea.top - (halfCellSize + halfCellSize);
    } else if (chartX > xAxisValues[xAxisValues.length - 1]) {
      result = seriesArea.bottom + (halfCellSize + halfCellSize);
    } else {
      int smallerAvis = findSmallerOrEqualXAvisValuePosition(timestamp);
      int rowInCurrentSeries = smallerAvis / columnCount;
      result = yMin + rowInCurrentSeries * cellWithSpacingHeight + halfCellSize;
    }
    return result;
  }

  @Override
  public double toChartX(float canvasX, float canvasY) {
    // Capping at max - 1 keeps an edge touch inside the last cell. With xMin 0, xMax 280 and
    // 40-wide cells, x = 280 caps to 279, which is column 6.
    float column = (getCappedValue(canvasX, xMin, xMax - 1.f) - xMin) / xCellSize;
    int row = (int) ((getCappedValue(canvasY, yMin, yMax - 1.f) - yMin) / yCellSize);
    int elementIndex = row * columnCount + (int) column;

    // Only the last row can be partial, so one shift up is enough. With 10 values, row 1 column 5
    // gives index 12, which becomes 5.
    if (elementIndex >= xAxisValues.length) {
      // It might happen that the last row is not full. In this case, we offset the
      // element to the left or circle it to the end of the xAxis.
      elementIndex -= columnCount;
      // Only possible with fewer than 7 values in a single row. The touch then resolves to the
      // last value.
      if (elementIndex < 0) {
        elementIndex = xAxisValues.length - 1;
      }
    }

    return xAxisValues.length == 0 ? xAxisMin : xAxisValues[elementIndex];
  }

  private static float getCappedValue(float value, float minCap, float maxCap) {
    return Math.max(Math.min(value, maxCap), minCap);
  }

  @Override
  public double mapToChartY(float canvasY) {
    // The grid has no y value scale, so every canvas y maps to the lowest chart y.
    return yAxisMin;
  }

  /**
   * Returns the position of the XAvis data point with a lower or equal timestamp than the one
   * received.
   *
   * <p>Example: [0, 1, 2, 4, 5]. timestamp=3. It will return 2 as the timestamp in that index
   * equals 2. timestamp = 4, returns 3.
   *
   * @param timestamp Timestamp to search for.
   * @return The index of the data point with a lower or equal timestamp, or -1 if there's no such
   *     data point.
   */
  private int findSmallerOrEqualXAvisValuePosition(long timestamp) {
    int result = Arrays.binarySearch(xAxisValues, timestamp);
    // -result - 2 is the insertion point minus 1. Timestamp 3 in [0, 1, 2, 4, 5] gives -4, which
    // becomes 2. Values below the first would give -1, which callers exclude beforehand.
    if (result < 0) {
      // Binary search returns -(insertionPoint) - 1 if no exact match is included.
      return -result - 2;
    }
    return result;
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
