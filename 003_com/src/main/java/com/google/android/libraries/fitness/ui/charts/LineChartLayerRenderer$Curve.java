package com.google.android.libraries.fitness.ui.charts;

/** A line's points on the canvas, as interleaved x, y pairs. */
final class LineChartLayerRenderer$Curve {
    final float[] pointCoords;

    LineChartLayerRenderer$Curve(float[] pointCoords) {
        this.pointCoords = pointCoords;
    }
}
