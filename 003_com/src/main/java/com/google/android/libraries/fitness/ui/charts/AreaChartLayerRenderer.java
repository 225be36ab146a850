/*
 * Builds filled area shapes from a chart layer's time series: for each list of values, top values
 * are traced forward and bottom values backward into one path, drawn with the layer's paint. The
 * constructor resolves the layer style, the smoothing type and the values; show() builds the draw
 * command and draw() returns the last one built. Hiding completes at once, and the layer reports
 * no matching values, no value renderers and no required size.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands$$ExternalSyntheticLambda7;
import com.google.android.libraries.fitness.ui.charts.draw.ListDrawCommand;
import com.google.android.libraries.fitness.ui.charts.proto.ChartLayer;
import com.google.android.libraries.fitness.ui.charts.proto.SmoothingType;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries$Value;
import com.google.android.libraries.fitness.ui.charts.util.CurveRenderer;
import com.google.android.libraries.fitness.ui.charts.util.CurveRenderer$Curve;
import com.google.android.libraries.fitness.ui.charts.util.RendererUtil;
import com.google.android.libraries.fitness.ui.charts.util.RendererUtil$$ExternalSyntheticLambda0;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;

import java.util.List;

final class AreaChartLayerRenderer implements ChartLayerRenderer {

  private final ImmutableList<TimeSeries$Value> values;
  private final ChartStyleConfig$LayerStyleConfig config;
  private final SmoothingType smoothingType;

  /**
   * Stays DO_NOTHING until show() builds shapes; draw() returns whatever the latest show() stored
   * here.
   */
  private DrawCommand drawCommand = DrawCommands.DO_NOTHING;

  public AreaChartLayerRenderer(ChartStyleConfig resolvedStyle, ChartLayer layer) {
    this.config = resolvedStyle.forLayer(layer);

    // Protobuf forNumber gives null for an unrecognised number, so unknown smoothing falls back to
    // SPLINES.
    SmoothingType st = SmoothingType.forNumber(layer.smoothingType_);
    this.smoothingType = st == null ? SmoothingType.SPLINES : st;

    // A missing time series is read as the default instance, whose values list is empty, so show()
    // then builds nothing.
    TimeSeries timeSeries = layer.timeSeries_;
    values = ImmutableList.copyOf(
        (timeSeries == null ? TimeSeries.DEFAULT_INSTANCE : timeSeries).values_);
  }

  @Override
  public final void setTransitionInfo(TransitionInfo info) {}

  @Override
  public final void show(RectF chartRect, ChartToCanvas trans, boolean animateDataChanges) {
    // With no values, any earlier command is replaced so stale shapes are not drawn.
    if (values.isEmpty()) {
      drawCommand = DrawCommands.DO_NOTHING;
      return;
    }

    CurveRenderer areaRenderer = RendererUtil.getCurveRenderer(smoothingType);

    Paint areaPaint = areaRenderer.getPaint(config.getPaint());

    // Each list the helper yields becomes its own shape, and an empty list becomes DO_NOTHING, so
    // there is one command per list.
    Iterable<List> splitPaths =
        (Iterable<List>) new RendererUtil$$ExternalSyntheticLambda0(values);

    ImmutableList.Builder<DrawCommand> areaCommands = ImmutableList.builder();
    for (List path : splitPaths) {

      // The stroke width is used only when a list holds a single value.
      float width = config.strokeWidth;

      DrawCommand command;
      if (path.isEmpty()) {
        command = DrawCommands.DO_NOTHING;
      } else {
        // With top/bottom splines the top and bottom edges are smoothed as separate curves.
        boolean splitTopBottom =
            smoothingType == SmoothingType.TOP_BOTTOM_SPLINES && path.size() > 1;
        // The second argument is true except when top and bottom edges are smoothed as separate
        // curves.
        CurveRenderer$Curve curve = areaRenderer.newCurve(new Path(), !splitTopBottom);
        if (path.size() == 1) {
          // A single value is drawn as a rectangle of the stroke width.
          TimeSeries$Value value = (TimeSeries$Value) path.get(0);
          float x = trans.toCanvasX(value.timestamp_);
          float top = trans.toCanvasY(value.timestamp_, value.topValue_);
          float bottom = trans.toCanvasY(value.timestamp_, value.bottomValue_);
          // For a width of 8 at x 100, the corners lie at 96 and 104 and are visited top-left,
          // top-right, bottom-right, bottom-left.
          float halfWidth = width / 2.0f;
          float left = x - halfWidth;
          float right = x + halfWidth;
          curve.add$ar$ds$350e2db6_0(left, top);
          curve.add$ar$ds$350e2db6_0(right, top);
          curve.add$ar$ds$350e2db6_0(right, bottom);
          curve.add$ar$ds$350e2db6_0(left, bottom);
        } else {
          // The top edge runs through the values in their given order.
          for (TimeSeries$Value value : (List<TimeSeries$Value>) path) {
            curve.add$ar$ds$350e2db6_0(
                trans.toCanvasX$ar$ds(value.timestamp_),
                trans.toCanvasY(value.timestamp_, value.topValue_));
          }
          // Finishing the top curve and starting a new curve on the returned path lets the bottom
          // edge be smoothed on its own within the same outline.
          if (splitTopBottom) {
            curve = areaRenderer.newCurve(curve.finish(), false);
          }
          // The bottom edge is traced in reverse so the outline runs back to its start: values at
          // t1, t2, t3 give top t1 to t3, then bottom t3 to t1.
          for (TimeSeries$Value value : (List<TimeSeries$Value>) Lists.reverse(path)) {
            curve.add$ar$ds$350e2db6_0(
                trans.toCanvasX$ar$ds(value.timestamp_),
                trans.toCanvasY(value.timestamp_, value.bottomValue_));
          }
        }
        command = new DrawCommands$$ExternalSyntheticLambda7(curve.finish(), areaPaint);
      }

      areaCommands.add(command);
    }
    // All shapes are wrapped in one list command so draw() hands back a single command.
    drawCommand = new ListDrawCommand(areaCommands.build());
  }

  @Override
  public final void hide(
      ImmutableList nearbyValues, HideHelper$OnHiddenListener onHiddenListener) {
    // The area has nothing to animate out, so the listener is told right away.
    onHiddenListener.onHidden();
  }

  @Override
  public final DrawCommand draw() {
    return drawCommand;
  }

  @Override
  public final ImmutableList getValuesForMatching() {
    return ImmutableList.of();
  }

  @Override
  public final ImmutableList getChartValueRenderers() {
    return ImmutableList.of();
  }

  @Override
  public final float getRequiredHeight$ar$ds(List values) {
    // This layer asks for no extra height or width.
    return 0;
  }

  @Override
  public final float getRequiredWidth$ar$ds() {
    return 0;
  }

  @Override
  public final void setOnInvalidateListener(OnInvalidatedListener onInvalidatedListener) {}
}
