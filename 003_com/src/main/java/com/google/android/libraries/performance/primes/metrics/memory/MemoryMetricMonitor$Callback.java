package com.google.android.libraries.performance.primes.metrics.memory;

/** Hears the monitor's memory events: the event's code and the activity that caused it. */
public interface MemoryMetricMonitor$Callback {
    void onEvent$ar$edu(int memoryEventCode, String activityName);
}
