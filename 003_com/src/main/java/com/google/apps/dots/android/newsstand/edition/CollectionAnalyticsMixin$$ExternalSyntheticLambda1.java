package com.google.apps.dots.android.newsstand.edition;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.instrumentation.LatencyMonitor;

/**
 * Runs when the first card of the native store's "Featured" page attaches: ends the newsstand tab's
 * click-to-card-attached timings (LatencyEventNames' cold and warm
 * "...NewsstandTabClickToCardAttached" events; a timing that was not started has nothing to end).
 */
public final /* synthetic */ class CollectionAnalyticsMixin$$ExternalSyntheticLambda1 implements Runnable {
    @Override
    public final void run() {
        LatencyMonitor latencyMonitor = NSInject.get(LatencyMonitor.class);
        latencyMonitor.stopTimingEvent("ColdNewsstandTabClickToCardAttached");
        latencyMonitor.stopTimingEvent("WarmNewsstandTabClickToCardAttached");
    }
}
