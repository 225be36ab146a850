/*
 * Adapts a SystemHealthMetric for the local debug metric database as a crash entry. hasMetric
 * tests one presence bit, message builds short text from the crash proto, and name falls back to
 * Crash.
 */
package com.google.android.libraries.performance.primes.metrics.crash;

import com.google.android.libraries.performance.primes.debug.storage.LocalDatabaseMetricConverter;
import com.google.common.base.Optional;

import logs.proto.wireless.performance.mobile.ProcessProto$ProcessStats;
import logs.proto.wireless.performance.mobile.SystemHealthProto$ApplicationInfo;
import logs.proto.wireless.performance.mobile.SystemHealthProto$CrashMetric;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

public final class PrimesCrashDebugDaggerModule$1 extends LocalDatabaseMetricConverter {
    @Override
    protected boolean hasMetric() {
        // Only metrics with bit 0x40 of bitField0_ set are handled by this converter.
        return (this.metric.bitField0_ & 0x40) != 0;
    }

    @Override
    protected String message() {
        SystemHealthProto$CrashMetric crashMetric = this.metric.crashMetric_;
        if (crashMetric == null) {
            crashMetric = SystemHealthProto$CrashMetric.DEFAULT_INSTANCE;
        }
        if (crashMetric.hasCrashed_) {
            SystemHealthProto$CrashMetric crashMetric2 = this.metric.crashMetric_;
            if (crashMetric2 == null) {
                crashMetric2 = SystemHealthProto$CrashMetric.DEFAULT_INSTANCE;
            }
            ProcessProto$ProcessStats processStats = crashMetric2.processStats_;
            if (processStats == null) {
                processStats = ProcessProto$ProcessStats.DEFAULT_INSTANCE;
            }
            // Bit 1 of the process stats bit field decides whether the process name is appended.
            // For example, shortProcessName_ "main" gives "Crashed in process main", while an
            // empty name gives the bare prefix with its trailing space.
            if ((processStats.bitField0_ & 1) != 0) {
                SystemHealthProto$ApplicationInfo applicationInfo = this.metric.applicationInfo_;
                if (applicationInfo == null) {
                    applicationInfo = SystemHealthProto$ApplicationInfo.DEFAULT_INSTANCE;
                }
                String valueOf = String.valueOf(applicationInfo.shortProcessName_);
                return valueOf.length() != 0 ? "Crashed in process ".concat(valueOf) : new String("Crashed in process ");
            }
            return "Crashed";
        }
        return "FIXME: Crash event without crash";
    }

    @Override
    protected String name() {
        // Uses defaultName() when it is non-null, otherwise "Crash".
        return Optional.fromNullable(defaultName()).or("Crash");
    }

    public PrimesCrashDebugDaggerModule$1(SystemHealthProto$SystemHealthMetric metric) {
        super(5, metric);
    }
}
