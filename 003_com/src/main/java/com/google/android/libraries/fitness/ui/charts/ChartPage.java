/*
 * Holds one chart page's layout rectangles, its chart-to-canvas mapping and its cached axis and
 * series draw commands. It ties them to a ChartTransitioner that owns the layer renderers. When
 * the transitioner invalidates, the page rebuilds the mapping from seriesArea and the
 * pending-or-current data, then notifies pageListener. renderSeries rebuilds the series command on
 * every call unless the page is in its loading state, while the axis commands are replayed as
 * stored. getAxisRenderer picks the bubble or cartesian axis renderer from the layer types.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;

import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands;
import com.google.android.libraries.fitness.ui.charts.draw.ListDrawCommand;
import com.google.android.libraries.fitness.ui.charts.proto.ChartData;
import com.google.android.libraries.fitness.ui.charts.proto.ChartLayer;
import com.google.android.libraries.fitness.ui.charts.proto.ChartType;
import com.google.android.libraries.fitness.ui.charts.util.Timer;
import com.google.common.collect.ImmutableList$Builder;

/**
 * The chart content.
 *
 * <p>Implementated as a self-contained "component" so that to ease the implementation.
 */
public final class ChartPage {
  public final ChartTransitioner chartTransitioner;
  public final Timer timer;
  public final Context context;
  public final ChartStyleConfig chartStyleConfig;
  public final ChartLayerRendererFactory chartLayerRendererFactory;
  /**
   * Starts as NO_OP and is replaced each time the transitioner invalidates.
   */
  public ChartToCanvas chartToCanvas = ChartToCanvas.NO_OP;
  final RectF chartArea = new RectF();
  public final ChartToCanvasFactory chartToCanvasFactory;
  public final RectF seriesArea = new RectF();
  private final CartesianAxisRenderer cartesianAxisRenderer;
  private final BubbleAxisRenderer bubbleAxisRenderer;
  /**
   * Start as do-nothing commands. renderXAxis and renderYAxis only replay whatever is stored here.
   */
  public DrawCommand xAxisDrawCommand = DrawCommands.DO_NOTHING;
  public DrawCommand yAxisDrawCommand = DrawCommands.DO_NOTHING;
  public DrawCommand seriesDataDrawCommand = DrawCommands.DO_NOTHING;
  public int width;
  public int height;
  public boolean isLoadingState;
  /**
   * Read by LoadingStateFrameFunction as the base data for each loading-animation frame.
   */
  public ChartData loadingStatePrototype;
  public ChartToCanvas chartToCanvasBeforeLoadingState = ChartToCanvas.NO_OP;
  public DrawCommand yAxisBeforeLoadingState = DrawCommands.DO_NOTHING;
  public Object[] previousPageKey = new Object[0];

  /**
   * A default listener, so the invalidate callback can call pageListener without checking for
   * null.
   */
  private static final ChartPage$PageListener NO_OP_PAGE_LISTENER =
      new ChartPage$PageListener() {
        @Override
        public void onPageDrawCommandsChanged() {}
      };

  public ChartPage$PageListener pageListener = NO_OP_PAGE_LISTENER;

  public ChartPage(Context context,
                   ChartStyleConfig chartStyleConfig,
                   ChartToCanvasFactory chartToCanvasFactory,
                   CartesianAxisRenderer cartesianAxisRenderer,
                   BubbleAxisRenderer bubbleAxisRenderer, ChartLayerRendererFactory chartLayerRendererFactory) {
    this.context = context;
    this.chartStyleConfig = chartStyleConfig;
    this.chartToCanvasFactory = chartToCanvasFactory;
    this.cartesianAxisRenderer = cartesianAxisRenderer;
    this.bubbleAxisRenderer = bubbleAxisRenderer;
    this.chartLayerRendererFactory = chartLayerRendererFactory;

    // Each page gets its own Timer, which it shares with its transitioner.
    timer = new Timer();
    chartTransitioner = new ChartTransitioner(context, timer, chartLayerRendererFactory);

    // The mapping is rebuilt before the page listener is notified, so a listener reading
    // chartToCanvas synchronously sees the new mapping. The mapping uses pending data when
    // there is any.
    chartTransitioner.onInvalidateListener =
        () -> {
          chartToCanvas = this.chartToCanvasFactory.createChartToCanvas(seriesArea, getData());
          pageListener.onPageDrawCommandsChanged();
        };

    // Newly shown renderers are told to this page's listener, which measures and lays them out.
    chartTransitioner.onShowNewRenderersListener$ar$class_merging =
        new ChartPage$$ExternalSyntheticLambda4(this);
  }

  /**
   * Renders the series data.
   */
  public final DrawCommand drawSeriesData(RectF seriesArea, ChartTransitioner state) {
    ImmutableList$Builder drawCommands = new ImmutableList$Builder();
    // Saving before the clip and restoring at the end confines the clip to the layer commands in
    // between.
    drawCommands.add$ar$ds$4f674a09_0(DrawCommands.CANVAS_SAVE);

    // Determine how much padding we need around the clipping region.
    float viewPortPadding = 0f;
    // The padding is the largest requiredPadding among the current data's layers, or 0 when there
    // are none.
    for (Object layer : chartTransitioner.currentChartData.layers_) {
      viewPortPadding = Math.max(viewPortPadding,
          chartStyleConfig.forLayer((ChartLayer) layer).requiredPadding);
    }

    // Calculate the drawableArea expanded by the required padding in all dimensions.
    float left = (float) Math.floor(seriesArea.left - viewPortPadding);
    float top = (float) Math.floor(seriesArea.top - viewPortPadding);
    float right = (float) Math.ceil(seriesArea.right + viewPortPadding);
    float bottom = (float) Math.ceil(seriesArea.bottom + viewPortPadding);

    // Flooring the left and top edges and ceiling the right and bottom edges rounds the clip
    // outward to whole pixels. For example, a left of 10.4 with padding 2 becomes floor(8.4) = 8.
    drawCommands.add$ar$ds$4f674a09_0(
        (DrawCommand) canvas -> canvas.clipRect(left, top, right, bottom));

    // Layers draw in the order of state.currentRenderers, so later layers paint over earlier ones.
    for (Object layerRenderer : state.currentRenderers) {
      drawCommands.add$ar$ds$4f674a09_0(((ChartLayerRenderer) layerRenderer).draw());
    }

    drawCommands.add$ar$ds$4f674a09_0(DrawCommands.CANVAS_RESTORE);
    return new ListDrawCommand(drawCommands.build());
  }

  public final AxisRenderer getAxisRenderer(ChartTransitioner state) {
    // Returns on the first layer of type 6. With no such layer, or no layers at all, the cartesian
    // renderer is used.
    for (Object layer : state.currentChartData.layers_) {
      int chartType = ChartType.forNumber$ar$edu$cd5fd83b_0(((ChartLayer) layer).type_);
      // Chart type 6 is drawn on the bubble axis.
      if (chartType == 6) {
        return bubbleAxisRenderer;
      }
    }
    return cartesianAxisRenderer;
  }

  public final ChartData getData() {
    // Pending data, when present, takes precedence over current data. This lets the invalidate
    // callback lay out against data that has not yet become current.
    ChartData pending = chartTransitioner.pendingChartData;
    if (pending != null) {
      return pending;
    } else {
      return chartTransitioner.currentChartData;
    }
  }

  final void renderSeries(Canvas canvas) {
    // While loading, the stored seriesDataDrawCommand is replayed as is instead of being rebuilt
    // from the transitioner.
    if (!isLoadingState) {
      seriesDataDrawCommand = drawSeriesData(
          seriesArea,
          chartTransitioner);
    }

    seriesDataDrawCommand.apply(canvas);
  }

  final void renderXAxis(Canvas canvas) {
    xAxisDrawCommand.apply(canvas);
  }

  final void renderYAxis(Canvas canvas) {
    yAxisDrawCommand.apply(canvas);
  }

  /**
   * Sets the dimensions of the chart within the canvas, returning true if the dimensions changed.
   */
  final boolean setPageDimensions(int width, int height) {
    // Returns false when both sizes are unchanged, letting callers skip relayout.
    if (width == this.width && height == this.height) {
      return false;
    } else {
      this.width = width;
      this.height = height;
      return true;
    }
  }
}
