package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

import com.google.protobuf.Timestamp;

/** An item to filter with its start time (its order) and its size in bytes. */
public final class TraceFilter$SizedComparable implements Comparable<TraceFilter$SizedComparable> {
    public final Object item;
    public final long startMillis;
    public final long sizeBytes;

    public TraceFilter$SizedComparable(Object item, Timestamp startTime, long sizeBytes) {
        this.item = item;
        Timestamp start = startTime == null ? Timestamp.DEFAULT_INSTANCE : startTime;
        this.startMillis = start.seconds_ * 1000L + start.nanos_ / 1000000;
        this.sizeBytes = sizeBytes;
    }

    /** Newer items come first. */
    @Override
    public final int compareTo(TraceFilter$SizedComparable other) {
        return Long.compare(other.startMillis, this.startMillis);
    }
}
