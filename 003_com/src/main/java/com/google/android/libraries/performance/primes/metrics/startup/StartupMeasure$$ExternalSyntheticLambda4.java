package com.google.android.libraries.performance.primes.metrics.startup;

/** Posted to the main thread from the application's onCreate: records when the main thread runs it. */
public final class StartupMeasure$$ExternalSyntheticLambda4 implements Runnable {
    public final StartupMeasure startupMeasure;

    public StartupMeasure$$ExternalSyntheticLambda4(StartupMeasure startupMeasure) {
        this.startupMeasure = startupMeasure;
    }

    @Override
    public final void run() {
        startupMeasure.onMainThreadTask();
    }
}
