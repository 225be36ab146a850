/*
 * Callback that receives two long values when a queued task completes.
 */
package com.google.android.libraries.bind.async;

public interface QueueMetricsCollector {
    void onTaskCompleted(long firstValue, long secondValue);
}
