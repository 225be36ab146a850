/*
 * Turns a service's HealthStats into a service health message of start and launch counts, and
 * subtracts two such snapshots field by field. A message whose two counts are both zero is never
 * built: service() returns null instead, so the superclass's list helpers drop services with
 * nothing to report.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import android.os.health.HealthStats;
import android.os.health.ServiceHealthStats;

import com.google.protobuf.MessageLite;

import logs.proto.wireless.performance.mobile.BatteryMetric$HashedString;
import logs.proto.wireless.performance.mobile.BatteryMetric$ServiceHealthProto;
import logs.proto.wireless.performance.mobile.BatteryMetric$ServiceHealthProto$Builder;

/** A service's HealthStats as its start and launch counts. */
final class HealthStatsProtos$ServiceHealthProtoOps extends HealthStatsProtos$ProtoStatsOps {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final HealthStatsProtos$ServiceHealthProtoOps INSTANCE = new HealthStatsProtos$ServiceHealthProtoOps();

    private HealthStatsProtos$ServiceHealthProtoOps() {
    }

    @Override
    public final MessageLite convert(String name, Object value) {
        HealthStats healthStats = (HealthStats) value;
        // A null name leaves the message's name field unset.
        return service(name == null ? null : HealthStatsProtos.hashedString(name),
                measurement(healthStats, ServiceHealthStats.MEASUREMENT_START_SERVICE_COUNT),
                measurement(healthStats, ServiceHealthStats.MEASUREMENT_LAUNCH_COUNT));
    }

    @Override
    public final String nameOf(MessageLite message) {
        BatteryMetric$HashedString name = ((BatteryMetric$ServiceHealthProto) message).name_;
        // Unnamed messages all share the default instance's unhashedName_ as their key.
        return (name == null ? BatteryMetric$HashedString.DEFAULT_INSTANCE : name).unhashedName_;
    }

    @Override
    public final MessageLite subtract(MessageLite message, MessageLite otherMessage) {
        BatteryMetric$ServiceHealthProto service = (BatteryMetric$ServiceHealthProto) message;
        BatteryMetric$ServiceHealthProto other = (BatteryMetric$ServiceHealthProto) otherMessage;
        // With no earlier snapshot the service counts are kept whole; a null service stays null.
        if (service == null || other == null) {
            return service;
        }
        // E.g. 7 starts and 3 launches less 5 and 2 gives 2 and 1; equal counts give 0 and 0,
        // hence null.
        return service(service.name_, service.startServiceCount_ - other.startServiceCount_,
                service.launchCount_ - other.launchCount_);
    }

    private static int measurement(HealthStats healthStats, int key) {
        // A missing stats object or measurement reads as 0; the long value is cast to int.
        return healthStats != null && healthStats.hasMeasurement(key) ? (int) healthStats.getMeasurement(key) : 0;
    }

    private static BatteryMetric$ServiceHealthProto service(BatteryMetric$HashedString name, int startServiceCount, int launchCount) {
        if (startServiceCount == 0 && launchCount == 0) {
            return null;
        }
        BatteryMetric$ServiceHealthProto$Builder builder = (BatteryMetric$ServiceHealthProto$Builder) BatteryMetric$ServiceHealthProto.DEFAULT_INSTANCE.createBuilder();
        // Gives the builder its own instance before fields are written directly.
        builder.copyOnWrite();
        BatteryMetric$ServiceHealthProto service = (BatteryMetric$ServiceHealthProto) builder.instance;
        if (name != null) {
            // Presence bits are 1 for name, 2 for start count and 4 for launch count; both counts
            // are always marked, even when one is 0.
            service.bitField0_ |= 1;
            service.name_ = name;
        }
        service.bitField0_ |= 2;
        service.startServiceCount_ = startServiceCount;
        service.bitField0_ |= 4;
        service.launchCount_ = launchCount;
        return (BatteryMetric$ServiceHealthProto) builder.build();
    }
}
