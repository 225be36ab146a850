/*
 * Produces one frame of the loading animation, taking a progress value and returning a
 * DrawCommand. Each call derives frame data from page.loadingStatePrototype and switches the
 * transitioner to it. It then shows that transitioner's renderers without animation against a
 * mapping built for the frame, and draws them through the page's series drawing.
 */
package com.google.android.libraries.fitness.ui.charts;

import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.proto.ChartData;
import com.google.common.base.Function;

/**
 * Renders the loading-state frame for the given animation progress.
 */
public final class LoadingStateFrameFunction implements Function {
  public final ChartPage page;
  public final ChartTransitioner transitioner;

  public LoadingStateFrameFunction(ChartPage page, ChartTransitioner transitioner) {
    this.page = page;
    this.transitioner = transitioner;
  }

  @Override
  public final Object apply(Object input) {
    ChartPage page = (this.page);
    // The input has to be a Float, or the cast throws ClassCastException.
    Float progress = (Float) input;
    ChartData chartData = LoadingAnimationHelper.getCurrentFrame(page.loadingStatePrototype, progress);

    ChartTransitioner frameState = this.transitioner;
    // switchTo runs before the loop, so the loop iterates whatever renderers the switch leaves in
    // currentRenderers.
    frameState.switchTo(chartData);

    // This mapping is local to the frame and is not stored in page.chartToCanvas.
    ChartToCanvas chartToCanvas = page.chartToCanvasFactory.createChartToCanvas(
        page.seriesArea, chartData);

    for (Object layerRenderer : frameState.currentRenderers) {
      ((ChartLayerRenderer) layerRenderer).show(
          page.seriesArea,
          chartToCanvas,
          false /* animate */);
    }

    DrawCommand drawCommand = page.drawSeriesData(page.seriesArea, frameState);

    return drawCommand;
  }
}
