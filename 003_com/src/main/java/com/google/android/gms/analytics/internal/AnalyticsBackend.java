package com.google.android.gms.analytics.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The analytics back end (plain stand-in): trackers hand it their hits, which wait in a local
 * queue; a dispatch empties the queue, as there is no collection server to send them to.
 */
public class AnalyticsBackend extends AnalyticsBase {
    private final List<Map<String, String>> localHits = new ArrayList<>();
    private int dispatched;
    public long localDispatchPeriodMillis = ConfigurationValues.getInitialLocalDispatchMillis$ar$ds();

    AnalyticsBackend(AnalyticsContext analytics) {
        super(analytics);
    }

    public final void checkInitialized() {
        AnalyticsContext.checkInitialized$ar$ds(this);
    }

    public final synchronized void recordHit(Map<String, String> hit) {
        localHits.add(hit);
    }

    public final synchronized List<Map<String, String>> getLocalHits() {
        return new ArrayList<>(localHits);
    }

    /** How many hits the dispatches so far have dropped. */
    public final synchronized int getDispatchedCount() {
        return dispatched;
    }

    public final synchronized void dispatchLocalHits() {
        dispatched += localHits.size();
        localHits.clear();
    }

    public final void asyncDispatchLocalHits() {
        getService().runOnWorkerThread(this::dispatchLocalHits);
    }
}
