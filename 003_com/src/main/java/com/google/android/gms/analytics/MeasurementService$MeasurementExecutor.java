/*
 * Runs analytics work on at most one thread, in submission order from an unbounded queue, so tasks
 * never run concurrently.
 */
package com.google.android.gms.analytics;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The single analytics worker thread. */
final class MeasurementService$MeasurementExecutor extends ThreadPoolExecutor {
    final MeasurementService this$0;

    public MeasurementService$MeasurementExecutor(MeasurementService service) {
        super(1, 1, 1, TimeUnit.MINUTES, new LinkedBlockingQueue<>());
        this.this$0 = service;
        setThreadFactory(new MeasurementService$MeasurementThreadFactory());
        // Lets the single thread end after a minute idle; a new one is made for the next task.
        allowCoreThreadTimeOut(true);
    }
}
