/*
 * A tooltip piece that takes up padding width but draws nothing, so every piece laid out after it
 * moves right by that amount.
 */
package com.google.android.libraries.fitness.ui.charts.tooltip;

import android.graphics.RectF;

import com.google.android.libraries.fitness.ui.charts.draw.DrawCommand;
import com.google.android.libraries.fitness.ui.charts.draw.DrawCommands;

/** The blank space between an element's image and the next element. */
final class TooltipDataRenderer$1 implements TooltipDataRenderer$Renderable {
    private final float padding;

    TooltipDataRenderer$1(float padding) {
        this.padding = padding;
    }

    @Override
    public DrawCommand render(float xShift, RectF bounds) {
        // The offset and bounds are ignored; every call returns DO_NOTHING.
        return DrawCommands.DO_NOTHING;
    }

    @Override
    public float width() {
        return padding;
    }
}
