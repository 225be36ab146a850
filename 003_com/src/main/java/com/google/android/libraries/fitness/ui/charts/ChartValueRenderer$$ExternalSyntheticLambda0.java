package com.google.android.libraries.fitness.ui.charts;

/** Run once a merged child has moved to its parent's shape: the child fades out, leaving the parent. */
public final class ChartValueRenderer$$ExternalSyntheticLambda0 implements Runnable {
    public final ChartValueRenderer f$0;

    public ChartValueRenderer$$ExternalSyntheticLambda0(ChartValueRenderer childRenderer) {
        this.f$0 = childRenderer;
    }

    @Override
    public final void run() {
        f$0.animateToAlpha(0f);
    }
}
