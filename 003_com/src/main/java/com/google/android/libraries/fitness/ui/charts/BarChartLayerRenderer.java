/*
 * Turns a chart layer's time-series values into bars and drives one ChartValueRenderer per value,
 * kept in the same index order as the values. The constructor copies the values, resolves the
 * layer's style and cap style, and builds the renderers so that their invalidations reach whatever
 * listener is set later. show() maps each value to canvas coordinates, works out bar width, corner
 * radius and marker-image visibility into Bar records, then applies them at once or hands them to
 * a transition builder. draw() wraps every renderer's output in a canvas save/restore, with a clip
 * that only show() can set, so show() runs before draw() to position anything.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.graphics.RectF;

import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands;
import com.google.android.libraries.fitness.ui.charts.draw.ListDrawCommand;
import com.google.android.libraries.fitness.ui.charts.proto.CapStyle;
import com.google.android.libraries.fitness.ui.charts.proto.ChartLayer;
import com.google.android.libraries.fitness.ui.charts.proto.TimeSeries$Value;
import com.google.android.libraries.fitness.ui.charts.proto.ValueMarker;
import com.google.android.libraries.fitness.ui.charts.proto.XAxisValue;
import com.google.android.libraries.fitness.ui.charts.util.Timer;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.primitives.Floats;

import java.util.List;

final class BarChartLayerRenderer implements ChartLayerRenderer {
  /**
   * Index i here matches index i of chartValueRenderers and the i-th Bar built in show();
   * ImmutableList.copyOf takes a snapshot, so later changes to the layer proto are not seen.
   */
  private final ImmutableList<TimeSeries$Value> values;
  public final ChartStyleConfig$LayerStyleConfig config;
  // Ordinal of the layer's cap style.
  private final int capStyle;
  /**
   * True when at least one value has a bottom value; show() then leaves clipArea untouched, and
   * animated bars grow from their vertical middle instead of from their bottom edge.
   */
  public final boolean hasRangeValues;
  private final float barPadding;
  private final float minImageSize;
  public final Timer timer;
  /**
   * Starts null and is set through setOnInvalidateListener; both the forwarding lambda and hide()
   * read the field at call time, so null is possible there.
   */
  public OnInvalidatedListener onInvalidatedListener;
  private final float barCornerRadius;
  private final float barMinCornerRadius;
  /**
   * Stays empty unless show() runs with no range values; draw() adds a clip only when it is
   * non-empty.
   */
  private final RectF clipArea;
  private final ImmutableList<ChartValueRenderer> chartValueRenderers;
  /**
   * Null until setTransitionInfo is called; it is only read when show() animates.
   */
  private TransitionInfo transitionInfo;

  public BarChartLayerRenderer(
      ChartLayer layer,
      ChartStyleConfig config,
      float barPadding,
      float minImageSize,
      float barCornerRadius,
      float barMinCornerRadius,
      Timer timer) {

    clipArea = new RectF();
    values = ImmutableList.copyOf(layer.getTimeSeries().getValuesList());
    this.config = config.forLayer(layer);
    // Unknown cap styles are treated like the style with ordinal 1.
    final CapStyle layerCapStyle = CapStyle.forNumber(layer.capStyle_);
    this.capStyle = layerCapStyle == null ? 1 : layerCapStyle.ordinal();
    this.barPadding = barPadding;

    this.minImageSize = minImageSize;
    this.barCornerRadius = barCornerRadius;
    this.barMinCornerRadius = barMinCornerRadius;

    this.timer = timer;

    // Forwards invalidations of the value renderers to this layer's listener.
    final OnInvalidatedListener barChartInvalidatingListener =
        () -> {
          if (onInvalidatedListener != null) {
            onInvalidatedListener.onInvalidated();
          }
        };

    ImmutableList.Builder<ChartValueRenderer> chartValueRenderersBuilder =
        new ImmutableList.Builder<>();
    // Exactly one renderer per value, which keeps the two lists the same size for the index-based
    // loop in show().
    for (int i = 0; i < layer.getTimeSeries().getValuesList().size(); i++) {
      chartValueRenderersBuilder.add(
          new ChartValueRenderer(timer,
              barChartInvalidatingListener));
    }

    this.chartValueRenderers = chartValueRenderersBuilder.build();
    this.hasRangeValues =
        Iterables.tryFind(
                values, value -> value.hasBottomValue()
        )
            .isPresent();
  }

  // -----------------------------------------------------------------------------------
  // ChartLayerRenderer overrides

  @Override
  public float getRequiredHeight$ar$ds(List xValues) {
    // The layer asks for no extra space around the chart area.
    return 0f;
  }

  @Override
  public float getRequiredWidth$ar$ds() {
    return 0f;
  }

  @Override
  public void setOnInvalidateListener(OnInvalidatedListener onInvalidatedListener) {
    this.onInvalidatedListener = onInvalidatedListener;
  }

  @Override
  public ImmutableList<TimeSeries$Value> getValuesForMatching() {
    return values;
  }

  @Override
  public ImmutableList<ChartValueRenderer> getChartValueRenderers() {
    return chartValueRenderers;
  }

  @Override
  public void hide(ImmutableList valuesToHide, HideHelper$OnHiddenListener listener) {
    // Delegates to HideHelper with an action that sets each renderer's alpha to 0; the listener
    // passed is whatever onInvalidatedListener holds at this moment.
    HideHelper$HideBuilder.withOnHiddenListener$ar$objectUnboxing(
        listener, valuesToHide, chartValueRenderer -> chartValueRenderer.alpha.set(0f), onInvalidatedListener);
  }

  @Override
  public void setTransitionInfo(TransitionInfo transitionInfo) {
    this.transitionInfo = transitionInfo;
  }

  @Override
  public void show(RectF chartArea, ChartToCanvas chartToCanvas, boolean animate) {
    // Bars without a bottom value reach the chart bottom, so they are clipped; with range values
    // clipArea keeps its previous contents.
    if (!hasRangeValues) {
      clipArea.set(chartArea);
      clipArea.bottom += -1f; // Clip one pixel above the bottom of the chart area.
    }

    final float barWidth;

    // For cap styles 0 and 1, narrow the bars so that they neither touch each other nor get
    // clipped at the chart edges.
    if (capStyle == 1 || capStyle == 0) {
      // The configured stroke width is the upper bound; minBarWidth can only shrink it, never
      // below 2.
      barWidth = minBarWidth(chartToCanvas, chartArea, config.strokeWidth);
    } else {
      // Don't modify barWidth:
      barWidth = config.strokeWidth;
    }

    ImmutableList.Builder<Bar> barsBuilder = new ImmutableList.Builder<>();
    for (TimeSeries$Value value : values) {
      // x is the bar's horizontal centre; left and right are set half a bar width on either side
      // of it.
      float x = chartToCanvas.toCanvasX(value.getTimestamp());
      float topY = chartToCanvas.toCanvasY(value.getTimestamp(), value.getTopValue());
      // Without a bottom value the bar starts at minCanvasY, the chart's baseline.
      float bottomY =
          value.hasBottomValue()
              ? chartToCanvas.toCanvasY(value.getTimestamp(), value.getBottomValue())
              : chartToCanvas.minCanvasY();
      // Each value stop is mapped to a canvas Y with the value's own timestamp, in the same order
      // as the proto.
      float[] stops = new float[value.getValueStopsCount()];
      for (int i = 0; i < stops.length; i++) {
        stops[i] = chartToCanvas.toCanvasY(value.getTimestamp(), value.getValueStops(i));
      }

      final float cornerRadius;
      switch (capStyle) {
        // Covers cap styles 0 and 1 and any other ordinal not handled below, using the fixed
        // corner radius.
        default:
          cornerRadius = barCornerRadius;
          break;
        case 2:
          // A negative barMinCornerRadius gives full pill ends: radius is half the width, and
          // short bars grow equally up and down until their height equals the width. Example:
          // width 20, height 8, so maxRadius 10 and overflow 10 - 4 = 6; top moves up 6 and bottom
          // down 6, giving height 20 and radius 10.
          final float height = bottomY - topY;
          if (barMinCornerRadius < 0) {
            final float maxRadius = barWidth / 2f;
            final float overflow = maxRadius - height / 2f;
            if (overflow > 0) {
              topY -= overflow;
              bottomY += overflow;
            }
            cornerRadius = maxRadius;
          } else {
            // Bars shorter than twice the minimum radius are raised so their height becomes
            // exactly that. Example: min radius 4, height 5, so top = bottom - 8 and radius =
            // min(width / 2, 4).
            if (height < 2f * barMinCornerRadius) {
              topY = bottomY - (2f * barMinCornerRadius);
            }
            cornerRadius = Math.min(barWidth / 2f, (bottomY - topY) / 2f);
          }
          break;
        case 3:
          // Half the width is added at both ends, with that as the radius, so a zero-height value
          // becomes a circle of diameter barWidth. Example: width 12, so top - 6, bottom + 6,
          // radius 6.
          final float square = barWidth / 2f;
          topY -= square;
          bottomY += square;
          cornerRadius = square;
          break;
      }
      // Without a bottom value, extend the bar bottom by the corner radius.
      final float yPixelAdjustment =
          (value.hasBottomValue())
              ? 0f
              : cornerRadius;
      // Marker images are only shown on bars at least minImageSize wide.
      final boolean imageVisible = (barWidth >= minImageSize);
      // The top image needs a square of barWidth to fit inside the final bar height. Example: top
      // 100, bottom 130, width 20, so 120 <= 130 and it shows.
      final boolean showCompletedDrawable =
          value.getMarkersList().contains(ValueMarker.COMPLETED)
              && imageVisible
              && (topY + barWidth <= bottomY + yPixelAdjustment);
      // The same room check, measured from the bottom, for the image drawn at the bottom of the
      // bar.
      final boolean showStartedDrawable =
          value.getMarkersList().contains(ValueMarker.STARTED)
              && imageVisible
              && (bottomY + yPixelAdjustment - barWidth >= topY);
      barsBuilder.add(
          new BarChartLayerRenderer.Bar(
              x - barWidth / 2f,
              topY,
              x + barWidth / 2f,
              bottomY + yPixelAdjustment,
              cornerRadius,
              showCompletedDrawable,
              showStartedDrawable,
              stops));
    }
    ImmutableList<BarChartLayerRenderer.Bar> bars = barsBuilder.build();

    // Without animation each renderer is set straight to its final bar at full alpha.
    if (!animate) {
      for (int i = 0; i < bars.size(); i++) {
        BarChartLayerRenderer.Bar bar = bars.get(i);
        ChartValueRenderer chartValueRenderer = chartValueRenderers.get(i);

        chartValueRenderer.setAlpha(1f);

        chartValueRenderer.setShapePaints(config.paints);
        chartValueRenderer.stackSeparation = config.stackSeparation;
        chartValueRenderer.setBar(
            bar.left, bar.top, bar.right, bar.bottom, bar.cornerRadius, bar.stops);
        if (bar.showCompletedDrawable) {
          chartValueRenderer.setTopDrawable(
              config.forValueMarker(ValueMarker.COMPLETED).drawable);
        } else {
          chartValueRenderer.setTopDrawable(null);
        }
        if (bar.showStartedDrawable) {
          chartValueRenderer.setBottomDrawable(
              config.forValueMarker(ValueMarker.STARTED).drawable);
        } else {
          chartValueRenderer.setBottomDrawable(null);
        }
        // The drawable alpha is only raised here; it is not lowered when neither marker is shown.
        if (bar.showCompletedDrawable || bar.showStartedDrawable) {
          chartValueRenderer.animatedRoundedRect.drawableAlpha.set(1f);
        }
      }
    } else {
      // The builder pairs bars and renderers by index, using this layer's timer and the transition
      // info set earlier.
      TransitionHelper$TransitionUtilBuilder transitionBuilder =
          new TransitionHelper$TransitionUtilBuilder(timer, bars, chartValueRenderers);
      transitionBuilder.withTransitionInfo$ar$ds(transitionInfo);
      transitionBuilder.initalStateSetter =
          (chartValueRenderer, value) -> {
            Bar bar = (Bar) value;
            chartValueRenderer.setShapePaints(config.paints);
            chartValueRenderer.stackSeparation = config.stackSeparation;
            // Range bars start as a flat line at the midpoint (top + bottom) / 2 and open outward;
            // other bars start flat on their bottom edge and grow upward.
            if (hasRangeValues) {
              final float height = bar.top + bar.bottom;

              final float centerX = bar.left;
              final float centerY = height / 2f;

              chartValueRenderer.setBar(
                  centerX, centerY, bar.right, centerY, bar.cornerRadius, bar.stops);
            } else {
              chartValueRenderer.setBar(
                  bar.left, bar.bottom, bar.right, bar.bottom, bar.cornerRadius, bar.stops);
            }
          };
      transitionBuilder.withFinalState(
          (chartValueRenderer, value) -> {
            Bar bar = (Bar) value;
            // Renderers with children wait 250 ms before clearing interruptions; the others clear
            // them at once.
            final long delayMillis = !chartValueRenderer.children.isEmpty() ? 250 : 0;
            timer.runDelayed(delayMillis, () -> chartValueRenderer.clearInterruptions());
            chartValueRenderer.setShapePaintsAndAnimateAlpha(config.paints);
            chartValueRenderer.stackSeparation = config.stackSeparation;

            // Area, stops and corner radius move to the final Bar before the renderer animates its
            // shape and its children.
            chartValueRenderer.animateToArea(bar.left, bar.top, bar.right, bar.bottom);
            chartValueRenderer.setStops(bar.stops);
            chartValueRenderer.animatedRoundedRect.animateCornerRadiusTo(bar.cornerRadius);
            chartValueRenderer.animateToRoundRect();
            chartValueRenderer.animateChildrenToParent();

            if (bar.showCompletedDrawable) {
              chartValueRenderer.setTopDrawable(
                  config.forValueMarker(ValueMarker.COMPLETED).drawable);
            } else {
              chartValueRenderer.setTopDrawable(null);
            }
            if (bar.showStartedDrawable) {
              chartValueRenderer.setBottomDrawable(
                  config.forValueMarker(ValueMarker.STARTED).drawable);
            } else {
              chartValueRenderer.setBottomDrawable(null);
            }
            // Marker images fade in 500 ms after the final state is applied.
            if (bar.showCompletedDrawable || bar.showStartedDrawable) {
              timer.runDelayed(
                  500,
                  () -> {
                    chartValueRenderer.animateDrawableAlphaTo(1f);
                  });
            }
          });
    }
  }

  @Override
  public DrawCommand draw() {
    final ImmutableList.Builder<DrawCommand> drawCommands = new ImmutableList.Builder<>();
    // The save/restore pair keeps the clip from affecting later layers.
    drawCommands.add(DrawCommands.CANVAS_SAVE);
    if (!clipArea.isEmpty()) {
      drawCommands.add(DrawCommands.clipRect(clipArea));
    }
    // Renderers draw in value order, so later values paint over earlier ones.
    for (ChartValueRenderer renderer : chartValueRenderers) {
      drawCommands.add(renderer.draw());
    }
    drawCommands.add(DrawCommands.CANVAS_RESTORE);
    return new ListDrawCommand(drawCommands.build());
  }

  /**
   * Example: width 30, barPadding 4, values at x 50, 90, 130 in an area from 0 to 200. xPadding =
   * min(50, 70) = 50 and the smallest gap is 40, so the result is min(30, 36, 100) = 30.
   */
  private float minBarWidth(ChartToCanvas chartToCanvas, RectF chartArea, float barWidth) {
    // With no values there is nothing to space, so the configured width is returned unchanged.
    if (values.isEmpty()) {
      return barWidth;
    }
    // Uses the smaller margin of the first value from the left edge and the last value from the
    // right edge; this assumes the values are in time order.
    final float xPadding =
        Math.min(
            valueX(chartToCanvas, values, 0) - chartArea.left,
            chartArea.right - valueX(chartToCanvas, values, values.size() - 1));
    // With a single value no gap is measured, so minDistance stays at MAX_VALUE and does not limit
    // the width.
    float minDistance = Float.MAX_VALUE;
    float prevX = valueX(chartToCanvas, values, 0);
    for (int i = 1; i < values.size(); i++) {
      final float x = valueX(chartToCanvas, values, i);
      minDistance = Math.min(minDistance, x - prevX);
      prevX = x;
    }

    // The width is limited by the configured width, the smallest gap between neighbouring
    // values and twice the space between the outermost values and the chart edges.
    return Math.max(2f, Floats.min(barWidth, minDistance - barPadding, 2f * xPadding));
  }

  private static float valueX(
      ChartToCanvas chartToCanvas, List<TimeSeries$Value> values, int index) {
    return chartToCanvas.toCanvasX(values.get(index).getTimestamp());
  }

  /**
   * Canvas geometry and marker flags for one value, produced by show() and consumed by both the
   * immediate path and the transition path.
   */
  private static class Bar {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float cornerRadius;
    public final boolean showCompletedDrawable;
    public final boolean showStartedDrawable;
    /**
     * Holds the array it is given; it is not copied.
     */
    public final float[] stops;

    public Bar(
        float left,
        float top,
        float right,
        float bottom,
        float cornerRadius,
        boolean showCompletedDrawable,
        boolean showStartedDrawable,
        float[] stops) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.cornerRadius = cornerRadius;
      this.showCompletedDrawable = showCompletedDrawable;
      this.showStartedDrawable = showStartedDrawable;
      this.stops = stops;
    }
  }
}
