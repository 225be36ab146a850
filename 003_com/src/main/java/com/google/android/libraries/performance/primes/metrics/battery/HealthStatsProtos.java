package com.google.android.libraries.performance.primes.metrics.battery;

import android.os.health.HealthStats;
import android.os.health.TimerStat;

import java.util.Collections;
import java.util.Map;

import logs.proto.wireless.performance.mobile.BatteryMetric$HashedString;
import logs.proto.wireless.performance.mobile.BatteryMetric$HashedString$Builder;
import logs.proto.wireless.performance.mobile.BatteryMetric$PackageHealthProto;
import logs.proto.wireless.performance.mobile.BatteryMetric$Timer;
import logs.proto.wireless.performance.mobile.BatteryMetric$Timer$Builder;

/** Turns the platform's HealthStats values into battery metric messages, and takes their differences. */
final class HealthStatsProtos {
    private HealthStatsProtos() {
    }

    /** The name as a hashed string that keeps the name itself. */
    static BatteryMetric$HashedString hashedString(String name) {
        BatteryMetric$HashedString$Builder builder = (BatteryMetric$HashedString$Builder) BatteryMetric$HashedString.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        BatteryMetric$HashedString hashedString = (BatteryMetric$HashedString) builder.instance;
        hashedString.bitField0_ |= 2;
        hashedString.unhashedName_ = name;
        return (BatteryMetric$HashedString) builder.build();
    }

    /** A timer of the stat's count and time; null when both are zero. */
    static BatteryMetric$Timer timer(String name, TimerStat stat) {
        return timer(name == null ? null : hashedString(name), stat.getCount(), stat.getTime());
    }

    /** The first timer less the second (a missing second counts as zero); null when nothing is left. */
    static BatteryMetric$Timer subtract(BatteryMetric$Timer timer, BatteryMetric$Timer other) {
        if (timer == null || other == null) {
            return timer;
        }
        return timer(timer.name_, timer.count_ - other.count_, timer.durationMs_ - other.durationMs_);
    }

    private static BatteryMetric$Timer timer(BatteryMetric$HashedString name, int count, long durationMs) {
        if (count == 0 && durationMs == 0) {
            return null;
        }
        BatteryMetric$Timer$Builder builder = (BatteryMetric$Timer$Builder) BatteryMetric$Timer.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        BatteryMetric$Timer timer = (BatteryMetric$Timer) builder.instance;
        if (name != null) {
            timer.bitField0_ |= 1;
            timer.name_ = name;
        }
        timer.bitField0_ |= 2;
        timer.count_ = count;
        timer.bitField0_ |= 4;
        timer.durationMs_ = durationMs;
        return (BatteryMetric$Timer) builder.build();
    }

    /** The stats stored under the key, by name; empty when there are none. */
    static Map<String, HealthStats> getStatsMap(HealthStats healthStats, int key) {
        if (healthStats == null || !healthStats.hasStats(key)) {
            return Collections.emptyMap();
        }
        return healthStats.getStats(key);
    }

    /** Whether the package's stats hold nothing: no service and no wakeup alarm. */
    static boolean isZero(BatteryMetric$PackageHealthProto packageHealth) {
        return packageHealth.statsServices_.isEmpty() && packageHealth.wakeupAlarmsCount_.isEmpty();
    }
}
