/*
 * Lays out one chart layer's time-series values as circles with day-of-month labels. The
 * constructor builds one ChartValueRenderer per value. show maps each value's timestamp and
 * topValue to a canvas position through ChartToCanvas. It turns topValue into an alpha and a
 * diameter by linear interpolation from the chart's Y range, then applies these to the renderers
 * either at once or through TransitionHelper. draw gathers the renderers' draw commands into one
 * list. The required width and height assume seven bubbles per row.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.graphics.Paint;
import android.graphics.RectF;
import android.util.LongSparseArray;
import android.util.Pair;

import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.ListDrawCommand;
import com.google.android.libraries.fitness.ui.charts.proto.ChartLayer;
import com.google.android.libraries.fitness.ui.charts.proto.LayerStyle;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries$Value;
import com.google.android.libraries.fitness.ui.charts.proto.ValueMarker;
import com.google.android.libraries.fitness.ui.charts.util.PaintUtil;
import com.google.android.libraries.fitness.ui.charts.util.Timer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.protobuf.Internal$IntListAdapter;

import java.util.List;

import org.joda.time.DateTime;

/**
 * Renders a BUBBLE chart.
 *
 * <p>A factory of ChartValueRenderer child objects.
 */
final class BubbleChartLayerRenderer implements ChartLayerRenderer {
  /**
   * Holds one renderer per time-series value, built in the constructor in the same order as
   * values, so show can pair a value and its renderer by index.
   */
  private final ImmutableList<ChartValueRenderer> chartValueRenderers;
  private final Paint labelPrimaryPaint;
  private final Paint labelSecondaryPaint;
  /**
   * The layer's own paint. show never changes it and only copies it, once per distinct alpha
   * level.
   */
  private final Paint baseBubblePaint;
  // The size of the grid cell taken by each bubble.
  private final float bubbleSize;
  // The space between bubbles.
  private final float bubblePadding;
  // The range of bubble diameters in px.
  private final Pair<Float, Float> bubbleSizeRange;
  // The range of bubble alphas.
  private final Pair<Float, Float> bubbleAlphaRange;
  private final ImmutableList<TimeSeries$Value> values;
  public final Timer timer;
  public OnInvalidatedListener onInvalidatedListener;
  /**
   * Set through setTransitionInfo and read only when show animates, so it has to be set before
   * show for it to apply.
   */
  private TransitionInfo transitionInfo;

  public BubbleChartLayerRenderer(
      ChartLayer layerData,
      ChartStyleConfig style,
      float minBubbleSize,
      float maxBubbleSize,
      float minBubbleAlpha,
      float maxBubbleAlpha,
      float bubbleSize,
      Timer timer) {
    this.timer = timer;
    bubbleSizeRange = Pair.create(minBubbleSize, maxBubbleSize);

    // A layerStyle number that does not map to a known style gives null and is treated as
    // FOREGROUND.
    LayerStyle layerStyle = LayerStyle.forNumber(layerData.layerStyle_);
    LayerStyle styleNumber = layerStyle == null ? LayerStyle.FOREGROUND : layerStyle;
    // GHOST layers get the fixed alpha range 255 to 255. Every value then maps to alpha 255, and
    // the bubble paint keeps the layer paint's own alpha unchanged.
    if (styleNumber == LayerStyle.GHOST) {
      float alpha = 255f;
      bubbleAlphaRange = Pair.create(alpha, alpha);
    } else {
      bubbleAlphaRange = Pair.create(minBubbleAlpha, maxBubbleAlpha);
    }

    // We calculate the bubble padding so all bubbles will take the max size when they don't
    // overlap.
    bubblePadding = maxBubbleSize - bubbleSize;

    this.bubbleSize = bubbleSize;
    // An unset timeSeries reads as the default instance, so a layer without data yields an empty
    // values list.
    values = ImmutableList.copyOf((layerData.timeSeries_ == null
        ? TimeSeries.DEFAULT_INSTANCE : layerData.timeSeries_).values_);
    baseBubblePaint = style.forLayer(layerData).getPaint();
    labelPrimaryPaint =
        new ChartStyleConfig$DisplayStyleConfig(
            PaintUtil.createCentralizedTextPaint(
                style.context, style.labelTextSize, style.dataTextPrimaryColor, style.typeface))
            .paint;
    labelSecondaryPaint =
        new ChartStyleConfig$DisplayStyleConfig(
            PaintUtil.createCentralizedTextPaint(
                style.context, style.labelTextSize, style.dataTextSecondaryColor, style.typeface))
            .paint;

    // The lambda reads the onInvalidatedListener field each time it runs. A listener set later
    // through setOnInvalidateListener still gets frame callbacks from the renderers built here,
    // and with none set the callback does nothing.
    OnInvalidatedListener onReadyForNewFrame =
        () -> {
          if (onInvalidatedListener != null) {
            onInvalidatedListener.onInvalidated();
          }
        };
    ImmutableList$Builder chartValueRenderersBuilder = new ImmutableList$Builder();
    // Iterates the same series that values was copied from, giving exactly one renderer per value.
    for (int i = 0; i < (layerData.timeSeries_ == null
        ? TimeSeries.DEFAULT_INSTANCE : layerData.timeSeries_).values_.size(); i++) {
      chartValueRenderersBuilder.add$ar$ds$4f674a09_0(new ChartValueRenderer(timer, onReadyForNewFrame));
    }
    this.chartValueRenderers = chartValueRenderersBuilder.build();
  }

  /**
   * Converts a number between range1 and range 2 linearly. If the value lies outside range1 it
   * will be interpreted as belonging to range2's endpoints.
   */
  private static double convertValueBetweenRanges(double value, Pair<Float, Float> range1,
      Pair<Float, Float> range2) {
    // Worked example: value 5 with range1 (0, 10) and range2 (20, 40) gives 0.5 * 20 + 20 = 30.
    // When range1's two ends are equal, every value hits one of the two clamps, so the division
    // never runs with a zero span.
    if (value <= range1.first) {
      return range2.first;
    }

    if (value >= range1.second) {
      return range2.second;
    }

    // ((value - range1_Min)/(range1_Max - range1_Min))*(range2_Max - range2_Min) + range2_Min.
    return ((value - range1.first) / (range1.second - range1.first))
        * (range2.second - range2.first)
        + range2.first;
  }

  @Override
  public final DrawCommand draw() {
    // Each renderer contributes its own command, in list order, and the result is wrapped into one
    // ListDrawCommand.
    ImmutableList$Builder drawCommands = new ImmutableList$Builder();
    for (ChartValueRenderer chartValueRenderer : chartValueRenderers) {
      drawCommands.add$ar$ds$4f674a09_0(chartValueRenderer.draw());
    }
    return new ListDrawCommand(drawCommands.build());
  }

  @Override
  public final ImmutableList<ChartValueRenderer> getChartValueRenderers() {
    return chartValueRenderers;
  }

  @Override
  public final float getRequiredHeight$ar$ds(List visibleValues) {
    // Example with bubbleSize 40 and maxBubbleSize 48, so padding 8: ten values give (10 + 6) / 7
    // = 2 rows in integer division, and a height of 2 * 40 + 8 = 88.
    if (visibleValues.isEmpty()) {
      return 0;
    }

    // Seven bubbles per row, rounded up to whole rows.
    return bubbleSize * ((visibleValues.size() + 6) / 7) + bubblePadding;
  }

  /**
   * With bubbleSize 40 and padding 8 the width is 7 * 40 + 8 = 288. The padding is the extra room
   * a maximum-size bubble needs beyond its grid cell.
   */
  @Override
  public final float getRequiredWidth$ar$ds() {
    // Seven bubbles per row.
    return 7 * bubbleSize + bubblePadding;
  }

  @Override
  public final ImmutableList<TimeSeries$Value> getValuesForMatching() {
    return values;
  }

  @Override
  public final void hide(ImmutableList recyclableRenderers,
      HideHelper$OnHiddenListener onHidden) {
    // Hands HideHelper the renderers to recycle, the onHidden callback, a fade to alpha 0 for each
    // renderer and the current onInvalidatedListener. The listener is read at this moment, so one
    // set afterwards is not passed.
    HideHelper$HideBuilder.withOnHiddenListener$ar$objectUnboxing(
        onHidden,
        recyclableRenderers,
        renderer -> renderer.animateToAlpha(0f), onInvalidatedListener);
  }

  @Override
  public final void setOnInvalidateListener(OnInvalidatedListener onInvalidatedListener) {
    this.onInvalidatedListener = onInvalidatedListener;
  }

  @Override
  public final void setTransitionInfo(TransitionInfo transitionInfo) {
    this.transitionInfo = transitionInfo;
  }

  @Override
  public final void show(RectF unusedSeriesArea, ChartToCanvas iToCConverter, boolean animate) {
    // No renderers means the layer had no values, so there is nothing to lay out.
    if (chartValueRenderers.isEmpty()) {
      return;
    }

    ImmutableList<TimeSeries$Value> values = this.values;
    ImmutableList<ChartValueRenderer> localChartValueRenderers = this.chartValueRenderers;

    // Cache paints for each unique alpha value.
    LongSparseArray<Paint> paintsByAlpha = new LongSparseArray<>();

    ImmutableList$Builder dataBuilder = new ImmutableList$Builder();
    // The chart's Y range is the input range for both interpolations. A value at or below
    // minChartY gets the lowest alpha and size, and one at or above maxChartY gets the highest.
    float maxChartY = (float) iToCConverter.maxChartY();
    float minChartY = (float) iToCConverter.minChartY();

    Pair<Float, Float> valueRange = Pair.create(minChartY, maxChartY);

    for (TimeSeries$Value value : values) {
      int alpha =
          (int)
              convertValueBetweenRanges(value.topValue_, valueRange, bubbleAlphaRange);
      Paint basePaint = baseBubblePaint;
      // Keyed by the int alpha, widened to a long. Values that share an alpha share one Paint copy
      // instead of allocating one each.
      Paint bubblePaint = paintsByAlpha.get(alpha);
      if (bubblePaint == null) {
        bubblePaint = new Paint(basePaint);
        // Scales the base paint's alpha by alpha / 255 in integer math. For example, alpha 128 on
        // a base alpha of 200 gives 128 * 200 / 255 = 100.
        bubblePaint.setAlpha(alpha * bubblePaint.getAlpha() / 255);
        paintsByAlpha.put(alpha, bubblePaint);
      }

      // This is to get the day of the month formatted as a string.
      String dayLabel =
          String.valueOf(new DateTime(value.timestamp_).dayOfMonth().get());

      // Values carrying the SOFT_SEGMENT_END marker get the secondary label paint; all others get
      // the primary one.
      boolean containsEndMarker =
          new Internal$IntListAdapter(value.markers_, TimeSeries$Value.markers_converter_)
              .contains(ValueMarker.SOFT_SEGMENT_END);
      Paint labelPaint = containsEndMarker ? labelSecondaryPaint : labelPrimaryPaint;

      // x depends only on the timestamp, while y uses both the timestamp and topValue.
      float x = iToCConverter.toCanvasX$ar$ds(value.timestamp_);
      float y = iToCConverter.toCanvasY(value.timestamp_, value.topValue_);

      // A topValue of zero or less keeps a radius of 0. A positive value is clamped into
      // bubbleSizeRange, so one at or below minChartY still gets the minimum diameter.
      float diameter = 0;
      if (value.topValue_ > 0) {
        diameter =
            (float) convertValueBetweenRanges(value.topValue_, valueRange, bubbleSizeRange);
      }

      dataBuilder.add$ar$ds$4f674a09_0(
          new BubbleChartLayerRenderer$Bubble(x, y, diameter / 2f, bubblePaint, labelPaint, dayLabel));
    }

    ImmutableList<BubbleChartLayerRenderer$Bubble> data = dataBuilder.build();
    if (animate) {
      TransitionHelper$TransitionUtilBuilder transitionBuilder =
          new TransitionHelper$TransitionUtilBuilder(timer, data, localChartValueRenderers);
      // Passes the stored transitionInfo, which may still be null if setTransitionInfo was never
      // called.
      transitionBuilder.withTransitionInfo$ar$ds(transitionInfo);
      transitionBuilder.initalStateSetter = (renderer, value) -> {
        // Render nothing until animation starts: an empty circle at the origin.
        renderer.setCircle(0, 0, 0);
      };
      transitionBuilder.withFinalState(
          (renderer, value) -> {
            // The builder pairs each renderer with its value's bubble; the bubble's alpha and
            // circle animate to their final state.
            BubbleChartLayerRenderer$Bubble bubble = (BubbleChartLayerRenderer$Bubble) value;
            renderer.animateToAlpha(1f);
            renderer.setLabelPaint(bubble.labelPaint);
            renderer.setLabelAlpha$ar$ds();
            renderer.label = bubble.label;
            renderer.setShapePaint(bubble.shapePaint);
            renderer.animateToCircle(bubble.x, bubble.y, bubble.radius);
          });
    } else {
      // Pairs bubble i with renderer i, which holds because both lists come from the same series.
      // The final state is set at once and at full alpha.
      for (int i = 0; i < data.size(); i++) {
        BubbleChartLayerRenderer$Bubble bubble = data.get(i);
        ChartValueRenderer renderer = localChartValueRenderers.get(i);
        renderer.setAlpha(1);
        renderer.setLabelPaint(bubble.labelPaint);
        renderer.setLabelAlpha$ar$ds();
        renderer.label = bubble.label;
        renderer.setShapePaint(bubble.shapePaint);
        renderer.setCircle(bubble.x, bubble.y, bubble.radius);
      }
    }
  }
}
