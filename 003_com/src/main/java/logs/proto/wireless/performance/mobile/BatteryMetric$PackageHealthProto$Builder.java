/*
 * Builder for BatteryMetric$PackageHealthProto that starts from the shared default instance and
 * appends whole collections to the message's two repeated fields.
 */
package logs.proto.wireless.performance.mobile;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BatteryMetric$PackageHealthProto$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public BatteryMetric$PackageHealthProto$Builder() {
        super(BatteryMetric$PackageHealthProto.DEFAULT_INSTANCE);
    }

    /**
     * copyOnWrite runs first so the append changes the builder's own message and not one it
     * shares. An unmodifiable list is then replaced with a mutable copy, while a list that is
     * already mutable is appended to in place.
     */
    public final void addAllStatsServices$ar$ds(Iterable values) {
        copyOnWrite();
        BatteryMetric$PackageHealthProto instance = (BatteryMetric$PackageHealthProto) this.instance;
        if (!instance.statsServices_.isModifiable()) {
            instance.statsServices_ = GeneratedMessageLite.mutableCopy(instance.statsServices_);
        }
        AbstractMessageLite.addAll(values, instance.statsServices_);
    }

    /**
     * Same three steps as the services method, applied to the wakeup alarm counts list.
     */
    public final void addAllWakeupAlarmsCount$ar$ds(Iterable values) {
        copyOnWrite();
        BatteryMetric$PackageHealthProto instance = (BatteryMetric$PackageHealthProto) this.instance;
        if (!instance.wakeupAlarmsCount_.isModifiable()) {
            instance.wakeupAlarmsCount_ = GeneratedMessageLite.mutableCopy(instance.wakeupAlarmsCount_);
        }
        AbstractMessageLite.addAll(values, instance.wakeupAlarmsCount_);
    }
}
