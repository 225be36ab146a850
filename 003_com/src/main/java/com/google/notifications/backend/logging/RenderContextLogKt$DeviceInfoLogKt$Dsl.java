/*
 * Writes fields of a device-info log message through its builder and turns the builder into the
 * finished message. Every setter calls copyOnWrite before casting builder.instance, so a message
 * already returned by build() keeps its values. Each scalar or message setter then ORs one
 * distinct presence bit into bitField0_; the bits used are 1, 2, 4, 8, 16, 32, 64, 128, 256, 512,
 * 2048, 4096 and 32768. The two repeated lists are extended in place after being made modifiable,
 * and the get helpers only read.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import j$.util.DesugarCollections;

import java.util.List;

/** Kotlin DSL helpers for building {@code RenderContextLog$DeviceInfoLog} messages. */
public final class RenderContextLogKt$DeviceInfoLogKt$Dsl {
    public static final RenderContextLog$DeviceInfoLog _build$ar$objectUnboxing$86a8c74e_0(RenderContextLog$DeviceInfoLog$Builder builder) {
        GeneratedMessageLite build = builder.build();
        // getClass() throws NullPointerException on a null result, so the cast below never sees
        // null.
        build.getClass();
        RenderContextLog$DeviceInfoLog deviceInfoLog = ((RenderContextLog$DeviceInfoLog) build);

        return deviceInfoLog;
    }

    /**
     * Wraps the builder's current channel list in a read-only view and null-checks that view;
     * nothing is returned and the builder is not changed.
     */
    public static final void getChannel$ar$objectUnboxing$ar$ds(RenderContextLog$DeviceInfoLog$Builder builder) {
        List unmodifiableList = DesugarCollections.unmodifiableList(((RenderContextLog$DeviceInfoLog) builder.instance).channel_);
        unmodifiableList.getClass();
    }

    public static final void addAllChannel$ar$objectUnboxing$ar$ds(Iterable values, RenderContextLog$DeviceInfoLog$Builder builder) {
        // copyOnWrite comes first so the list reached through builder.instance belongs to this
        // builder rather than to a message that was already built.
        builder.copyOnWrite();
        RenderContextLog$DeviceInfoLog deviceInfoLog = (RenderContextLog$DeviceInfoLog) builder.instance;
        RenderContextLog$DeviceInfoLog defaultInstance = RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE;
        Internal$ProtobufList list = deviceInfoLog.channel_;
        // A protobuf list can be frozen, for example the shared empty list of a fresh message, and
        // appending to it would throw, so a growable copy replaces it first.
        if (!list.isModifiable()) {
            deviceInfoLog.channel_ = GeneratedMessageLite.mutableCopy(list);
        }
        // Appends in the iteration order of values and keeps existing entries; two calls with [a]
        // and then [b] leave [a, b].
        AbstractMessageLite.addAll(values, deviceInfoLog.channel_);
    }

    /**
     * Same read-only view and null check as for channel, applied to channelGroup_.
     */
    public static final void getChannelGroup$ar$objectUnboxing$ar$ds(RenderContextLog$DeviceInfoLog$Builder builder) {
        List unmodifiableList = DesugarCollections.unmodifiableList(((RenderContextLog$DeviceInfoLog) builder.instance).channelGroup_);
        unmodifiableList.getClass();
    }

    /**
     * Mirrors the channel append: unshare the instance, replace a frozen channelGroup_ list with a
     * mutable copy, then append all values.
     */
    public static final void addAllChannelGroup$ar$objectUnboxing$ar$ds(Iterable values, RenderContextLog$DeviceInfoLog$Builder builder) {
        builder.copyOnWrite();
        RenderContextLog$DeviceInfoLog deviceInfoLog = (RenderContextLog$DeviceInfoLog) builder.instance;
        RenderContextLog$DeviceInfoLog defaultInstance = RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE;
        Internal$ProtobufList list = deviceInfoLog.channelGroup_;
        if (!list.isModifiable()) {
            deviceInfoLog.channelGroup_ = GeneratedMessageLite.mutableCopy(list);
        }
        AbstractMessageLite.addAll(values, deviceInfoLog.channelGroup_);
    }

    public static final void setAppVersionCode$ar$objectUnboxing(String value, RenderContextLog$DeviceInfoLog$Builder setter) {
        // Null-checks the value before copyOnWrite, so a null argument throws without copying the
        // instance or setting any bit.
        value.getClass();
        setter.copyOnWrite();
        RenderContextLog$DeviceInfoLog deviceInfoLog = (RenderContextLog$DeviceInfoLog) setter.instance;
        RenderContextLog$DeviceInfoLog defaultInstance = RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE;
        // Bit 16 marks the app version code as set; if setAppVersion's bit 8 was also applied,
        // bitField0_ holds 24.
        deviceInfoLog.bitField0_ |= 16;

        deviceInfoLog.appVersionCode_ = value;
    }

    public static final void setAndroidSdkVersion$ar$objectUnboxing(int value, RenderContextLog$DeviceInfoLog$Builder setter) {
        setter.copyOnWrite();
        RenderContextLog$DeviceInfoLog deviceInfoLog = (RenderContextLog$DeviceInfoLog) setter.instance;
        RenderContextLog$DeviceInfoLog defaultInstance = RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE;
        // Bit 256 is set even when value is 0, so the field's presence does not depend on its
        // value.
        deviceInfoLog.bitField0_ |= 256;

        deviceInfoLog.androidSdkVersion_ = value;
    }

    public static final void setAppVersion$ar$objectUnboxing$b436aee_0(String value, RenderContextLog$DeviceInfoLog$Builder setter) {
        setter.copyOnWrite();
        RenderContextLog$DeviceInfoLog deviceInfoLog = (RenderContextLog$DeviceInfoLog) setter.instance;
        RenderContextLog$DeviceInfoLog defaultInstance = RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE;
        // Bit 8 for the app version; unlike setAppVersionCode, this setter does not null-check the
        // value first.
        deviceInfoLog.bitField0_ |= 8;

        deviceInfoLog.appVersion_ = value;
    }

    public static final void setDevicePixelRatio$ar$objectUnboxing(float value, RenderContextLog$DeviceInfoLog$Builder setter) {
        setter.copyOnWrite();
        RenderContextLog$DeviceInfoLog deviceInfoLog = (RenderContextLog$DeviceInfoLog) setter.instance;
        RenderContextLog$DeviceInfoLog defaultInstance = RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE;
        // Bit 1 marks the pixel ratio; a float such as 2.0f is stored as given, with no rounding
        // or range check.
        deviceInfoLog.bitField0_ |= 1;

        deviceInfoLog.devicePixelRatio_ = value;
    }

    public static final void setOsBuildId$ar$objectUnboxing(String value, RenderContextLog$DeviceInfoLog$Builder setter) {
        setter.copyOnWrite();
        RenderContextLog$DeviceInfoLog deviceInfoLog = (RenderContextLog$DeviceInfoLog) setter.instance;
        RenderContextLog$DeviceInfoLog defaultInstance = RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE;
        // Bit 64 marks the OS build id.
        deviceInfoLog.bitField0_ |= 64;

        deviceInfoLog.osBuildId_ = value;
    }

    public static final void setSdkVersion$ar$objectUnboxing(String value, RenderContextLog$DeviceInfoLog$Builder setter) {
        setter.copyOnWrite();
        RenderContextLog$DeviceInfoLog deviceInfoLog = (RenderContextLog$DeviceInfoLog) setter.instance;
        RenderContextLog$DeviceInfoLog defaultInstance = RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE;
        // Bit 4 marks the SDK version string.
        deviceInfoLog.bitField0_ |= 4;

        deviceInfoLog.sdkVersion_ = value;
    }

    public static final void setOsVersion$ar$objectUnboxing$b436aee_0(String value, RenderContextLog$DeviceInfoLog$Builder setter) {
        setter.copyOnWrite();
        RenderContextLog$DeviceInfoLog deviceInfoLog = (RenderContextLog$DeviceInfoLog) setter.instance;
        RenderContextLog$DeviceInfoLog defaultInstance = RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE;
        // Bit 32 marks the OS version.
        deviceInfoLog.bitField0_ |= 32;

        deviceInfoLog.osVersion_ = value;
    }

    public static final void setDeviceManufacturer$ar$objectUnboxing(String value, RenderContextLog$DeviceInfoLog$Builder setter) {
        setter.copyOnWrite();
        RenderContextLog$DeviceInfoLog deviceInfoLog = (RenderContextLog$DeviceInfoLog) setter.instance;
        RenderContextLog$DeviceInfoLog defaultInstance = RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE;
        // Bit 512 marks the manufacturer.
        deviceInfoLog.bitField0_ |= 512;

        deviceInfoLog.deviceManufacturer_ = value;
    }

    public static final void setOsModel$ar$objectUnboxing(String value, RenderContextLog$DeviceInfoLog$Builder setter) {
        setter.copyOnWrite();
        RenderContextLog$DeviceInfoLog deviceInfoLog = (RenderContextLog$DeviceInfoLog) setter.instance;
        RenderContextLog$DeviceInfoLog defaultInstance = RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE;
        // Bit 128 marks the OS model.
        deviceInfoLog.bitField0_ |= 128;

        deviceInfoLog.osModel_ = value;
    }

    public static final void setCountryCode$ar$objectUnboxing(String value, RenderContextLog$DeviceInfoLog$Builder setter) {
        setter.copyOnWrite();
        RenderContextLog$DeviceInfoLog deviceInfoLog = (RenderContextLog$DeviceInfoLog) setter.instance;
        RenderContextLog$DeviceInfoLog defaultInstance = RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE;
        // Bit 4096 marks the country code; bit 1024 is not set by any setter in this class.
        deviceInfoLog.bitField0_ |= 4096;

        deviceInfoLog.countryCode_ = value;
    }

    /**
     * Takes no value: each call writes the same fixed number and the same bit, so repeating it
     * changes nothing.
     */
    public static final void setSdkType$ar$objectUnboxing$ar$edu$ar$ds(RenderContextLog$DeviceInfoLog$Builder setter) {
        setter.copyOnWrite();
        RenderContextLog$DeviceInfoLog deviceInfoLog = (RenderContextLog$DeviceInfoLog) setter.instance;
        RenderContextLog$DeviceInfoLog defaultInstance = RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE;

        // The SDK type is always stored as enum number 3.
        deviceInfoLog.sdkType_ = 3;
        // Bit 2 marks the SDK type as present.
        deviceInfoLog.bitField0_ |= 2;
    }

    public static final void setAppBlockState$ar$objectUnboxing(RenderContextLog$DeviceInfoLog$AppBlockStateLog value, RenderContextLog$DeviceInfoLog$Builder setter) {
        // Null-checks the enum constant before unsharing the builder, because its value field is
        // read below.
        value.getClass();
        setter.copyOnWrite();
        RenderContextLog$DeviceInfoLog deviceInfoLog = (RenderContextLog$DeviceInfoLog) setter.instance;
        RenderContextLog$DeviceInfoLog defaultInstance = RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE;
        // Only the constant's number is stored, not the constant itself; bit 2048 then marks it
        // set.
        deviceInfoLog.appBlockState_ = value.value;
        deviceInfoLog.bitField0_ |= 2048;
    }

    public static final void setUiMode$ar$objectUnboxing$ar$edu(int value, RenderContextLog$DeviceInfoLog$Builder setter) {
        setter.copyOnWrite();
        RenderContextLog$DeviceInfoLog deviceInfoLog = (RenderContextLog$DeviceInfoLog) setter.instance;
        RenderContextLog$DeviceInfoLog defaultInstance = RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE;

        // The argument is the enum number plus one.
        deviceInfoLog.uiMode_ = value - 1;
        // Bit 32768 marks the UI mode; an argument of 2 stores the number 1.
        deviceInfoLog.bitField0_ |= 32768;
    }
}
