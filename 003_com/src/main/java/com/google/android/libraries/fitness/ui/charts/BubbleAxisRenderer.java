/*
 * Draws x-axis labels for a bubble chart and leaves the y axis empty. Primary, secondary and
 * highlight paints come from the style config. drawXAxis places at most seven labels; each shown
 * label takes the strongest display style of every label whose index differs from it by a multiple
 * of seven. The x-axis height comes from the first baseline offset, the extra label lines and the
 * font's descent.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.graphics.Paint;
import android.graphics.RectF;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands;
import com.google.android.libraries.fitness.ui.charts.draw.ListDrawCommand;
import com.google.android.libraries.fitness.ui.charts.proto.DisplayStyle;
import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;
import com.google.android.libraries.fitness.ui.charts.proto.YAxisValue;
import com.google.android.libraries.fitness.ui.charts.util.RendererUtil;
import com.google.android.libraries.fitness.ui.charts.util.ResourceGetter;
import com.google.common.base.MoreObjects;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class BubbleAxisRenderer implements AxisRenderer {
  // Labels at indices that differ by a multiple of this share one position.
  private static final int MAX_LABELS = 7;

  private final Paint labelPaint;
  private final Paint secondaryPaint;
  private final Paint highlightPaint;
  /**
   * getFontMetricsInt(null) returns the font's recommended line spacing, used between lines of a
   * multi-line label.
   */
  private final float lineSpacing;
  private final float xAxisLabelPosition;

  public BubbleAxisRenderer(ResourceGetter resourceGetter, ChartStyleConfig config) {
    labelPaint = config.forXAxisDisplayStyle(DisplayStyle.PRIMARY).paint;
    secondaryPaint = config.forXAxisDisplayStyle(DisplayStyle.SECONDARY).paint;
    highlightPaint = config.forXAxisDisplayStyle(DisplayStyle.HIGHLIGHT).paint;
    lineSpacing = labelPaint.getFontMetricsInt(null);
    final int[] attrs = R.styleable.ChartView;
    // Attribute index 23 of the ChartView styleable.
    final float labelPosPx = resourceGetter.dimension(
        23, R.dimen.chart_xaxis_label_pos);
    // The baseline offset is at least the font's top extent (top is negative), so the first line's
    // tallest glyphs stay below the axis area's bottom edge.
    this.xAxisLabelPosition = Math.max(-labelPaint.getFontMetrics().top, labelPosPx);
  }

  // -----------------------------------------------------------------------------------
  // AxisRenderer overrides

  @Override
  public float getRequiredHeightForXAxis(List values) {
    // Example: label position 30, labels of 2 lines, line spacing 20, font bottom 6, giving 30 +
    // 20 + 6 = 56.
    final float labelBufferBottom = labelPaint.getFontMetrics().bottom;
    return xAxisLabelPosition
        + (RendererUtil.getLabelLineCount(values) - 1f) * lineSpacing
        + labelBufferBottom;
  }

  @Override
  public float getRequiredWidthForYAxis(List values) {
    return 0f; // We don't render the Y axis.
  }

  @Override
  public float getRequiredTopBuffer$ar$ds() {
    return 0f; // We don't want any space at the top.
  }

  /**
   * Nothing to toggle, because this renderer draws no axis markers.
   */
  @Override
  public void setXAxisMarkersVisible(boolean visible) {
  }

  @Override
  public DrawCommand drawXAxis(
      List xAxisValues, ChartToCanvas chartToCanvas, RectF xAxisArea) {
    final ImmutableList.Builder<DrawCommand> labelsBuilder = new ImmutableList.Builder<>();
    // Every label's first baseline sits xAxisLabelPosition below the bottom of xAxisArea.
    final float y = xAxisArea.bottom + xAxisLabelPosition;
    // Only the first seven labels are drawn; later labels only affect the style of the label
    // seven, fourteen and so on places before them.
    for (int i = 0; i < MAX_LABELS && i < xAxisValues.size(); i++) {
      final XAxisValue label = (XAxisValue) xAxisValues.get(i);
      // Display style numbers that DisplayStyle.forNumber does not recognise are treated as
      // PRIMARY.
      DisplayStyle combinedDisplayStyle =
          MoreObjects.firstNonNull(
              DisplayStyle.forNumber(label.getDisplayStyle()), DisplayStyle.PRIMARY);
      for (int j = i + MAX_LABELS; j < xAxisValues.size(); j += MAX_LABELS) {
        final DisplayStyle labelDisplayStyle =
            MoreObjects.firstNonNull(
                DisplayStyle.forNumber(((XAxisValue) xAxisValues.get(j)).getDisplayStyle()),
                DisplayStyle.PRIMARY);
        // HIGHLIGHT outranks PRIMARY, which outranks SECONDARY. Example: labels 2, 9 and 16 are
        // SECONDARY, PRIMARY and HIGHLIGHT, so label 2 is drawn with the highlight paint.
        if (combinedDisplayStyle == DisplayStyle.HIGHLIGHT
            || labelDisplayStyle == DisplayStyle.HIGHLIGHT) {
          combinedDisplayStyle = DisplayStyle.HIGHLIGHT;
        } else if (combinedDisplayStyle == DisplayStyle.PRIMARY
            || labelDisplayStyle == DisplayStyle.PRIMARY) {
          combinedDisplayStyle = DisplayStyle.PRIMARY;
        } else {
          combinedDisplayStyle = DisplayStyle.SECONDARY;
        }
      }

      // Text and position come from label i alone; labels merged into it contribute only their
      // style.
      final String text = label.getLabel();
      final float x = chartToCanvas.toCanvasX(label.getTimestamp());
      labelsBuilder.add(
          DrawCommands.textMultiline(
              text, x, y, lineSpacing, xAxisArea, paintFor(combinedDisplayStyle)));
    }
    return new ListDrawCommand(labelsBuilder.build());
  }

  /**
   * Any other DisplayStyle constant makes this throw IllegalArgumentException.
   */
  private Paint paintFor(DisplayStyle displayStyle) {
    switch (displayStyle) {
      case PRIMARY:
        return labelPaint;
      case SECONDARY:
        return secondaryPaint;
      case HIGHLIGHT:
        return highlightPaint;
      default:
        throw new IllegalArgumentException("Unsupported display style " + displayStyle.name());
    }
  }

  @Override
  public DrawCommand drawYAxis(
      List yAxisValues, ChartToCanvas chartToCanvas, RectF yAxisArea) {
    return DrawCommands.DO_NOTHING; // Never render the Y axis.
  }
}
