/*
 * Turns a system-health metric into a debug entry named "StrictMode", whose message is the
 * metric's strict-mode violation field printed as text. The constructor passes the constant 12 and
 * the metric to the superclass.
 */
package com.google.android.libraries.performance.primes.metrics.strictmode;

import com.google.android.libraries.performance.primes.debug.storage.LocalDatabaseMetricConverter;
import com.google.protobuf.GeneratedMessageLite;

import logs.proto.wireless.performance.mobile.SystemHealthProto$StrictModeViolationMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

public final class PrimesStrictModeDebugDaggerModule$1 extends LocalDatabaseMetricConverter {
    public PrimesStrictModeDebugDaggerModule$1(SystemHealthProto$SystemHealthMetric metric) {
        super(12, metric);
    }

    @Override
    protected final String name() {
        return "StrictMode";
    }

    @Override
    protected final String message() {
        SystemHealthProto$SystemHealthMetric systemHealthMetric = metric;
        GeneratedMessageLite strictModeViolationMetric = systemHealthMetric.strictModeViolation_;
        // A null field is replaced by the default instance, so message() never fails on an absent
        // field and prints default values instead.
        if (strictModeViolationMetric == null) {
            strictModeViolationMetric = SystemHealthProto$StrictModeViolationMetric.DEFAULT_INSTANCE;
        }
        return strictModeViolationMetric.toString();
    }

    @Override
    protected final boolean hasMetric() {
        // Tests bit 1 << 16 of bitField0_; message() does not check this bit, so it still prints
        // output when the bit is clear.
        return (metric.bitField0_ & 65536) != 0;
    }
}
