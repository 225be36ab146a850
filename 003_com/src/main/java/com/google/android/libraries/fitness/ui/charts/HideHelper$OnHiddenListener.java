package com.google.android.libraries.fitness.ui.charts;

/** Told once the value renderers a layer was asked to hide are no longer visible. */
public interface HideHelper$OnHiddenListener {
    void onHidden();
}
