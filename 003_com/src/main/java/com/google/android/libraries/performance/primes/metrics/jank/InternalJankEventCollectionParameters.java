/*
 * Abstract value type for one internal jank collection request, keyed by a MeasurementKey, with
 * optional Perfetto bucket and timeout overrides; the void $ar$ds accessors return nothing.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.common.base.Optional;

abstract class InternalJankEventCollectionParameters {
    public InternalJankEventCollectionParameters() {}

    public abstract void enablePerfettoTraceCollection$ar$ds();

    public abstract MeasurementKey measurementKey();

    public abstract void metricExtension$ar$ds();

    public abstract Optional perfettoBucketOverride();

    public abstract Optional perfettoTimeoutOverride();
}
