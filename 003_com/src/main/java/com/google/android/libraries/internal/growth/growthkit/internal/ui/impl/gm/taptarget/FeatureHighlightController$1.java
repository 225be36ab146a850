package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.taptarget;

import com.google.android.libraries.material.featurehighlight.FeatureHighlightCallback;

/** The controller's feature highlight callback (the highlight stand-in tells it nothing). */
final class FeatureHighlightController$1 implements FeatureHighlightCallback {
    final FeatureHighlightController controller;

    FeatureHighlightController$1(FeatureHighlightController controller) {
        this.controller = controller;
    }
}
