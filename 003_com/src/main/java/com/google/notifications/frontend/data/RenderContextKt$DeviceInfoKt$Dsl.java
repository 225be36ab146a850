/*
 * Static helpers that fill a DeviceInfo builder: scalar, string and enum setters, two list
 * appenders, two list readers and a build helper. Each writer first calls copyOnWrite on the
 * builder and then changes its instance directly. Scalar setters record presence by ORing one bit
 * into bitField0_, each field with its own power of two from 1 up to 32768, so the bits add up;
 * for example setting pixel ratio (1), app version (8) and Android SDK version (256) leaves 265.
 * The repeated channel and channel-group lists carry no presence bit.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal$ProtobufList;

import j$.util.DesugarCollections;

public final class RenderContextKt$DeviceInfoKt$Dsl {
    /**
     * build() yields the generic message type; getClass() rejects a null result and the cast
     * narrows it to DeviceInfo.
     */
    public static final RenderContext$DeviceInfo _build$ar$objectUnboxing$573389c3_0(RenderContext$DeviceInfo$Builder _builder) {
        GeneratedMessageLite build = _builder.build();
        build.getClass();
        return (RenderContext$DeviceInfo) build;
    }

    public static final void addAllChannel$ar$objectUnboxing$f78682b8_0$ar$ds(Iterable values, RenderContext$DeviceInfo$Builder _builder) {
        // Copying the builder's instance first keeps any message from an earlier build() from
        // seeing the appended channels.
        _builder.copyOnWrite();
        RenderContext$DeviceInfo deviceInfo = (RenderContext$DeviceInfo) _builder.instance;
        RenderContext$DeviceInfo defaultInstance = RenderContext$DeviceInfo.DEFAULT_INSTANCE;
        Internal$ProtobufList protobufList = deviceInfo.channel_;
        // The list may be read-only, so it is replaced by a mutable copy holding the same elements
        // before anything is appended.
        if (!protobufList.isModifiable()) {
            deviceInfo.channel_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        // Appends every element of values after the existing ones; an empty iterable adds nothing,
        // though the list may already have been copied.
        AbstractMessageLite.addAll(values, deviceInfo.channel_);
    }

    public static final void addAllChannelGroup$ar$objectUnboxing$f78682b8_0$ar$ds(Iterable values, RenderContext$DeviceInfo$Builder _builder) {
        // Same copy-then-append steps as addAllChannel, applied to the channel-group list.
        _builder.copyOnWrite();
        RenderContext$DeviceInfo deviceInfo = (RenderContext$DeviceInfo) _builder.instance;
        RenderContext$DeviceInfo defaultInstance = RenderContext$DeviceInfo.DEFAULT_INSTANCE;
        Internal$ProtobufList protobufList = deviceInfo.channelGroup_;
        if (!protobufList.isModifiable()) {
            deviceInfo.channelGroup_ = GeneratedMessageLite.mutableCopy(protobufList);
        }
        AbstractMessageLite.addAll(values, deviceInfo.channelGroup_);
    }

    public static final void getChannel$ar$objectUnboxing$be0d6665_0$ar$ds(RenderContext$DeviceInfo$Builder _builder) {
        // Reads the instance without copyOnWrite, so the builder is not copied; the unmodifiable
        // view is created and not returned.
        DesugarCollections.unmodifiableList(((RenderContext$DeviceInfo) _builder.instance).channel_).getClass();
    }

    public static final void getChannelGroup$ar$objectUnboxing$be0d6665_0$ar$ds(RenderContext$DeviceInfo$Builder _builder) {
        // Same read as getChannel, for the channel-group list.
        DesugarCollections.unmodifiableList(((RenderContext$DeviceInfo) _builder.instance).channelGroup_).getClass();
    }

    public static final void setAndroidDeviceType$ar$objectUnboxing(RenderContext$DeviceInfo$AndroidDeviceType value, RenderContext$DeviceInfo$Builder _builder) {
        _builder.copyOnWrite();
        RenderContext$DeviceInfo deviceInfo = (RenderContext$DeviceInfo) _builder.instance;
        RenderContext$DeviceInfo defaultInstance = RenderContext$DeviceInfo.DEFAULT_INSTANCE;
        // Stores the enum's int value and then sets bit 32768, the highest presence bit used in
        // this class.
        deviceInfo.androidDeviceType_ = value.value;
        deviceInfo.bitField0_ |= 32768;
    }

    public static final void setAndroidSdkVersion$ar$objectUnboxing$780c9d0c_0(int androidSdkVersion_, RenderContext$DeviceInfo$Builder _builder) {
        _builder.copyOnWrite();
        RenderContext$DeviceInfo deviceInfo = (RenderContext$DeviceInfo) _builder.instance;
        RenderContext$DeviceInfo defaultInstance = RenderContext$DeviceInfo.DEFAULT_INSTANCE;
        // Bit 256 marks androidSdkVersion_; the int is stored as given, zero and negative values
        // included.
        deviceInfo.bitField0_ |= 256;
        deviceInfo.androidSdkVersion_ = androidSdkVersion_;
    }

    public static final void setAppBlockState$ar$objectUnboxing$99053c32_0(RenderContext$DeviceInfo$AppBlockState value, RenderContext$DeviceInfo$Builder _builder) {
        // A null state throws NullPointerException before copyOnWrite, leaving the builder
        // unchanged.
        value.getClass();
        _builder.copyOnWrite();
        RenderContext$DeviceInfo deviceInfo = (RenderContext$DeviceInfo) _builder.instance;
        RenderContext$DeviceInfo defaultInstance = RenderContext$DeviceInfo.DEFAULT_INSTANCE;
        deviceInfo.appBlockState_ = value.value;
        deviceInfo.bitField0_ |= 2048;
    }

    public static final void setAppVersion$ar$objectUnboxing$5e2e30e1_0(String appVersion_, RenderContext$DeviceInfo$Builder _builder) {
        _builder.copyOnWrite();
        RenderContext$DeviceInfo deviceInfo = (RenderContext$DeviceInfo) _builder.instance;
        RenderContext$DeviceInfo defaultInstance = RenderContext$DeviceInfo.DEFAULT_INSTANCE;
        // Bit 8 is the app version and bit 16 the app version code; the two strings are tracked as
        // separate fields.
        deviceInfo.bitField0_ |= 8;
        deviceInfo.appVersion_ = appVersion_;
    }

    public static final void setAppVersionCode$ar$objectUnboxing$5e2e30e1_0(String appVersionCode_, RenderContext$DeviceInfo$Builder _builder) {
        // Unlike the other string setters here, this one checks for null first, so a null app
        // version code fails before the builder is copied.
        appVersionCode_.getClass();
        _builder.copyOnWrite();
        RenderContext$DeviceInfo deviceInfo = (RenderContext$DeviceInfo) _builder.instance;
        RenderContext$DeviceInfo defaultInstance = RenderContext$DeviceInfo.DEFAULT_INSTANCE;
        deviceInfo.bitField0_ |= 16;
        deviceInfo.appVersionCode_ = appVersionCode_;
    }

    public static final void setCountryCode$ar$objectUnboxing$5e2e30e1_0(String countryCode_, RenderContext$DeviceInfo$Builder _builder) {
        _builder.copyOnWrite();
        RenderContext$DeviceInfo deviceInfo = (RenderContext$DeviceInfo) _builder.instance;
        RenderContext$DeviceInfo defaultInstance = RenderContext$DeviceInfo.DEFAULT_INSTANCE;
        // Bit 4096 marks countryCode_ present; the string is stored without any check of its form.
        deviceInfo.bitField0_ |= 4096;
        deviceInfo.countryCode_ = countryCode_;
    }

    public static final void setDeviceManufacturer$ar$objectUnboxing$5e2e30e1_0(String deviceManufacturer_, RenderContext$DeviceInfo$Builder _builder) {
        _builder.copyOnWrite();
        RenderContext$DeviceInfo deviceInfo = (RenderContext$DeviceInfo) _builder.instance;
        RenderContext$DeviceInfo defaultInstance = RenderContext$DeviceInfo.DEFAULT_INSTANCE;
        // Bits 512 and 1024 belong to manufacturer and device name; setting both adds 1536 to
        // bitField0_.
        deviceInfo.bitField0_ |= 512;
        deviceInfo.deviceManufacturer_ = deviceManufacturer_;
    }

    public static final void setDeviceName$ar$objectUnboxing(String deviceName_, RenderContext$DeviceInfo$Builder _builder) {
        _builder.copyOnWrite();
        RenderContext$DeviceInfo deviceInfo = (RenderContext$DeviceInfo) _builder.instance;
        RenderContext$DeviceInfo defaultInstance = RenderContext$DeviceInfo.DEFAULT_INSTANCE;
        deviceInfo.bitField0_ |= 1024;
        deviceInfo.deviceName_ = deviceName_;
    }

    /**
     * Bit 1 is the pixel-ratio presence bit; the float is stored unchanged, so NaN or 0 are kept
     * as given.
     */
    public static final void setDevicePixelRatio$ar$objectUnboxing$b770fece_0(float devicePixelRatio_, RenderContext$DeviceInfo$Builder _builder) {
        _builder.copyOnWrite();
        RenderContext$DeviceInfo deviceInfo = (RenderContext$DeviceInfo) _builder.instance;
        RenderContext$DeviceInfo defaultInstance = RenderContext$DeviceInfo.DEFAULT_INSTANCE;
        deviceInfo.bitField0_ |= 1;
        deviceInfo.devicePixelRatio_ = devicePixelRatio_;
    }

    public static final void setOsBuildId$ar$objectUnboxing$5e2e30e1_0(String osBuildId_, RenderContext$DeviceInfo$Builder _builder) {
        _builder.copyOnWrite();
        RenderContext$DeviceInfo deviceInfo = (RenderContext$DeviceInfo) _builder.instance;
        RenderContext$DeviceInfo defaultInstance = RenderContext$DeviceInfo.DEFAULT_INSTANCE;
        // OS version, OS build id and OS model use bits 32, 64 and 128, so setting all three ORs
        // in 224.
        deviceInfo.bitField0_ |= 64;
        deviceInfo.osBuildId_ = osBuildId_;
    }

    public static final void setOsModel$ar$objectUnboxing$5e2e30e1_0(String osModel_, RenderContext$DeviceInfo$Builder _builder) {
        _builder.copyOnWrite();
        RenderContext$DeviceInfo deviceInfo = (RenderContext$DeviceInfo) _builder.instance;
        RenderContext$DeviceInfo defaultInstance = RenderContext$DeviceInfo.DEFAULT_INSTANCE;
        deviceInfo.bitField0_ |= 128;
        deviceInfo.osModel_ = osModel_;
    }

    public static final void setOsVersion$ar$objectUnboxing$5e2e30e1_0(String osVersion_, RenderContext$DeviceInfo$Builder _builder) {
        _builder.copyOnWrite();
        RenderContext$DeviceInfo deviceInfo = (RenderContext$DeviceInfo) _builder.instance;
        RenderContext$DeviceInfo defaultInstance = RenderContext$DeviceInfo.DEFAULT_INSTANCE;
        deviceInfo.bitField0_ |= 32;
        deviceInfo.osVersion_ = osVersion_;
    }

    /**
     * Takes no value: stores the fixed number 3 in sdkType_ and marks it present with bit 2.
     */
    public static final void setSdkType$ar$objectUnboxing$19ef26bf_0$ar$edu$ar$ds(RenderContext$DeviceInfo$Builder _builder) {
        _builder.copyOnWrite();
        RenderContext$DeviceInfo deviceInfo = (RenderContext$DeviceInfo) _builder.instance;
        RenderContext$DeviceInfo defaultInstance = RenderContext$DeviceInfo.DEFAULT_INSTANCE;
        deviceInfo.sdkType_ = 3;
        deviceInfo.bitField0_ |= 2;
    }

    /**
     * Takes no value: always stores the same fixed string in sdkVersion_ and sets bit 4, so
     * repeated calls give the same result.
     */
    public static final void setSdkVersion$ar$objectUnboxing$5e2e30e1_0$ar$ds(RenderContext$DeviceInfo$Builder _builder) {
        _builder.copyOnWrite();
        RenderContext$DeviceInfo deviceInfo = (RenderContext$DeviceInfo) _builder.instance;
        RenderContext$DeviceInfo defaultInstance = RenderContext$DeviceInfo.DEFAULT_INSTANCE;
        deviceInfo.bitField0_ |= 4;
        deviceInfo.sdkVersion_ = "764138058";
    }
}
