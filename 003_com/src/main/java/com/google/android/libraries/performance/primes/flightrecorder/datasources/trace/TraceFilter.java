package com.google.android.libraries.performance.primes.flightrecorder.datasources.trace;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Picks which traces a flight record or an exit report keeps. */
public final class TraceFilter {
    private TraceFilter() {
    }

    /**
     * Keeps the newest items while their count stays within maxCount and their total size within
     * maxBytes (a negative limit does not limit); returns the kept items, newest first.
     */
    public static ImmutableList filterSizedComparables(List sizedComparables, long maxCount, long maxBytes) {
        List<TraceFilter$SizedComparable> sorted = new ArrayList<>(sizedComparables);
        Collections.sort(sorted);
        List<Object> kept = new ArrayList<>();
        long count = 0;
        long bytes = 0;
        for (TraceFilter$SizedComparable sized : sorted) {
            if ((maxCount >= 0 && count + 1 > maxCount) || (maxBytes >= 0 && bytes + sized.sizeBytes > maxBytes)) {
                break;
            }
            count++;
            bytes += sized.sizeBytes;
            kept.add(sized.item);
        }
        return ImmutableList.copyOf(kept);
    }
}
