/*
 * A plain timer goes back to the caller, while a global one waits in a map under its event name
 * until it is stopped or cancelled. Stopping removes it, fixes its end time and asks the recorder
 * whether to collect; only then is the metric built and recorded. Shutdown drops every global
 * timer still running.
 */
package com.google.android.libraries.performance.primes.metrics.timer;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.performance.primes.metrics.core.Metric;
import com.google.android.libraries.performance.primes.metrics.core.MetricRecorder;
import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ConcurrentHashMap;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$TimerMetric;

/**
 * Records timers as SystemHealthMetrics: the duration in a TimerMetric, the event name as the
 * metric's custom event name. Empty timers and timers the recorder turns down (disabled, over the
 * rate limit) record nothing.
 */
public final class TimerMetricServiceImpl extends TimerMetricService implements MetricService {
    private final MetricRecorder metricRecorder;
    /**
     * Keyed by the event name's string; starting a global timer again under the same name replaces
     * the running one, which is then never recorded.
     */
    final ConcurrentHashMap<String, TimerEvent> globalTimers = new ConcurrentHashMap<>();

    public TimerMetricServiceImpl(MetricRecorder metricRecorder) {
        this.metricRecorder = metricRecorder;
    }

    @Override
    public TimerEvent start() {
        return new TimerEvent();
    }

    @Override
    public TimerEvent startGlobal(NoPiiString eventName) {
        TimerEvent timer = new TimerEvent();
        globalTimers.put(eventName.value, timer);
        return timer;
    }

    @Override
    public TimerEvent cancelGlobal(NoPiiString eventName) {
        // A name with no running timer yields EMPTY_TIMER, which records nothing if it is later
        // passed to a stop.
        TimerEvent removed = globalTimers.remove(eventName.value);
        return removed == null ? TimerEvent.EMPTY_TIMER : removed;
    }

    @Override
    public ListenableFuture stopGlobalAsFuture$ar$edu$ar$ds$b4ab5df6_0(NoPiiString eventName) {
        // Removing before stopping means a second stop of the same name finds nothing and returns
        // the null future, so each global timer is recorded at most once.
        TimerEvent timer = globalTimers.remove(eventName.value);
        if (timer == null) {
            return ImmediateFuture.NULL;
        }
        return stopAsFuture$ar$edu$ar$ds$b8e0e4d6_0(timer, eventName);
    }

    @Override
    public ListenableFuture stopAsFuture$ar$edu$ar$ds$b8e0e4d6_0(TimerEvent timerEvent, NoPiiString eventName) {
        if (timerEvent == null || timerEvent.isEmpty() || eventName == null || eventName.value == null) {
            return ImmediateFuture.NULL;
        }
        // Stopping comes before the recorder check, so the end time is fixed even when the metric
        // is refused; stopping an already stopped timer keeps its first end.
        timerEvent.stop();
        if (!metricRecorder.shouldCollectMetric(eventName.value)) {
            return ImmediateFuture.NULL;
        }
        // The duration is end minus start: a timer started at 1000 ms and stopped at 1250 ms gives
        // 250.
        SystemHealthProto$SystemHealthMetric metric = newTimerMetric(eventName.value, timerEvent.getDuration());
        return metricRecorder.recordMetric(Metric.newBuilder()
                .setMetric(metric)
                .setCustomEventName(eventName.value)
                .setIsEventNameConstant(true)
                .build());
    }

    /**
     * A SystemHealthMetric holding a TimerMetric of the duration, under the event name. Built
     * through the messages' fields, as the generated builders do.
     */
    static SystemHealthProto$SystemHealthMetric newTimerMetric(String eventName, long durationMs) {
        GeneratedMessageLite$Builder timerBuilder = SystemHealthProto$TimerMetric.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite makes the builder's instance a mutable copy before its fields are written
        // directly; bit 1 marks durationMs as present.
        timerBuilder.copyOnWrite();
        SystemHealthProto$TimerMetric timerMetric = (SystemHealthProto$TimerMetric) timerBuilder.instance;
        timerMetric.bitField0_ |= 1;
        timerMetric.durationMs_ = durationMs;
        timerMetric = (SystemHealthProto$TimerMetric) timerBuilder.build();

        GeneratedMessageLite$Builder metricBuilder = SystemHealthProto$SystemHealthMetric.DEFAULT_INSTANCE.createBuilder();
        metricBuilder.copyOnWrite();
        SystemHealthProto$SystemHealthMetric metric = (SystemHealthProto$SystemHealthMetric) metricBuilder.instance;
        // Bit 4 marks the custom event name as present and bit 8 the timer metric.
        metric.bitField0_ |= 4;
        metric.customEventName_ = eventName;
        metric.bitField0_ |= 8;
        metric.timerMetric_ = timerMetric;
        return (SystemHealthProto$SystemHealthMetric) metricBuilder.build();
    }

    @Override
    public void onShutdown() {
        globalTimers.clear();
    }
}
