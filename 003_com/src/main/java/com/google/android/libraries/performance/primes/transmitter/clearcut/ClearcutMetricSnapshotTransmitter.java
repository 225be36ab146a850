package com.google.android.libraries.performance.primes.transmitter.clearcut;

/**
 * Stand-in for the Clearcut (Play services) upload of metric snapshots: the back end is not part
 * of this build, so it counts what it was asked to send and drops it.
 */
public final class ClearcutMetricSnapshotTransmitter {
    private final java.util.concurrent.atomic.AtomicInteger dropped = new java.util.concurrent.atomic.AtomicInteger();

    public ClearcutMetricSnapshotTransmitter() {}

    /** Metrics handed over so far. */
    public int droppedCount() {
        return dropped.get();
    }

    void drop() {
        dropped.incrementAndGet();
    }
}
