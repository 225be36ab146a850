/*
 * Adapts TimerStat values to Timer protos for the shared stats operations. Conversion and
 * subtraction are passed to HealthStatsProtos.timer and HealthStatsProtos.subtract, while nameOf
 * works out a display name from the timer's HashedString.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import android.os.health.TimerStat;

import com.google.protobuf.MessageLite;

import logs.proto.wireless.performance.mobile.BatteryMetric$HashedString;
import logs.proto.wireless.performance.mobile.BatteryMetric$Timer;

final class HealthStatsProtos$TimerOps extends HealthStatsProtos$ProtoStatsOps {
    public static final HealthStatsProtos$TimerOps INSTANCE = new HealthStatsProtos$TimerOps();

    private HealthStatsProtos$TimerOps() {
    }

    @Override
    public final MessageLite convert(String name, Object value) {
        return HealthStatsProtos.timer(name, (TimerStat) value);
    }

    @Override
    public final String nameOf(MessageLite message) {
        BatteryMetric$Timer timer = (BatteryMetric$Timer) message;
        BatteryMetric$HashedString hashedName = timer.name_;
        if (hashedName == null) {
            hashedName = BatteryMetric$HashedString.DEFAULT_INSTANCE;
        }
        // Prefer the unhashed name when present, otherwise fall back to the hash in hex.
        if ((hashedName.bitField0_ & 2) != 0) {
            BatteryMetric$HashedString unhashed = timer.name_;
            if (unhashed == null) {
                unhashed = BatteryMetric$HashedString.DEFAULT_INSTANCE;
            }
            return unhashed.unhashedName_;
        }
        BatteryMetric$HashedString hashed = timer.name_;
        if (hashed == null) {
            hashed = BatteryMetric$HashedString.DEFAULT_INSTANCE;
        }
        return Long.toHexString(hashed.hash_);
    }

    @Override
    public final MessageLite subtract(MessageLite message, MessageLite otherMessage) {
        return HealthStatsProtos.subtract((BatteryMetric$Timer) message, (BatteryMetric$Timer) otherMessage);
    }
}
