/*
 * Immutable value passed from recorders to the dispatcher: the SystemHealthMetric proto plus an
 * optional event name and two flags, made only through Metric$Builder, whose checks keep metric
 * non-null.
 */
package com.google.android.libraries.performance.primes.metrics.core;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

/** One recorded metric on its way to the transmitters, with the event name it was recorded under. */
public final class Metric {
    public final SystemHealthProto$SystemHealthMetric metric;
    public final String customEventName;
    public final boolean isEventNameConstant;
    public final boolean isUnsampled;

    /**
     * Package-private so that only the builder, after its null check, creates instances.
     */
    Metric(SystemHealthProto$SystemHealthMetric metric, String customEventName, boolean isEventNameConstant,
            boolean isUnsampled) {
        this.metric = metric;
        this.customEventName = customEventName;
        this.isEventNameConstant = isEventNameConstant;
        this.isUnsampled = isUnsampled;
    }

    public static Metric$Builder newBuilder() {
        return new Metric$Builder();
    }

    public SystemHealthProto$SystemHealthMetric getMetric() {
        return metric;
    }

    public String getCustomEventName() {
        return customEventName;
    }

    /**
     * Leaves out the two flags, so two metrics that differ only in them print alike.
     */
    @Override
    public String toString() {
        return "Metric{customEventName=" + customEventName + ", metric=" + metric + "}";
    }
}
