/*
 * Adapts a SystemHealthMetric that carries Primes stats for the local debug database. hasMetric
 * tests one presence bit, message is always empty, and name maps the Primes event number to a
 * label.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import com.google.android.libraries.performance.primes.debug.storage.LocalDatabaseMetricConverter;

import logs.proto.wireless.performance.mobile.SystemHealthProto$PrimesStats;
import logs.proto.wireless.performance.mobile.SystemHealthProto$PrimesStats$PrimesEvent;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

public final class PrimesCrashDebugDaggerModule$2 extends LocalDatabaseMetricConverter {
    @Override
    protected boolean hasMetric() {
        // Only metrics with bit 0x1000000 of bitField0_ set are handled by this converter.
        return (this.metric.bitField0_ & 0x1000000) != 0;
    }

    @Override
    protected String message() {
        return "";
    }

    @Override
    protected String name() {
        SystemHealthProto$SystemHealthMetric metric = this.metric;
        SystemHealthProto$PrimesStats primesStats = metric.primesStats_;
        if (primesStats == null) {
            primesStats = SystemHealthProto$PrimesStats.DEFAULT_INSTANCE;
        }
        // An event number of 0 is treated like 1
        int event = SystemHealthProto$PrimesStats$PrimesEvent.forNumber$ar$edu$8c9c582f_0(primesStats.primesEvent_);
        // The switch subtracts 1, so event numbers 2, 3 and 4 get readable labels. For example,
        // number 3 becomes case 2 and gives "Primes Crash Monitor Initialized".
        switch ((event == 0 ? 1 : event) - 1) {
            case 1:
                return "Primes Initialized";
            case 2:
                return "Primes Crash Monitor Initialized";
            case 3:
                return "Primes First Activity Launched";
            default:
                // Any other number falls back to the enum constant name: 0 and 1 read UNKNOWN, 5
                // and 6 get their own names, and anything above 6 reads as the crash loop
                // recovered name. Numbers 2 to 4 never reach this inner switch, because the outer
                // switch already handled them.
                SystemHealthProto$PrimesStats primesStats2 = metric.primesStats_;
                if (primesStats2 == null) {
                    primesStats2 = SystemHealthProto$PrimesStats.DEFAULT_INSTANCE;
                }
                switch (SystemHealthProto$PrimesStats$PrimesEvent.forNumber$ar$edu$8c9c582f_0(primesStats2.primesEvent_)) {
                    case 0:
                    case 1:
                        return "UNKNOWN";
                    case 2:
                        return "PRIMES_INITIALIZED";
                    case 3:
                        return "PRIMES_CRASH_MONITORING_INITIALIZED";
                    case 4:
                        return "PRIMES_FIRST_ACTIVITY_LAUNCHED";
                    case 5:
                        return "PRIMES_CUSTOM_LAUNCHED";
                    case 6:
                        return "PRIMES_CRASH_LOOP_MONITOR_INITIALIZED";
                    default:
                        return "PRIMES_CRASH_LOOP_MONITOR_RECOVERED";
                }
        }
    }

    public PrimesCrashDebugDaggerModule$2(SystemHealthProto$SystemHealthMetric metric) {
        super(8, metric);
    }
}
