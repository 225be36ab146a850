/*
 * Chooses how chart data is mapped onto the canvas. Bubble size and padding come from resources
 * when the factory is built; any grid-type layer then makes the chart a grid layout, and every
 * other chart becomes Cartesian.
 */
package com.google.android.libraries.fitness.ui.charts;

import android.graphics.RectF;

import java.util.List;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.fitness.ui.charts.proto.ChartData;
import com.google.android.libraries.fitness.ui.charts.proto.ChartLayer;
import com.google.android.libraries.fitness.ui.charts.proto.ChartType;
import com.google.android.libraries.fitness.ui.charts.util.ResourceGetter;

public final class ChartToCanvasFactory {
    private final float bubbleSize;
    private final float bubblePadding;

    public ChartToCanvasFactory(ResourceGetter resourceGetter) {
        int[] ids = R.styleable.ChartView;

        float maxBubbleSize = resourceGetter.dimension(15, R.dimen.chart_max_bubble_size);

        bubbleSize = resourceGetter.dimension(11, R.dimen.chart_fixed_bubble_size);
        // The padding splits the gap on both sides. For example, a max of 40 and a fixed size of
        // 24 give 8 on each side.
        bubblePadding = (maxBubbleSize - bubbleSize) / 2f;
    }

    final ChartToCanvas createChartToCanvas(RectF bounds, ChartData chartData) {
        for (ChartLayer chartLayer : (List<ChartLayer>) chartData.layers_) {
            // Any bubble grid layer makes the whole chart a grid chart.
            switch (ChartType.forNumber$ar$edu$cd5fd83b_0(chartLayer.type_)) {
                case 6:
                    return new GridChartToCanvas(bounds, chartData, bubbleSize, bubblePadding);
            }
        }

        // This is the result for charts with no layers or with no type-6 layer.
        return new CartesianChartToCanvas(bounds, chartData);
    }
}
