/*
 * Builds a debug entry from a system-health metric's timer part. The name is defaultName() or a
 * fixed fallback text. The message always gives the formatted duration. It appends a status word
 * only when the end status is neither 0 nor 1. Each read of timerMetric_ replaces null with the
 * default instance, so a metric without a timer prints default values instead of failing.
 */
package com.google.android.libraries.performance.primes.metrics.timer;

import com.google.android.libraries.performance.primes.debug.storage.LocalDatabaseMetricConverter;
import com.google.common.base.Optional;

import logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$EndStatus;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$TimerMetric;

public final class PrimesTimerDebugDaggerModule$1 extends LocalDatabaseMetricConverter {
    public PrimesTimerDebugDaggerModule$1(SystemHealthProto$SystemHealthMetric metric) {
        super(3, metric);
    }

    @Override
    public final String name() {
        // fromNullable makes a null name absent, so or() returns the fallback text.
        Optional defaultName = Optional.fromNullable(defaultName());
        return (String) defaultName.or("Unknown timer event name");
    }

    @Override
    public final String message() {
        SystemHealthProto$SystemHealthMetric systemHealthMetric = metric;
        SystemHealthProto$TimerMetric timerMetric = systemHealthMetric.timerMetric_;
        if (timerMetric == null) {
            timerMetric = SystemHealthProto$TimerMetric.DEFAULT_INSTANCE;
        }
        // msToString formats durationMs_, which is read from the default instance when the field
        // is null.
        String durationString = msToString(timerMetric.durationMs_);
        SystemHealthProto$TimerMetric timerMetric2 = systemHealthMetric.timerMetric_;
        if (timerMetric2 == null) {
            timerMetric2 = SystemHealthProto$TimerMetric.DEFAULT_INSTANCE;
        }
        int endStatus = PrimesTraceOuterClass$EndStatus.forNumber$ar$edu$609d8896_0(timerMetric2.endStatus_);
        // A result of 0 is folded into 1, which the switch below names UNKNOWN_STATUS, so both
        // values leave the status out of the message.
        if (endStatus == 0) {
            endStatus = 1;
        }
        String durationText = String.valueOf(durationString);
        String str = "Duration: ".concat(durationText);
        // Example: a status of 3 reaches case 2 and gives "Duration: <duration> Status: ERROR".
        if (endStatus != 1) {
            String statusName;
            SystemHealthProto$TimerMetric timerMetric3 = systemHealthMetric.timerMetric_;
            if (timerMetric3 == null) {
                timerMetric3 = SystemHealthProto$TimerMetric.DEFAULT_INSTANCE;
            }
            int endStatus2 = PrimesTraceOuterClass$EndStatus.forNumber$ar$edu$609d8896_0(timerMetric3.endStatus_);
            if (endStatus2 == 0) {
                endStatus2 = 1;
            }
            // Subtracting 1 makes the cases zero-based. Status 1 cannot reach this point, so case
            // 0 is never taken here.
            switch (endStatus2 - 1) {
                case 0:
                    statusName = "UNKNOWN_STATUS";
                    break;
                case 1:
                    statusName = "SUCCESS";
                    break;
                case 2:
                    statusName = "ERROR";
                    break;
                // Every status above 3 is printed as CANCEL.
                default:
                    statusName = "CANCEL";
                    break;
            }
            String str2 = " Status: ".concat(statusName);
            return str.concat(str2);
        }
        return str;
    }

    @Override
    protected final boolean hasMetric() {
        // Tests bit 16 of bitField0_; message() does not check it and prints default values when
        // the bit is clear.
        return (metric.bitField0_ & 16) != 0;
    }
}
