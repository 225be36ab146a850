/*
 * Static helpers for a Channel builder: setters for channel id, group id, importance and badge
 * setting, plus a build helper. Every setter calls copyOnWrite before touching the instance and
 * ORs its own presence bit: channel id 1, group id 2, importance 4, badge 8, so setting all four
 * leaves bitField0_ at 15.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;

public final class RenderContextKt$DeviceInfoKt$ChannelKt$Dsl {
    public static final RenderContext$DeviceInfo$Channel _build$ar$objectUnboxing$ae7e54e3_0(RenderContext$DeviceInfo$Channel$Builder _builder) {
        GeneratedMessageLite build = _builder.build();
        build.getClass();
        return (RenderContext$DeviceInfo$Channel) build;
    }

    public static final void setCanShowBadge$ar$objectUnboxing$b65bd7f7_0(RenderContext$DeviceInfo$Channel$CanShowBadge value, RenderContext$DeviceInfo$Channel$Builder _builder) {
        // A null badge value throws NullPointerException here, before copyOnWrite, so the builder
        // is neither copied nor changed.
        value.getClass();
        _builder.copyOnWrite();
        RenderContext$DeviceInfo$Channel channel = (RenderContext$DeviceInfo$Channel) _builder.instance;
        RenderContext$DeviceInfo$Channel defaultInstance = RenderContext$DeviceInfo$Channel.DEFAULT_INSTANCE;
        // The field keeps the enum's int value rather than the enum object.
        channel.canShowBadge_ = value.value;
        channel.bitField0_ |= 8;
    }

    public static final void setChannelId$ar$objectUnboxing$a2d30a07_0(String channelId_, RenderContext$DeviceInfo$Channel$Builder _builder) {
        _builder.copyOnWrite();
        RenderContext$DeviceInfo$Channel channel = (RenderContext$DeviceInfo$Channel) _builder.instance;
        RenderContext$DeviceInfo$Channel defaultInstance = RenderContext$DeviceInfo$Channel.DEFAULT_INSTANCE;
        channel.bitField0_ |= 1;
        channel.channelId_ = channelId_;
    }

    public static final void setGroupId$ar$objectUnboxing$a2d30a07_0(String groupId_, RenderContext$DeviceInfo$Channel$Builder _builder) {
        _builder.copyOnWrite();
        RenderContext$DeviceInfo$Channel channel = (RenderContext$DeviceInfo$Channel) _builder.instance;
        RenderContext$DeviceInfo$Channel defaultInstance = RenderContext$DeviceInfo$Channel.DEFAULT_INSTANCE;
        // Bit 2 is the group id's presence bit, separate from the channel id's bit 1, so the two
        // ids are tracked independently.
        channel.bitField0_ |= 2;
        channel.groupId_ = groupId_;
    }

    public static final void setImportance$ar$objectUnboxing$497a2889_0(RenderContext$DeviceInfo$Channel$Importance value, RenderContext$DeviceInfo$Channel$Builder _builder) {
        // Same null check as the badge setter, done ahead of any change to the builder.
        value.getClass();
        _builder.copyOnWrite();
        RenderContext$DeviceInfo$Channel channel = (RenderContext$DeviceInfo$Channel) _builder.instance;
        RenderContext$DeviceInfo$Channel defaultInstance = RenderContext$DeviceInfo$Channel.DEFAULT_INSTANCE;
        channel.importance_ = value.value;
        channel.bitField0_ |= 4;
    }
}
