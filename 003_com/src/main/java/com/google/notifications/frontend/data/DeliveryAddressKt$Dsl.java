/*
 * Static helpers for DeliveryAddress builders: one finishes the builder into a message, and the
 * other fills the address one-of with a device push address.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;

public final class DeliveryAddressKt$Dsl {
    public static final DeliveryAddress _build$ar$objectUnboxing$9ebcfc18_0(DeliveryAddress$Builder _builder) {
        GeneratedMessageLite build = _builder.build();
        build.getClass();
        DeliveryAddress _message = (DeliveryAddress) build;
        return _message;
    }

    public static final void setGcmDeviceAddress$ar$objectUnboxing$b5cc07d2_0(GcmDevicePushAddress gcmDeviceAddress_, DeliveryAddress$Builder dsl) {
        dsl.copyOnWrite();
        DeliveryAddress deliveryAddress = (DeliveryAddress) dsl.instance;
        DeliveryAddress deliveryAddress2 = DeliveryAddress.DEFAULT_INSTANCE;
        deliveryAddress.address_ = gcmDeviceAddress_;
        // getGcmDevicePushAddress checks for case 1; without it the getter returns the default
        // instance instead of this value.
        deliveryAddress.addressCase_ = 1;
    }
}
