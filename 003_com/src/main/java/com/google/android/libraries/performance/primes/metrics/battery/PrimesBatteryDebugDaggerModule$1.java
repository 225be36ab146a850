/*
 * Presents a stored SystemHealthMetric's battery data for a local debug database. hasMetric tests
 * the metric's presence bit, message formats the sample's duration and average CPU share, and name
 * labels the sample as a foreground or background measurement. message and name do not test
 * hasMetric; when a nested message is missing they walk through default instances, so they still
 * return text with zero values.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import com.google.android.libraries.performance.primes.debug.storage.LocalDatabaseMetricConverter;

import java.util.Locale;

import logs.proto.wireless.performance.mobile.BatteryMetric$BatteryStatsDiff;
import logs.proto.wireless.performance.mobile.BatteryMetric$BatteryStatsDiff$SampleInfo;
import logs.proto.wireless.performance.mobile.BatteryMetric$BatteryUsageMetric;
import logs.proto.wireless.performance.mobile.BatteryMetric$UidHealthProto;
import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

public final class PrimesBatteryDebugDaggerModule$1 extends LocalDatabaseMetricConverter {
    public PrimesBatteryDebugDaggerModule$1(SystemHealthProto$SystemHealthMetric metric) {
        // The metric passed here becomes this.metric, which every method below reads.
        super(7, metric);
    }

    @Override
    protected final boolean hasMetric() {
        // Bit 256 of the metric's first bit field marks the battery usage data as present.
        return (this.metric.bitField0_ & 256) != 0;
    }

    @Override
    public final String message() {
        Long durationMs;
        // Locale.US fixes '.' as the decimal separator, so 40.5 prints as "40.50" on any device
        // locale.
        Locale locale = Locale.US;
        Object[] args = new Object[2];
        SystemHealthProto$SystemHealthMetric healthMetric = this.metric;
        BatteryMetric$BatteryUsageMetric usageMetric = healthMetric.batteryUsageMetric_;
        if (usageMetric == null) {
            usageMetric = BatteryMetric$BatteryUsageMetric.DEFAULT_INSTANCE;
        }
        BatteryMetric$BatteryStatsDiff statsDiff = usageMetric.batteryStatsDiff_;
        if (statsDiff == null) {
            statsDiff = BatteryMetric$BatteryStatsDiff.DEFAULT_INSTANCE;
        }
        // The duration is used only when bit 64 of the stats diff is set; otherwise null is passed
        // to msToString.
        if ((statsDiff.bitField0_ & 64) != 0) {
            BatteryMetric$BatteryUsageMetric durationUsageMetric = healthMetric.batteryUsageMetric_;
            if (durationUsageMetric == null) {
                durationUsageMetric = BatteryMetric$BatteryUsageMetric.DEFAULT_INSTANCE;
            }
            BatteryMetric$BatteryStatsDiff durationStatsDiff = durationUsageMetric.batteryStatsDiff_;
            if (durationStatsDiff == null) {
                durationStatsDiff = BatteryMetric$BatteryStatsDiff.DEFAULT_INSTANCE;
            }
            durationMs = durationStatsDiff.durationMs_;
        } else {
            durationMs = null;
        }
        args[0] = msToString(durationMs);
        SystemHealthProto$SystemHealthMetric cpuMetric = this.metric;
        BatteryMetric$BatteryUsageMetric cpuUsageMetric = cpuMetric.batteryUsageMetric_;
        if (cpuUsageMetric == null) {
            cpuUsageMetric = BatteryMetric$BatteryUsageMetric.DEFAULT_INSTANCE;
        }
        BatteryMetric$BatteryStatsDiff cpuStatsDiff = cpuUsageMetric.batteryStatsDiff_;
        if (cpuStatsDiff == null) {
            cpuStatsDiff = BatteryMetric$BatteryStatsDiff.DEFAULT_INSTANCE;
        }
        BatteryMetric$UidHealthProto uidHealth = cpuStatsDiff.uidHealthProtoDiff_;
        if (uidHealth == null) {
            uidHealth = BatteryMetric$UidHealthProto.DEFAULT_INSTANCE;
        }
        // CPU time is user time plus system time. Each part is added only when its presence bit in
        // bitField1_ is set, so a missing part counts as 0.
        double cpuTimeMs = 0.0d;
        if ((uidHealth.bitField1_ & 262144) != 0) {
            BatteryMetric$BatteryUsageMetric userUsageMetric = cpuMetric.batteryUsageMetric_;
            if (userUsageMetric == null) {
                userUsageMetric = BatteryMetric$BatteryUsageMetric.DEFAULT_INSTANCE;
            }
            BatteryMetric$BatteryStatsDiff userStatsDiff = userUsageMetric.batteryStatsDiff_;
            if (userStatsDiff == null) {
                userStatsDiff = BatteryMetric$BatteryStatsDiff.DEFAULT_INSTANCE;
            }
            BatteryMetric$UidHealthProto userUidHealth = userStatsDiff.uidHealthProtoDiff_;
            if (userUidHealth == null) {
                userUidHealth = BatteryMetric$UidHealthProto.DEFAULT_INSTANCE;
            }
            // For example, 300 ms of user time and 100 ms of system time give a cpuTimeMs of 400.
            double userCpuTimeMs = userUidHealth.userCpuTimeMs_;
            cpuTimeMs = 0.0d + userCpuTimeMs;
        }
        BatteryMetric$BatteryUsageMetric systemCheckUsageMetric = cpuMetric.batteryUsageMetric_;
        if (systemCheckUsageMetric == null) {
            systemCheckUsageMetric = BatteryMetric$BatteryUsageMetric.DEFAULT_INSTANCE;
        }
        BatteryMetric$BatteryStatsDiff systemCheckStatsDiff = systemCheckUsageMetric.batteryStatsDiff_;
        if (systemCheckStatsDiff == null) {
            systemCheckStatsDiff = BatteryMetric$BatteryStatsDiff.DEFAULT_INSTANCE;
        }
        BatteryMetric$UidHealthProto systemCheckUidHealth = systemCheckStatsDiff.uidHealthProtoDiff_;
        if (systemCheckUidHealth == null) {
            systemCheckUidHealth = BatteryMetric$UidHealthProto.DEFAULT_INSTANCE;
        }
        if ((systemCheckUidHealth.bitField1_ & 524288) != 0) {
            BatteryMetric$BatteryUsageMetric systemUsageMetric = cpuMetric.batteryUsageMetric_;
            if (systemUsageMetric == null) {
                systemUsageMetric = BatteryMetric$BatteryUsageMetric.DEFAULT_INSTANCE;
            }
            BatteryMetric$BatteryStatsDiff systemStatsDiff = systemUsageMetric.batteryStatsDiff_;
            if (systemStatsDiff == null) {
                systemStatsDiff = BatteryMetric$BatteryStatsDiff.DEFAULT_INSTANCE;
            }
            BatteryMetric$UidHealthProto systemUidHealth = systemStatsDiff.uidHealthProtoDiff_;
            if (systemUidHealth == null) {
                systemUidHealth = BatteryMetric$UidHealthProto.DEFAULT_INSTANCE;
            }
            double systemCpuTimeMs = systemUidHealth.systemCpuTimeMs_;
            cpuTimeMs += systemCpuTimeMs;
        }
        // The denominator is read without a presence check. Division is in double, so a realtime
        // of 0 gives Infinity, or NaN when the CPU time is also 0, and %.2f prints these as
        // "Infinity" or "NaN".
        BatteryMetric$BatteryUsageMetric realtimeUsageMetric = cpuMetric.batteryUsageMetric_;
        if (realtimeUsageMetric == null) {
            realtimeUsageMetric = BatteryMetric$BatteryUsageMetric.DEFAULT_INSTANCE;
        }
        BatteryMetric$BatteryStatsDiff realtimeStatsDiff = realtimeUsageMetric.batteryStatsDiff_;
        if (realtimeStatsDiff == null) {
            realtimeStatsDiff = BatteryMetric$BatteryStatsDiff.DEFAULT_INSTANCE;
        }
        BatteryMetric$UidHealthProto realtimeUidHealth = realtimeStatsDiff.uidHealthProtoDiff_;
        if (realtimeUidHealth == null) {
            realtimeUidHealth = BatteryMetric$UidHealthProto.DEFAULT_INSTANCE;
        }
        // CPU time as a percentage of realtimeBatteryMs_, formatted with two decimals. For example,
        // 400 ms over 1000 ms gives 40, printed as "40.00".
        args[1] = Double.valueOf(cpuTimeMs * 100.0d / realtimeUidHealth.realtimeBatteryMs_);
        // "%%" prints a literal percent sign, giving for example "duration: …, avgCpu: 40.00 %".
        return String.format(locale, "duration: %s, avgCpu: %.2f %%", args);
    }

    @Override
    public final String name() {
        SystemHealthProto$SystemHealthMetric healthMetric = this.metric;
        BatteryMetric$BatteryUsageMetric usageMetric = healthMetric.batteryUsageMetric_;
        if (usageMetric == null) {
            usageMetric = BatteryMetric$BatteryUsageMetric.DEFAULT_INSTANCE;
        }
        BatteryMetric$BatteryStatsDiff statsDiff = usageMetric.batteryStatsDiff_;
        if (statsDiff == null) {
            statsDiff = BatteryMetric$BatteryStatsDiff.DEFAULT_INSTANCE;
        }
        // forNumber returns null for a value it does not recognize, which is then treated as
        // UNKNOWN.
        BatteryMetric$BatteryStatsDiff$SampleInfo startInfo = BatteryMetric$BatteryStatsDiff$SampleInfo.forNumber(statsDiff.startInfo_);
        if (startInfo == null) {
            startInfo = BatteryMetric$BatteryStatsDiff$SampleInfo.UNKNOWN;
        }
        // Only FOREGROUND_TO_BACKGROUND reads as "Background". Every other start info, including
        // UNKNOWN, is labeled "Foreground", giving for example "Battery - Foreground measurement".
        return "Battery - " + (startInfo == BatteryMetric$BatteryStatsDiff$SampleInfo.FOREGROUND_TO_BACKGROUND ? "Background" : "Foreground") + " measurement";
    }
}
