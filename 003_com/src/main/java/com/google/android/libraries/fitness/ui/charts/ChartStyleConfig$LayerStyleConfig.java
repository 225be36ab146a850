package com.google.android.libraries.fitness.ui.charts;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.google.android.libraries.fitness.ui.charts.proto.ValueMarker;

/**
 * The paints and sizes of one chart layer: one paint per colour (one for a plain layer, one per
 * stack colour for a stacked one), its marker colour and stroke, its segment joints' markers and
 * the drawable a completed value shows.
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
    /** How far the layer's drawing may reach out of the series area: half its line or a joint marker. */
    public final float requiredPadding;
    private final ChartStyleConfig$ValueMarkerConfig completedMarker;

    public ChartStyleConfig$LayerStyleConfig(Paint[] paints, int markerColor, float strokeWidth, float lineWidth,
            float stackSeparation, float segmentJointMarkerRadius, Paint segmentJointMarkerFill,
            Paint segmentJointMarkerStroke, Drawable completedMarkerDrawable) {
        this.paints = paints;
        this.markerColor = markerColor;
        this.strokeWidth = strokeWidth;
        this.lineWidth = lineWidth;
        this.stackSeparation = stackSeparation;
        this.segmentJointMarkerRadius = segmentJointMarkerRadius;
        this.segmentJointMarkerFill = segmentJointMarkerFill;
        this.segmentJointMarkerStroke = segmentJointMarkerStroke;
        this.requiredPadding = Math.max(lineWidth, segmentJointMarkerRadius);
        this.completedMarker = new ChartStyleConfig$ValueMarkerConfig(completedMarkerDrawable);
    }

    /** The layer's paint (its first colour's). */
    public final Paint getPaint() {
        return paints[0];
    }

    /** How a value marker shows: the chart's style has a drawable for COMPLETED only, other markers show none. */
    public final ChartStyleConfig$ValueMarkerConfig forValueMarker(ValueMarker marker) {
        return marker == ValueMarker.COMPLETED ? completedMarker : ChartStyleConfig$ValueMarkerConfig.NONE;
    }
}
