/*
 * Builder for DeliveryAddress whose only setter puts a GcmDevicePushAddress into the address
 * oneof.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeliveryAddress$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DeliveryAddress$Builder() {
        super(DeliveryAddress.DEFAULT_INSTANCE);
    }

    public final DeliveryAddress$Builder setGcmDevicePushAddress(GcmDevicePushAddress value) {
        // The null check runs before copyOnWrite, so a null argument fails before any copy is
        // made. Setting case 1 replaces whatever address the oneof held.
        value.getClass();
        copyOnWrite();
        DeliveryAddress message = (DeliveryAddress) this.instance;
        message.address_ = value;
        message.addressCase_ = 1;
        return this;
    }
}
