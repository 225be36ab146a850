/*
 * Sets the channel, delivery address and representative target id on a target-log builder and
 * builds the message. Every setter first unshares the builder with copyOnWrite and then sets one
 * presence bit: 1 for channel, 2 for delivery address and 8 for the target id.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;

/** Kotlin DSL helpers for building {@code TargetLog} messages. */
public final class TargetLogKt$Dsl {
    public static final TargetLog _build$ar$objectUnboxing$712022a0_0(TargetLog$Builder builder) {
        GeneratedMessageLite build = builder.build();
        build.getClass();
        TargetLog targetLog = ((TargetLog) build);
        return targetLog;
    }

    public static final void setChannel$ar$objectUnboxing$ar$edu$ar$ds(TargetLog$Builder setter) {
        setter.copyOnWrite();
        TargetLog targetLog = (TargetLog) setter.instance;
        TargetLog defaultInstance = TargetLog.DEFAULT_INSTANCE;

        // The channel is always stored as enum number 3.
        targetLog.channel_ = 3;
        targetLog.bitField0_ |= 1;
    }

    public static final void setDeliveryAddress$ar$objectUnboxing(DeliveryAddressLog value, TargetLog$Builder setter) {
        // Null-checks the address before copyOnWrite, so a null argument fails without altering
        // the builder.
        value.getClass();
        setter.copyOnWrite();
        TargetLog targetLog = (TargetLog) setter.instance;
        TargetLog defaultInstance = TargetLog.DEFAULT_INSTANCE;
        targetLog.deliveryAddress_ = value;
        targetLog.bitField0_ |= 2;
    }

    public static final void setRepresentativeTargetId$ar$objectUnboxing(String value, TargetLog$Builder setter) {
        setter.copyOnWrite();
        TargetLog targetLog = (TargetLog) setter.instance;
        TargetLog defaultInstance = TargetLog.DEFAULT_INSTANCE;
        // Bit 8 is used here; bit 4 is not set by any setter in this class.
        targetLog.bitField0_ |= 8;

        targetLog.representativeTargetId_ = value;
    }
}
