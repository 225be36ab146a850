package com.google.android.gms.awareness.fence;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;
import com.google.android.gms.contextmanager.fence.internal.TimeFenceStub;

/** Time fences: true while the clock is within a window. */
public class TimeFence {
    /**
     * A fence for the absolute window from start to stop (milliseconds since the epoch, so in UTC):
     * trigger type 1, stored as 0.
     */
    public static AwarenessFence inInterval(long startTimeMillis, long stopTimeMillis) {
        Preconditions.checkArgument(startTimeMillis >= 0L);
        Preconditions.checkArgument(stopTimeMillis > startTimeMillis);
        return ContextFenceStub.create(new TimeFenceStub(
                TimeFenceStub.createProto$ar$edu(1, TimeFenceStub.UTC_TIME_ZONE, startTimeMillis, stopTimeMillis)));
    }
}
