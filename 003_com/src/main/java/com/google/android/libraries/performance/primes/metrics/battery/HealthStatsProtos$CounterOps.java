/*
 * Turns a raw counter value into a Counter proto, reads back the unhashed name of a Counter, and
 * computes the difference between two Counter protos. Callers share the single INSTANCE. Both
 * convert and subtract return null when the count or the difference is zero. Each write to the
 * message goes through the builder's copyOnWrite before touching builder.instance.
 */
package com.google.android.libraries.performance.primes.metrics.battery;

import com.google.protobuf.MessageLite;

import logs.proto.wireless.performance.mobile.BatteryMetric$Counter;
import logs.proto.wireless.performance.mobile.BatteryMetric$Counter$Builder;
import logs.proto.wireless.performance.mobile.BatteryMetric$HashedString;

final class HealthStatsProtos$CounterOps extends HealthStatsProtos$ProtoStatsOps {
    public static final HealthStatsProtos$CounterOps INSTANCE = new HealthStatsProtos$CounterOps();

    private HealthStatsProtos$CounterOps() {
    }

    @Override
    public final MessageLite convert(String name, Object value) {
        // The boxed long is narrowed to int, so values outside the int range wrap; for example
        // 4294967301 (2^32 + 5) becomes 5.
        int count = (int) ((Long) value).longValue();
        // A zero count gives no message at all rather than a Counter holding 0.
        if (count == 0) {
            return null;
        }
        BatteryMetric$Counter$Builder builder = (BatteryMetric$Counter$Builder) BatteryMetric$Counter.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite must run before each direct write to builder.instance, so the change lands
        // on the builder's own copy and not on the shared default instance.
        builder.copyOnWrite();
        BatteryMetric$Counter counter = (BatteryMetric$Counter) builder.instance;
        // Bit 1 records that count_ is set; subtract tests this same bit before diffing.
        counter.bitField0_ |= 1;
        counter.count_ = count;
        // With a null name the name field and its bit 2 stay unset, and nameOf then reads from the
        // default HashedString.
        if (name != null) {
            BatteryMetric$HashedString hashedString = HealthStatsProtos.hashedString(name);
            builder.copyOnWrite();
            BatteryMetric$Counter namedCounter = (BatteryMetric$Counter) builder.instance;
            // getClass() here throws NullPointerException if hashedString is null, before it can
            // be stored.
            hashedString.getClass();
            namedCounter.name_ = hashedString;
            namedCounter.bitField0_ |= 2;
        }
        return (BatteryMetric$Counter) builder.build();
    }

    @Override
    public final String nameOf(MessageLite message) {
        BatteryMetric$Counter counter = (BatteryMetric$Counter) message;
        // name_ is null when it was never set, so the default HashedString stands in for it.
        BatteryMetric$HashedString hashedName = counter.name_;
        if (hashedName == null) {
            hashedName = BatteryMetric$HashedString.DEFAULT_INSTANCE;
        }
        return hashedName.unhashedName_;
    }

    @Override
    public final MessageLite subtract(MessageLite message, MessageLite otherMessage) {
        BatteryMetric$Counter counter = (BatteryMetric$Counter) message;
        BatteryMetric$Counter other = (BatteryMetric$Counter) otherMessage;
        // When either side is null, the first argument is returned as is, which may itself be
        // null.
        if (counter != null && other != null) {
            // A counter without a count yields no difference.
            if ((counter.bitField0_ & 1) == 0) {
                return null;
            }
            // For example, a count of 7 minus 3 gives 4. int subtraction wraps on overflow.
            int diff = counter.count_ - other.count_;
            if (diff == 0) {
                return null;
            }
            BatteryMetric$Counter$Builder builder = (BatteryMetric$Counter$Builder) BatteryMetric$Counter.DEFAULT_INSTANCE.createBuilder();
            // Only the first counter's name is carried into the result; the other counter's name
            // is ignored.
            if ((counter.bitField0_ & 2) != 0) {
                BatteryMetric$HashedString hashedName = counter.name_;
                if (hashedName == null) {
                    hashedName = BatteryMetric$HashedString.DEFAULT_INSTANCE;
                }
                builder.copyOnWrite();
                BatteryMetric$Counter namedCounter = (BatteryMetric$Counter) builder.instance;
                hashedName.getClass();
                namedCounter.name_ = hashedName;
                namedCounter.bitField0_ |= 2;
            }
            builder.copyOnWrite();
            BatteryMetric$Counter result = (BatteryMetric$Counter) builder.instance;
            result.bitField0_ |= 1;
            result.count_ = diff;
            return (BatteryMetric$Counter) builder.build();
        }
        return counter;
    }
}
