package com.google.android.libraries.fitness.ui.charts;

import android.graphics.RectF;

import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.common.collect.ImmutableList;

import java.util.List;

/** Draws one layer of a chart: the space it needs, showing and hiding its values, and its draw command. */
public interface ChartLayerRenderer {
    /** Draws nothing and takes no space. */
    ChartLayerRenderer NO_OP_RENDERER = new EmptyChartLayerRenderer();

    void setTransitionInfo(TransitionInfo transitionInfo);

    float getRequiredHeight$ar$ds(List chartValues);

    float getRequiredWidth$ar$ds();

    void setOnInvalidateListener(OnInvalidatedListener listener);

    ImmutableList getValuesForMatching();

    void show(RectF availableArea, ChartToCanvas chartToCanvas, boolean performAnimation);

    void hide(ImmutableList chartValueRenderers, HideHelper$OnHiddenListener listener);

    DrawCommand draw();

    ImmutableList getChartValueRenderers();
}
