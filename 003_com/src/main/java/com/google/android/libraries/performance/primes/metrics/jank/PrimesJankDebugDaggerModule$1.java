/*
 * Turns a stored SystemHealthMetric into a readable jank summary for a local debug database:
 * hasMetric checks a presence bit, message formats the frame counts and times, and name falls back
 * to a fixed label.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import com.google.android.libraries.performance.primes.debug.storage.LocalDatabaseMetricConverter;
import com.google.common.base.Optional;

import java.util.Locale;

import logs.proto.wireless.performance.mobile.SystemHealthProto$JankMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

public final class PrimesJankDebugDaggerModule$1 extends LocalDatabaseMetricConverter {
    public PrimesJankDebugDaggerModule$1(SystemHealthProto$SystemHealthMetric metric) {
        super(6, metric);
    }

    @Override
    protected final boolean hasMetric() {
        // Only the bit is read, not jankMetric_, so a set bit with a null field still reports true
        // and message then prints default values.
        return (metric.bitField0_ & 1024) != 0;
    }

    @Override
    protected final String message() {
        // Locale.US keeps the number formatting the same whatever the device locale is.
        Locale locale = Locale.US;
        SystemHealthProto$SystemHealthMetric metric = this.metric;
        SystemHealthProto$JankMetric jankMetricForCount = metric.jankMetric_;
        // Every read falls back to JankMetric.DEFAULT_INSTANCE when jankMetric_ is null, so an
        // absent metric prints zero values instead of throwing.
        Integer jankyFrameCount = (jankMetricForCount == null ? SystemHealthProto$JankMetric.DEFAULT_INSTANCE : jankMetricForCount).jankyFrameCount_;
        SystemHealthProto$JankMetric jankMetricForRendered = metric.jankMetric_;
        Integer renderedFrameCount = (jankMetricForRendered == null ? SystemHealthProto$JankMetric.DEFAULT_INSTANCE : jankMetricForRendered).renderedFrameCount_;
        SystemHealthProto$JankMetric jankMetricForRender = metric.jankMetric_;
        // The render time is widened to long before msToString, matching the long duration passed
        // below.
        String maxFrameRenderTime = msToString((long) (jankMetricForRender == null ? SystemHealthProto$JankMetric.DEFAULT_INSTANCE : jankMetricForRender).maxFrameRenderTimeMs_);
        SystemHealthProto$JankMetric jankMetricForDuration = metric.jankMetric_;
        // With 3 janky frames out of 120 rendered, the text begins "Janky frame count: 3, Total
        // number of rendered frames: 120," and ends with the two formatted times.
        return String.format(locale, "Janky frame count: %d, Total number of rendered frames: %d, Maximum frame render time: %s, Total recording time: %s", jankyFrameCount, renderedFrameCount, maxFrameRenderTime, msToString(Long.valueOf((jankMetricForDuration == null ? SystemHealthProto$JankMetric.DEFAULT_INSTANCE : jankMetricForDuration).durationMs_)));
    }

    @Override
    protected final String name() {
        // When defaultName() returns null, the label "Jank Event" is used.
        return Optional.fromNullable(defaultName()).or("Jank Event");
    }
}
