package com.google.android.libraries.fitness.ui.charts;

import android.graphics.Paint;

/**
 * The paints and sizes of one chart layer: one paint per colour (one for a plain layer, one per
 * stack colour for a stacked one), its marker colour and stroke, and its segment joints' markers.
 */
public final class ChartStyleConfig$LayerStyleConfig {
    public final Paint[] paints;
    public final int markerColor;
    public final float strokeWidth;
    public final float lineWidth;
    public final float stackSeparation;
    public final float segmentJointMarkerRadius;
    public final Paint segmentJointMarkerFill;
    public final Paint segmentJointMarkerStroke;

    public ChartStyleConfig$LayerStyleConfig(Paint[] paints, int markerColor, float strokeWidth, float lineWidth,
            float stackSeparation, float segmentJointMarkerRadius, Paint segmentJointMarkerFill,
            Paint segmentJointMarkerStroke) {
        this.paints = paints;
        this.markerColor = markerColor;
        this.strokeWidth = strokeWidth;
        this.lineWidth = lineWidth;
        this.stackSeparation = stackSeparation;
        this.segmentJointMarkerRadius = segmentJointMarkerRadius;
        this.segmentJointMarkerFill = segmentJointMarkerFill;
        this.segmentJointMarkerStroke = segmentJointMarkerStroke;
    }

    /** The layer's paint (its first colour's). */
    public final Paint getPaint() {
        return paints[0];
    }
}
