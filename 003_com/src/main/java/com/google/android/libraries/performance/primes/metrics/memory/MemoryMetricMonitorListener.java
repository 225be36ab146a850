/*
 * Turns foreground and background transitions into memory events on the monitor's callback. Each
 * transition reports an immediate event and then schedules a follow-up event 10 seconds later on
 * the scheduled executor. The resulting future is stored on the monitor, and
 * cancelFutureTasksIfAny is called at the start of every transition before the new one is
 * scheduled.
 */
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.android.libraries.performance.primes.NoPiiString;
import com.google.android.libraries.performance.primes.foreground.ForegroundListener;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.TimeUnit;

final class MemoryMetricMonitorListener implements ForegroundListener {
    private final ListeningScheduledExecutorService executorService;
    private final MemoryMetricMonitor memoryMetricMonitor;

    public MemoryMetricMonitorListener(MemoryMetricMonitor memoryMetricMonitor, ListeningScheduledExecutorService executorService) {
        this.executorService = executorService;
        this.memoryMetricMonitor = memoryMetricMonitor;
    }

    @Override
    public final void onAppToBackground(NoPiiString activityName) {
        MemoryMetricMonitor memoryMetricMonitor = this.memoryMetricMonitor;
        // Code 3 is the event the debug converter labels "App to Background", and code 5, sent
        // after the delay, is labeled "App in Background for 10 sec".
        memoryMetricMonitor.callback.onEvent$ar$edu(3, activityName.value);
        memoryMetricMonitor.cancelFutureTasksIfAny();
        memoryMetricMonitor.futureMemoryBackgroundTask = executorService.schedule(() -> {
            memoryMetricMonitor.callback.onEvent$ar$edu(5, activityName.value);
        }, 10L, TimeUnit.SECONDS);
    }

    @Override
    public final void onAppToForeground(NoPiiString activityName) {
        MemoryMetricMonitor memoryMetricMonitor = this.memoryMetricMonitor;
        // Codes 4 and 6 are the foreground counterparts, labeled "App to Foreground" and "App in
        // Foreground for 10 sec" by the debug converter.
        memoryMetricMonitor.callback.onEvent$ar$edu(4, activityName.value);
        memoryMetricMonitor.cancelFutureTasksIfAny();
        memoryMetricMonitor.futureMemoryForegroundTask = executorService.schedule(() -> {
            memoryMetricMonitor.callback.onEvent$ar$edu(6, activityName.value);
        }, 10L, TimeUnit.SECONDS);
    }
}
