/*
 * Collects a metric's four properties through chained setters and turns them into an immutable
 * Metric; only the SystemHealthMetric is required, the event name may stay null and both flags
 * default to false.
 */
package com.google.android.libraries.performance.primes.metrics.core;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

/** Builds a {@link Metric}; the metric itself is required. */
public final class Metric$Builder {
    private SystemHealthProto$SystemHealthMetric metric;
    private String customEventName;
    private boolean isEventNameConstant;
    private boolean isUnsampled;

    /**
     * Package-private, so callers get a builder through Metric.newBuilder.
     */
    Metric$Builder() {}

    public Metric$Builder setMetric(SystemHealthProto$SystemHealthMetric metric) {
        if (metric == null) {
            throw new NullPointerException("Null metric");
        }
        this.metric = metric;
        return this;
    }

    public Metric$Builder setCustomEventName(String customEventName) {
        this.customEventName = customEventName;
        return this;
    }

    public Metric$Builder setIsEventNameConstant(boolean isEventNameConstant) {
        this.isEventNameConstant = isEventNameConstant;
        return this;
    }

    public Metric$Builder setIsUnsampled(boolean isUnsampled) {
        this.isUnsampled = isUnsampled;
        return this;
    }

    /**
     * The same builder can be built again; each build makes a new Metric from the values set so
     * far, and fails if setMetric was never called.
     */
    public Metric build() {
        if (metric == null) {
            throw new IllegalStateException("Missing required properties: metric");
        }
        return new Metric(metric, customEventName, isEventNameConstant, isUnsampled);
    }
}
