/*
 * Bundles three raw javax.inject providers into public final fields, each assigned once by the
 * constructor and never changed. The class holds no other logic, so a holder reads the providers
 * directly and calls get() on them when it needs their values.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import javax.inject.Provider;

final class ActivityTrackerFactory {
    public final Provider handlerProvider;
    public final Provider executorProvider;
    public final Provider registerFrameMetricsListenerOnceInOnResumeProvider;

    public ActivityTrackerFactory(Provider handlerProvider,
                           Provider executorProvider, Provider registerFrameMetricsListenerOnceInOnResumeProvider) {
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
        this.registerFrameMetricsListenerOnceInOnResumeProvider = registerFrameMetricsListenerOnceInOnResumeProvider;
    }
}
