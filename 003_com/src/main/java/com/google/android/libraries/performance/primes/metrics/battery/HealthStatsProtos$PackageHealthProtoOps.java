/*
 * Builds a PackageHealthProto from an Android HealthStats for one package, and diffs two such
 * protos. Service stats go to ServiceHealthProtoOps and wakeup-alarm counts go to CounterOps, for
 * both conversion and subtraction; this class then attaches the name. convert and subtract each
 * return null when HealthStatsProtos.isZero judges the built result to be zero, so empty packages
 * yield no message.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import android.os.health.HealthStats;

import com.google.protobuf.MessageLite;

import java.util.Collections;
import java.util.Map;

import logs.proto.wireless.performance.mobile.BatteryMetric$HashedString;
import logs.proto.wireless.performance.mobile.BatteryMetric$PackageHealthProto;
import logs.proto.wireless.performance.mobile.BatteryMetric$PackageHealthProto$Builder;

final class HealthStatsProtos$PackageHealthProtoOps extends HealthStatsProtos$ProtoStatsOps {
    public static final HealthStatsProtos$PackageHealthProtoOps INSTANCE = new HealthStatsProtos$PackageHealthProtoOps();

    private HealthStatsProtos$PackageHealthProtoOps() {
    }

    @Override
    public final MessageLite convert(String name, Object value) {
        // healthStats may be null. The wakeup-alarm lookup below checks for this itself rather
        // than relying on the cast.
        HealthStats healthStats = (HealthStats) value;
        BatteryMetric$PackageHealthProto$Builder builder = (BatteryMetric$PackageHealthProto$Builder) BatteryMetric$PackageHealthProto.DEFAULT_INSTANCE.createBuilder();
        // 40001: per-service stats, 40002: wakeup alarm counts
        builder.addAllStatsServices$ar$ds(HealthStatsProtos$ServiceHealthProtoOps.INSTANCE.convert(HealthStatsProtos.getStatsMap(healthStats, 40001)));
        // When stats are absent, or the measurement is missing, an empty map is used so that
        // CounterOps receives no entries. Otherwise each entry of the HealthStats measurement map
        // is handed to CounterOps, and zero counts are turned into null there.
        Map wakeupAlarms = (healthStats == null || !healthStats.hasMeasurements(40002)) ? Collections.emptyMap() : healthStats.getMeasurements(40002);
        builder.addAllWakeupAlarmsCount$ar$ds(HealthStatsProtos$CounterOps.INSTANCE.convert(wakeupAlarms));
        // A null name leaves the name field and its bit 1 unset.
        if (name != null) {
            BatteryMetric$HashedString hashedString = HealthStatsProtos.hashedString(name);
            builder.copyOnWrite();
            BatteryMetric$PackageHealthProto packageHealth = (BatteryMetric$PackageHealthProto) builder.instance;
            hashedString.getClass();
            packageHealth.name_ = hashedString;
            packageHealth.bitField0_ |= 1;
        }
        BatteryMetric$PackageHealthProto result = (BatteryMetric$PackageHealthProto) builder.build();
        // The name alone does not keep a message alive; a package whose stats are all zero still
        // returns null.
        return HealthStatsProtos.isZero(result) ? null : result;
    }

    @Override
    public final String nameOf(MessageLite message) {
        BatteryMetric$PackageHealthProto packageHealth = (BatteryMetric$PackageHealthProto) message;
        BatteryMetric$HashedString hashedName = packageHealth.name_;
        if (hashedName == null) {
            hashedName = BatteryMetric$HashedString.DEFAULT_INSTANCE;
        }
        return hashedName.unhashedName_;
    }

    @Override
    public final MessageLite subtract(MessageLite message, MessageLite otherMessage) {
        BatteryMetric$PackageHealthProto packageHealth = (BatteryMetric$PackageHealthProto) message;
        BatteryMetric$PackageHealthProto other = (BatteryMetric$PackageHealthProto) otherMessage;
        // With either side null there is nothing to subtract, so the first argument is returned
        // unchanged.
        if (packageHealth == null || other == null) {
            return packageHealth;
        }
        BatteryMetric$PackageHealthProto$Builder builder = (BatteryMetric$PackageHealthProto$Builder) BatteryMetric$PackageHealthProto.DEFAULT_INSTANCE.createBuilder();
        // The repeated fields are diffed as whole lists by the list overloads of the helpers'
        // subtract.
        builder.addAllStatsServices$ar$ds(HealthStatsProtos$ServiceHealthProtoOps.INSTANCE.subtract(packageHealth.statsServices_, other.statsServices_));
        builder.addAllWakeupAlarmsCount$ar$ds(HealthStatsProtos$CounterOps.INSTANCE.subtract(packageHealth.wakeupAlarmsCount_, other.wakeupAlarmsCount_));
        // Unlike convert, the diff always sets bit 1 for the name. It falls back to the default
        // HashedString when the first proto has no name, and the second proto's name is never
        // used.
        BatteryMetric$HashedString hashedName = packageHealth.name_;
        if (hashedName == null) {
            hashedName = BatteryMetric$HashedString.DEFAULT_INSTANCE;
        }
        builder.copyOnWrite();
        BatteryMetric$PackageHealthProto diff = (BatteryMetric$PackageHealthProto) builder.instance;
        hashedName.getClass();
        diff.name_ = hashedName;
        diff.bitField0_ |= 1;
        BatteryMetric$PackageHealthProto result = (BatteryMetric$PackageHealthProto) builder.build();
        return HealthStatsProtos.isZero(result) ? null : result;
    }
}
