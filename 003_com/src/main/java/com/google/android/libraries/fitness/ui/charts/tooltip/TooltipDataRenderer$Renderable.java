package com.google.android.libraries.fitness.ui.charts.tooltip;

import android.graphics.RectF;

import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;

/** One piece of a tooltip's content, laid out left to right: it takes a width and draws itself at an offset. */
interface TooltipDataRenderer$Renderable {
    DrawCommand render(float xShift, RectF bounds);

    float width();
}
