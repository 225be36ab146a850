/*
 * StartupMetricHandler calls recordStartup once with the shared measure. The method builds a tree
 * of SpanEvents and flattens it into span protos with SpanProtoGenerator. It wraps those protos in
 * a PrimesTrace inside a SystemHealthMetric and hands that to MetricRecorder, returning the
 * recorder's future.
 */
package com.google.android.libraries.performance.primes.metrics.startup;

import android.os.Looper;

import com.google.android.libraries.performance.primes.metrics.core.Metric;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorder;
import com.google.android.libraries.performance.primes.metrics.core.PrimesInstant;
import com.google.android.libraries.performance.primes.tracing.SpanEvent;
import com.google.android.libraries.performance.primes.tracing.SpanProtoGenerator;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.GeneratedMessageLite$Builder;

import logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$PrimesTrace;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

/**
 * Records the process's startup as a Primes trace: a root span from the application class load to
 * the first activity's first frame (or its resume), with a span for each step the measure holds.
 * Times are elapsed-realtime milliseconds.
 */
public final class StartupMetricRecordingService {
    private final MetricRecorder metricRecorder;

    public StartupMetricRecordingService(MetricRecorder metricRecorder) {
        this.metricRecorder = metricRecorder;
    }

    /** Sends the startup trace of the measure; nothing when the application class load is unknown. */
    public final ListenableFuture<Void> recordStartup(StartupMeasure measure) {
        StartupMeasure.ActivityInfo activity = measure.firstActivity;
        // The first draw is the preferred end. If no draw was recorded, for example when the
        // activity had no window, the root ends at the resume.
        PrimesInstant end = measure.firstDrawnAt != null ? measure.firstDrawnAt : activity.resumedAt;
        // Nothing is sent in this case, and callers get an already completed future holding null.
        if (measure.appClassLoadedAt == null || end == null) {
            return Futures.immediateFuture(null);
        }
        // Every span carries the main thread's id, because children copy root.threadId.
        long mainThreadId = Looper.getMainLooper().getThread().getId();
        // For example, a class load at 1000 ms and a first draw at 1800 ms give a root span
        // covering 1000 to 1800.
        SpanEvent root = new SpanEvent("Startup", ms(measure.appClassLoadedAt), ms(end), mainThreadId, 2);
        addStep(root, "Application class load to onCreate", measure.appClassLoadedAt, measure.appOnCreateAt);
        addStep(root, "Application onCreate to first main thread task", measure.appOnCreateAt, measure.firstMainThreadTaskAt);
        addStep(root, "Activity init to create", measure.firstOnActivityInitAt, activity.createdAt);
        addStep(root, "Activity create to start", activity.createdAt, activity.startedAt);
        addStep(root, "Activity start to resume", activity.startedAt, activity.resumedAt);
        addStep(root, "Activity resume to first draw", activity.resumedAt, measure.firstDrawnAt);
        SpanProtoGenerator generator = new SpanProtoGenerator(root);
        // The walk starts at the root with depth 0 and fills generator.result with the protos of
        // the root and its children.
        generator.traverse(root, 0);

        GeneratedMessageLite$Builder traceBuilder = PrimesTraceOuterClass$PrimesTrace.DEFAULT_INSTANCE.createBuilder();
        // The builder's instance is edited directly below, so it must first be made private to
        // this builder.
        traceBuilder.copyOnWrite();
        PrimesTraceOuterClass$PrimesTrace trace = (PrimesTraceOuterClass$PrimesTrace) traceBuilder.instance;
        // The default span list can be shared or immutable, so a mutable copy is taken before
        // addAll.
        trace.spans_ = PrimesTraceOuterClass$PrimesTrace.mutableCopy(trace.spans_);
        trace.spans_.addAll(generator.result);
        // In protobuf lite, bitField0_ records field presence. The bit is set alongside the trace
        // type so the field counts as set.
        trace.bitField0_ |= 16;
        trace.traceType_ = 3;
        trace = (PrimesTraceOuterClass$PrimesTrace) traceBuilder.build();

        GeneratedMessageLite$Builder metricBuilder = SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE.createBuilder();
        metricBuilder.copyOnWrite();
        SystemHealthProto$SystemHealthMetric metric = (SystemHealthProto$SystemHealthMetric) metricBuilder.instance;
        // This marks primesTrace_ as present in the metric.
        metric.bitField0_ |= 16384;
        metric.primesTrace_ = trace;
        return this.metricRecorder.recordMetric(Metric.newBuilder()
                .setMetric((SystemHealthProto$SystemHealthMetric) metricBuilder.build())
                .build());
    }

    private static void addStep(SpanEvent root, String name, PrimesInstant start, PrimesInstant end) {
        // A step is dropped when either end is unknown. For example, with no first draw there is
        // no "resume to first draw" span.
        if (start != null && end != null) {
            root.children.add(new SpanEvent(name, ms(start), ms(end), root.threadId, 1));
        }
    }

    private static long ms(PrimesInstant instant) {
        // Every span time uses the elapsed-realtime clock, so durations are unaffected by
        // wall-clock changes.
        return instant.getElapsedRealtimeMs();
    }
}
