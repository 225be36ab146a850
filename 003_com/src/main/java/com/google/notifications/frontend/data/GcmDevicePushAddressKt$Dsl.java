/*
 * Static helpers that set one field at a time on a GcmDevicePushAddress builder and then build the
 * finished message. Each setter calls copyOnWrite first, then casts the builder's instance and
 * writes to it. Before storing the value, each setter also ORs that field's presence mask into
 * bitField0_.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;

public final class GcmDevicePushAddressKt$Dsl {
    public static final GcmDevicePushAddress _build$ar$objectUnboxing(GcmDevicePushAddress$Builder gcmDevicePushAddress$Builder) {
        GeneratedMessageLite build = gcmDevicePushAddress$Builder.build();
        // getClass() serves as a null check: a null result from build() throws
        // NullPointerException here instead of later at the cast's caller.
        build.getClass();
        return (GcmDevicePushAddress) build;
    }

    public static final void setAndroidId$ar$objectUnboxing(long androidId, GcmDevicePushAddress$Builder gcmDevicePushAddress$Builder) {
        // Must run before the cast and the writes. It swaps a shared instance for a private
        // mutable copy, so neither the default instance nor an already built message is changed.
        gcmDevicePushAddress$Builder.copyOnWrite();
        GcmDevicePushAddress gcmDevicePushAddress = (GcmDevicePushAddress) gcmDevicePushAddress$Builder.instance;
        GcmDevicePushAddress defaultInstance = GcmDevicePushAddress.DEFAULT_INSTANCE;
        // Sets mask 4 in bitField0_, the presence bit this helper pairs with androidId_; the OR
        // keeps other fields' bits.
        gcmDevicePushAddress.bitField0_ |= 4;
        gcmDevicePushAddress.androidId_ = androidId;
    }

    public static final void setApplicationId$ar$objectUnboxing(String applicationId, GcmDevicePushAddress$Builder gcmDevicePushAddress$Builder) {
        gcmDevicePushAddress$Builder.copyOnWrite();
        GcmDevicePushAddress gcmDevicePushAddress = (GcmDevicePushAddress) gcmDevicePushAddress$Builder.instance;
        GcmDevicePushAddress defaultInstance = GcmDevicePushAddress.DEFAULT_INSTANCE;
        // applicationId_ uses mask 8.
        gcmDevicePushAddress.bitField0_ |= 8;
        gcmDevicePushAddress.applicationId_ = applicationId;
    }

    public static final void setDeviceUserId$ar$objectUnboxing(long deviceUserId, GcmDevicePushAddress$Builder gcmDevicePushAddress$Builder) {
        gcmDevicePushAddress$Builder.copyOnWrite();
        GcmDevicePushAddress gcmDevicePushAddress = (GcmDevicePushAddress) gcmDevicePushAddress$Builder.instance;
        GcmDevicePushAddress defaultInstance = GcmDevicePushAddress.DEFAULT_INSTANCE;
        // deviceUserId_ uses mask 16.
        gcmDevicePushAddress.bitField0_ |= 16;
        gcmDevicePushAddress.deviceUserId_ = deviceUserId;
    }

    public static final void setRegistrationId$ar$objectUnboxing(String registrationId, GcmDevicePushAddress$Builder gcmDevicePushAddress$Builder) {
        gcmDevicePushAddress$Builder.copyOnWrite();
        GcmDevicePushAddress gcmDevicePushAddress = (GcmDevicePushAddress) gcmDevicePushAddress$Builder.instance;
        GcmDevicePushAddress defaultInstance = GcmDevicePushAddress.DEFAULT_INSTANCE;
        // registrationId_ uses mask 1, so four setters touch four distinct bits.
        gcmDevicePushAddress.bitField0_ |= 1;
        gcmDevicePushAddress.registrationId_ = registrationId;
    }
}
