package com.google.android.libraries.fitness.ui.charts;

import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.fitness.ui.charts.draw.AutoValue_DrawCommand_Tag;
import com.google.android.libraries.fitness.ui.charts.draw.CircleDrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands;
import com.google.android.libraries.fitness.ui.charts.draw.LineDrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.ListDrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.TextDrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.TransformableDrawCommand;
import com.google.android.libraries.fitness.ui.charts.proto.DisplayStyle;
import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;
import com.google.android.libraries.fitness.ui.charts.proto.YAxisValue;
import com.google.android.libraries.fitness.ui.charts.util.PaintUtil;
import com.google.android.libraries.fitness.ui.charts.util.RendererUtil;
import com.google.android.libraries.fitness.ui.charts.util.ResourceGetter;
import com.google.common.base.Splitter;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.List;

/**
 * The chart's default axes. The x axis writes each value's label under the series area at its
 * timestamp, leaving out a label that would overlap one already written; a dot label ("∙") marks a
 * tick instead of a text. The y axis draws a line across the series area at each value and writes
 * its label right of the series area; the labels are tagged so that a change of scale moves them.
 */
public final class CartesianAxisRenderer implements AxisRenderer {
  private static final String DOT_LABEL = "\u2219";

  final ImmutableMap<DisplayStyle, Paint> xAxisLabelPaints;
  private final ImmutableMap<DisplayStyle, Paint> yAxisLabelPaints;
  /** Labels of the loading state's ghost values: the secondary style in the ghost data colour. */
  private final Paint ghostXAxisLabelPaint;
  private final Paint ghostYAxisLabelPaint;
  private final Paint gridLinePaint;
  private final Paint markerPaint;
  private final float xAxisLabelPosition;
  /** The least space between two x labels. */
  final float xAxisLabelSpacing;
  private final float yAxisLabelPadding;
  private final float lineSpacing;
  private final float markerRadius;
  private boolean xAxisMarkersVisible = true;

  public CartesianAxisRenderer(ResourceGetter resourceGetter, ChartStyleConfig config) {
    ImmutableMap.Builder<DisplayStyle, Paint> xPaints = ImmutableMap.builder();
    ImmutableMap.Builder<DisplayStyle, Paint> yPaints = ImmutableMap.builder();
    for (DisplayStyle style : new DisplayStyle[] {DisplayStyle.PRIMARY, DisplayStyle.SECONDARY, DisplayStyle.HIGHLIGHT}) {
      xPaints.put(style, config.forXAxisDisplayStyle(style).paint);
      yPaints.put(style, config.forYAxisDisplayStyle(style).paint);
    }
    xAxisLabelPaints = xPaints.buildOrThrow();
    yAxisLabelPaints = yPaints.buildOrThrow();
    int ghostColor = resourceGetter.context.getColor(R.color.chart_data_ghost);
    ghostXAxisLabelPaint = new Paint(xAxisLabelPaints.get(DisplayStyle.SECONDARY));
    ghostXAxisLabelPaint.setColor(ghostColor);
    ghostYAxisLabelPaint = new Paint(yAxisLabelPaints.get(DisplayStyle.SECONDARY));
    ghostYAxisLabelPaint.setColor(ghostColor);

    Paint primary = xAxisLabelPaints.get(DisplayStyle.PRIMARY);
    lineSpacing = primary.getFontMetricsInt(null);
    // Attribute index 23 of the ChartView styleable, as the bubble axis reads it.
    xAxisLabelPosition = Math.max(-primary.getFontMetrics().top,
        resourceGetter.dimension(23, R.dimen.chart_xaxis_label_pos));
    xAxisLabelSpacing = resourceGetter.context.getResources().getDimension(R.dimen.chart_xaxis_label_spacing);
    yAxisLabelPadding = resourceGetter.context.getResources().getDimension(R.dimen.chart_yaxis_label_padding);
    markerRadius = resourceGetter.context.getResources().getDimension(R.dimen.chart_axis_marker_radius);
    gridLinePaint = PaintUtil.createBasePaint(config.axisMarkerColor);
    gridLinePaint.setStyle(Paint.Style.STROKE);
    gridLinePaint.setStrokeWidth(resourceGetter.context.getResources().getDimension(R.dimen.chart_grid_line_width));
    markerPaint = PaintUtil.createBasePaint(config.axisMarkerColor);
    markerPaint.setStyle(Paint.Style.FILL);
  }

  // -----------------------------------------------------------------------------------
  // AxisRenderer overrides

  /** Half a label's height, so that a label on the top line is not cut off. */
  @Override
  public float getRequiredTopBuffer$ar$ds() {
    return -yAxisLabelPaints.get(DisplayStyle.PRIMARY).getFontMetrics().top / 2f;
  }

  @Override
  public void setXAxisMarkersVisible(boolean visible) {
    xAxisMarkersVisible = visible;
  }

  @Override
  public float getRequiredHeightForXAxis(List allValues) {
    if (allValues.isEmpty()) {
      return 0f;
    }
    return xAxisLabelPosition
        + (RendererUtil.getLabelLineCount(allValues) - 1f) * lineSpacing
        + xAxisLabelPaints.get(DisplayStyle.PRIMARY).getFontMetrics().bottom;
  }

  /** The widest y label and the padding before it. */
  @Override
  public float getRequiredWidthForYAxis(List valuesForRange) {
    float width = 0f;
    for (Object value : valuesForRange) {
      YAxisValue yValue = (YAxisValue) value;
      width = Math.max(width, yLabelPaint(yValue).measureText(yValue.label_));
    }
    return width == 0f ? 0f : width + yAxisLabelPadding;
  }

  @Override
  public DrawCommand drawXAxis(List allValuesUnwrapped, ChartToCanvas trans, RectF chartRect) {
    ImmutableList.Builder<DrawCommand> commands = ImmutableList.builder();
    ImmutableList.Builder<XAxisValue> written = ImmutableList.builder();
    float top = chartRect.bottom;
    float bottom = chartRect.bottom + getRequiredHeightForXAxis(allValuesUnwrapped);
    RectF scratch = new RectF();
    for (Object value : allValuesUnwrapped) {
      XAxisValue label = (XAxisValue) value;
      float x = trans.toCanvasX(label.timestamp_);
      if (new HasDotLabelPredicate().test(label)) {
        if (xAxisMarkersVisible) {
          commands.add(new CircleDrawCommand(x, chartRect.bottom + xAxisLabelPosition / 2f, markerRadius, markerPaint));
        }
        continue;
      }
      if (!new HasNonDotLabelPredicate().test(label)
          || !new XAxisLabelOverlapPredicate(this, written.build(), trans, top, bottom, scratch).test(label)) {
        continue;
      }
      written.add(label);
      commands.add(DrawCommands.textMultiline(
          label.label_, x, chartRect.bottom + xAxisLabelPosition, lineSpacing, chartRect, xLabelPaint(label)));
    }
    return new ListDrawCommand(commands.build());
  }

  @Override
  public DrawCommand drawYAxis(List valuesForRange, ChartToCanvas trans, RectF chartRect) {
    ImmutableList.Builder<DrawCommand> commands = ImmutableList.builder();
    for (Object value : valuesForRange) {
      YAxisValue yValue = (YAxisValue) value;
      float y = trans.toCanvasY(trans.minChartX(), yValue.value_);
      commands.add(new LineDrawCommand(chartRect.left, y, chartRect.right, y, gridLinePaint));
      if (!yValue.label_.isEmpty()) {
        Paint paint = yLabelPaint(yValue);
        // The label sits on its line, right of the series area.
        DrawCommand label = new TransformableDrawCommand(
            new TextDrawCommand(yValue.label_, chartRect.right + yAxisLabelPadding, y - paint.getFontMetrics().descent, paint));
        commands.add(label.tag(new AutoValue_DrawCommand_Tag()));
      }
    }
    return new ListDrawCommand(commands.build());
  }

  /**
   * Where a label's text lies on screen when centred on x between top and bottom, moved inside the
   * chart's area as the text is drawn; written into rect, which is returned.
   */
  final RectF labelBoundsOnScreen(XAxisValue label, float x, float top, float bottom, RectF rect, Paint paint) {
    int width = 0;
    for (String line : Splitter.on('\n').split(label.label_)) {
      width = Math.max(width, (int) Math.ceil(paint.measureText(line)));
    }
    rect.set(x - width / 2f, top, x + width / 2f, bottom);
    return rect;
  }

  private Paint xLabelPaint(XAxisValue label) {
    if (label.displayStyle_ == DisplayStyle.GHOST.value) {
      return ghostXAxisLabelPaint;
    }
    DisplayStyle style = DisplayStyle.forNumber(label.displayStyle_);
    return xAxisLabelPaints.get(style == null || !xAxisLabelPaints.containsKey(style) ? DisplayStyle.PRIMARY : style);
  }

  private Paint yLabelPaint(YAxisValue value) {
    if (value.displayStyle_ == DisplayStyle.GHOST.value) {
      return ghostYAxisLabelPaint;
    }
    DisplayStyle style = DisplayStyle.forNumber(value.displayStyle_);
    return yAxisLabelPaints.get(style == null || !yAxisLabelPaints.containsKey(style) ? DisplayStyle.PRIMARY : style);
  }
}
