/*
 * Immutable parameters for stopping a jank event: its raw name, its NoPiiString name and two
 * Optional Perfetto overrides, all stored as given with no null checks. The two $ar$ds methods do
 * nothing and return nothing.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.common.base.Optional;

final class AutoValue_JankEventCollectionParameters extends JankEventCollectionParameters {
    /**
     * The jank services remove the measurement stored under this name in stopAsFuture and record
     * the metric under it, so it must match the NoPiiString value the event was started with.
     */
    private final String eventName;
    private final NoPiiString noPiiEventName;
    private final Optional perfettoBucketOverride;
    private final Optional perfettoTimeoutOverride;

    AutoValue_JankEventCollectionParameters(String eventName, NoPiiString noPiiEventName,
            Optional perfettoBucketOverride, Optional perfettoTimeoutOverride) {
        this.eventName = eventName;
        this.noPiiEventName = noPiiEventName;
        this.perfettoBucketOverride = perfettoBucketOverride;
        this.perfettoTimeoutOverride = perfettoTimeoutOverride;
    }

    @Override
    public void enablePerfettoTraceCollection$ar$ds$e72b01c0_0() {}

    @Override
    public String eventName() {
        return eventName;
    }

    @Override
    public void metricExtension$ar$ds$8e3e0b66_0() {}

    @Override
    public NoPiiString noPiiEventName() {
        return noPiiEventName;
    }

    @Override
    public Optional perfettoBucketOverride() {
        return perfettoBucketOverride;
    }

    @Override
    public Optional perfettoTimeoutOverride() {
        return perfettoTimeoutOverride;
    }

    @Override
    public String toString() {
        // Prints only the raw event name; the NoPiiString name and both overrides are left out.
        return "JankEventCollectionParameters{eventName=" + eventName + "}";
    }
}
