package com.google.android.libraries.fitness.ui.charts;

import com.google.common.collect.ImmutableList;

import java.util.function.Consumer;

/** Hides a layer's value renderers and tells the listener once none of them shows any more. */
final class HideHelper$HideBuilder {
    private HideHelper$HideBuilder() {}

    /**
     * Each renderer's invalidations go to the layer's listener and then check whether all of the
     * renderers are hidden; {@code hide} then starts hiding each of them.
     */
    static void withOnHiddenListener$ar$objectUnboxing(
            HideHelper$OnHiddenListener onHiddenListener,
            ImmutableList<ChartValueRenderer> renderers,
            Consumer<ChartValueRenderer> hide,
            OnInvalidatedListener onInvalidatedListener) {
        if (renderers.isEmpty()) {
            onHiddenListener.onHidden();
            return;
        }
        // A layer not yet attached to a chart has no listener: its renderers' changes redraw nothing.
        OnInvalidatedListener layerListener = onInvalidatedListener != null ? onInvalidatedListener : () -> {};
        HideHelperOnInvalidatedListener listener =
                new HideHelperOnInvalidatedListener(layerListener, onHiddenListener, renderers);
        for (ChartValueRenderer renderer : renderers) {
            renderer.setOnInvalidatedListener(listener);
        }
        for (ChartValueRenderer renderer : renderers) {
            hide.accept(renderer);
        }
    }
}
