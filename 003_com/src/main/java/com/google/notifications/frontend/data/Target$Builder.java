/*
 * Reads and sets a Target's delivery address and representative id on the builder's instance; each
 * setter copies the instance first and then marks the field's has-bit.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Target$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Target$Builder() {
        super(Target.DEFAULT_INSTANCE);
    }

    public final DeliveryAddress getDeliveryAddress() {
        return ((Target) this.instance).getDeliveryAddress();
    }

    public final String getRepresentativeTargetId() {
        return ((Target) this.instance).getRepresentativeTargetId();
    }

    public final Target$Builder setDeliveryAddress(DeliveryAddress value) {
        // Copies the message before writing, so an instance already built and handed out stays
        // unchanged.
        copyOnWrite();
        Target message = (Target) this.instance;
        // Throws NullPointerException for a null value before anything is stored.
        value.getClass();
        message.deliveryAddress_ = value;
        // Bit 0x2 marks the delivery address as set; the 0x4 below does the same for the
        // representative id.
        message.bitField0_ |= 2;
        return this;
    }

    public final Target$Builder setRepresentativeTargetId(String value) {
        copyOnWrite();
        Target message = (Target) this.instance;
        value.getClass();
        message.representativeTargetId_ = value;
        message.bitField0_ |= 4;
        return this;
    }
}
