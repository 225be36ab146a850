package com.google.android.gms.contextmanager.fence;

import com.google.android.gms.contextmanager.fence.internal.ContextFenceStub;
import com.google.android.gms.contextmanager.fence.internal.zzo;

import java.util.TimeZone;

/**
 * You can create a fence based on a device's time and time zone.
 *
 */
public class TimeFence {

    /**
     * Creates and returns a context fence for a daily interval in the given time zone.
     *
     * @param timeZone The time zone of the interval.
     * @param startTime Start of the interval.
     * @param endTime End of the interval.
     * @return The new ContextFence
     */
    public static ContextFence inDailyInterval(TimeZone timeZone, long startTime, long endTime) {
        // Passes the given time zone and both bounds unchanged. No ordering between startTime and
        // endTime is checked here.
        return ContextFenceStub.zza(zzo.zza(2, timeZone, startTime, endTime));
    }

    /**
     * Creates and returns a context fence for the interval between "start" and "end".
     *
     * @param startTime Start time of the interval.
     * @param endTime End time of the interval.
     * @return The new ContextFence
     */
    public static ContextFence inInterval(long startTime, long endTime) {
        // Unlike inDailyInterval, this takes no time zone, and the bounds are passed unchanged.
        return ContextFenceStub.zza(zzo.zzg(startTime, endTime));
    }
}
