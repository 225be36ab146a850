package com.google.android.libraries.fitness.ui.charts;

/** The transition's first step: how the previous renderers map onto the new values. */
interface TransitionHelper$TransitionBuilderStep1 {
    void withTransitionInfo$ar$ds(TransitionInfo transitionInfo);
}
