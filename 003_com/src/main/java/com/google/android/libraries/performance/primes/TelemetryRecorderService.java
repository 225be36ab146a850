/*
 * Records telemetry counter values as they arrive and reports them when the app is asked to trim
 * memory. recordValue passes each value to a counter from the CounterStore. onTrimMemory removes
 * every counter from the store's map and sends those with a count above zero as one
 * SystemHealthMetric. The service registers with the shared AppLifecycleMonitor when built, and
 * shutdownService unregisters it.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;

import com.google.android.libraries.performance.primes.telemetry.CounterIdentifier;
import com.google.android.libraries.performance.primes.telemetry.TelemetryRecorder;
import com.google.android.libraries.performance.primes.telemetry.impl.CounterStore;
import com.google.android.libraries.performance.primes.telemetry.impl.TelemetryCounter;
import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledExecutorService;

import logs.proto.wireless.performance.mobile.nano.SystemHealthMetric;
import logs.proto.wireless.performance.mobile.nano.TelemetryMetric;

final class TelemetryRecorderService extends AbstractMetricService implements AppLifecycleListener.OnTrimMemory, TelemetryRecorder {
    private final CounterStore counterStore = new CounterStore();
    private final AppLifecycleMonitor appLifecycleMonitor;

    /**
     * Registration happens here, so each constructed service must reach shutdownService, or the
     * monitor keeps a reference to it.
     */
    TelemetryRecorderService(MetricTransmitter metricTransmitter, Application application, Supplier<ScheduledExecutorService> executorSupplier) {
        super(metricTransmitter, application, executorSupplier, MetricRecorder.RunIn.SAME_THREAD);
        this.appLifecycleMonitor = AppLifecycleMonitor.getInstance(application);
        this.appLifecycleMonitor.register(this);
    }

    @Override
    final void shutdownService() {
        this.appLifecycleMonitor.unregister(this);
    }

    /**
     * Level 5 is skipped and the counters stay in the store. Otherwise all counters are taken out,
     * and any with a count of zero are dropped. For example, counts of 3 and 0 give one metric
     * with an array of length one. If none remain, nothing is recorded.
     */
    @Override
    public final void onTrimMemory(int level) {
        if (this.counterStore.hasCounters() && level != 5) {
            List<TelemetryMetric> counters = new ArrayList<>();
            ConcurrentHashMap<CounterIdentifier, TelemetryCounter> counterMap = this.counterStore.getTelemetryCounters();
            for (CounterIdentifier counterId : counterMap.keySet()) {
                // Removing from a ConcurrentHashMap while going through its key set does not throw
                // ConcurrentModificationException.
                TelemetryMetric telemetryMetric = counterMap.remove(counterId).getMetric();
                if (telemetryMetric.count.intValue() > 0) {
                    counters.add(telemetryMetric);
                }
            }
            SystemHealthMetric metric;
            if (counters.isEmpty()) {
                metric = null;
            } else {
                metric = new SystemHealthMetric();
                metric.telemetryMetrics = new TelemetryMetric[counters.size()];
                counters.toArray(metric.telemetryMetrics);
            }
            if (metric != null) {
                recordSystemHealthMetric(metric);
            }
        }
    }

    @Override
    public final void recordValue(CounterIdentifier id, long value) {
        this.counterStore.getCounter(id).recordValue(value);
    }
}
