package com.google.android.libraries.fitness.ui.charts;

/** The transition's last step: the state each renderer animates to, which starts the transition. */
interface TransitionHelper$TransitionBuilderStep3 {
    void withFinalState(TransitionHelper$StateSetter finalStateSetter);
}
