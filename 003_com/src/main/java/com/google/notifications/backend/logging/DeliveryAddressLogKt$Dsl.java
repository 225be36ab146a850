/*
 * Helpers for DeliveryAddressLog builders: one puts a GCM push address into the address oneof, the
 * other turns the builder into a finished message.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite;

public final class DeliveryAddressLogKt$Dsl {
    public static final DeliveryAddressLog _build$ar$objectUnboxing$a20190ea_0(DeliveryAddressLog$Builder deliveryAddressLog$Builder) {
        GeneratedMessageLite build = deliveryAddressLog$Builder.build();
        // getClass() here serves only as a null check on the built message before the cast.
        build.getClass();
        return (DeliveryAddressLog) build;
    }

    public static final void setGcmDeviceAddress$ar$objectUnboxing(GcmDevicePushAddressLog gcmDevicePushAddressLog, DeliveryAddressLog$Builder deliveryAddressLog$Builder) {
        // Must run before the edit so it lands on the builder's own instance, not a shared one.
        deliveryAddressLog$Builder.copyOnWrite();
        DeliveryAddressLog deliveryAddressLog = (DeliveryAddressLog) deliveryAddressLog$Builder.instance;
        DeliveryAddressLog defaultInstance = DeliveryAddressLog.DEFAULT_INSTANCE;
        deliveryAddressLog.address_ = gcmDevicePushAddressLog;
        // Case 2 marks the GCM member of the oneof and replaces any address set before.
        deliveryAddressLog.addressCase_ = 2;
    }
}
