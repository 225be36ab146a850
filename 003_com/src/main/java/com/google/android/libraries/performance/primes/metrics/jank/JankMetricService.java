/*
 * Abstract entry point for jank measurement: subclasses implement start and stopAsFuture, while
 * stop builds collection parameters from a name and delegates to stopAsFuture.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.common.base.Absent;
import com.google.common.util.concurrent.ListenableFuture;

import logs.proto.wireless.performance.mobile.ExtensionMetric$MetricExtension;

public abstract class JankMetricService {
    public abstract void start(NoPiiString noPiiEventName);

    public abstract ListenableFuture<Void> stopAsFuture(JankEventCollectionParameters parameters);

    public final void stop(NoPiiString noPiiEventName, ExtensionMetric$MetricExtension metricExtension) {
        String eventName = noPiiEventName.value;
        // The same Absent instance fills both Perfetto overrides, so stop never requests a bucket
        // or timeout override.
        Absent absent = Absent.INSTANCE;
        // A null value inside the NoPiiString fails here, before any parameters are built.
        if (eventName == null) {
            throw new NullPointerException("Null eventName");
        }
        // The returned future is dropped, so stop neither waits for nor reports the outcome.
        stopAsFuture(new AutoValue_JankEventCollectionParameters(eventName, noPiiEventName, absent, absent));
    }
}
