/*
 * Builder for GcmDevicePushAddress. Getters cast the builder's message and read from it. Setters
 * copy the message on first write, store a value and set its presence bit: registration id 1,
 * fetch-only id 2, Android id 4 and application id 8.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GcmDevicePushAddress$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public GcmDevicePushAddress$Builder() {
        super(GcmDevicePushAddress.DEFAULT_INSTANCE);
    }

    public final String getRegistrationId() {
        // The cast is needed because this builder extends the superclass without type arguments,
        // so instance has the erased superclass type.
        return ((GcmDevicePushAddress) this.instance).getRegistrationId();
    }

    public final String getFetchOnlyId() {
        return ((GcmDevicePushAddress) this.instance).getFetchOnlyId();
    }

    public final long getAndroidId() {
        return ((GcmDevicePushAddress) this.instance).getAndroidId();
    }

    public final GcmDevicePushAddress$Builder setRegistrationId(String value) {
        copyOnWrite();
        GcmDevicePushAddress message = (GcmDevicePushAddress) this.instance;
        value.getClass();
        message.registrationId_ = value;
        message.bitField0_ |= 1;
        return this;
    }

    public final GcmDevicePushAddress$Builder setFetchOnlyId(String value) {
        copyOnWrite();
        GcmDevicePushAddress message = (GcmDevicePushAddress) this.instance;
        value.getClass();
        message.fetchOnlyId_ = value;
        message.bitField0_ |= 2;
        return this;
    }

    public final GcmDevicePushAddress$Builder setAndroidId(long value) {
        copyOnWrite();
        GcmDevicePushAddress message = (GcmDevicePushAddress) this.instance;
        // A long needs no null check; zero is stored and marked present like any other value.
        message.androidId_ = value;
        message.bitField0_ |= 4;
        return this;
    }

    public final GcmDevicePushAddress$Builder setApplicationId(String value) {
        copyOnWrite();
        GcmDevicePushAddress message = (GcmDevicePushAddress) this.instance;
        // Rejects null before the field is touched.
        value.getClass();
        message.applicationId_ = value;
        message.bitField0_ |= 8;
        return this;
    }
}
