/*
 * Static helpers for a ChannelGroup builder that set the group id and the group state, then build.
 * Each setter calls copyOnWrite on the builder, stores the value on its instance and ORs a
 * presence bit into bitField0_.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite;

public final class RenderContextKt$DeviceInfoKt$ChannelGroupKt$Dsl {
    public static final RenderContext$DeviceInfo$ChannelGroup _build$ar$objectUnboxing$4623e1fa_0(RenderContext$DeviceInfo$ChannelGroup$Builder _builder) {
        GeneratedMessageLite build = _builder.build();
        build.getClass();
        return (RenderContext$DeviceInfo$ChannelGroup) build;
    }

    public static final void setChannelGroupState$ar$objectUnboxing$4752736b_0(RenderContext$DeviceInfo$ChannelGroup$ChannelGroupState value, RenderContext$DeviceInfo$ChannelGroup$Builder _builder) {
        // A null state throws NullPointerException here, before the builder is copied, so a failed
        // call leaves it untouched.
        value.getClass();
        _builder.copyOnWrite();
        RenderContext$DeviceInfo$ChannelGroup channelGroup = (RenderContext$DeviceInfo$ChannelGroup) _builder.instance;
        RenderContext$DeviceInfo$ChannelGroup defaultInstance = RenderContext$DeviceInfo$ChannelGroup.DEFAULT_INSTANCE;
        // Only the enum's numeric value is stored, not the enum object; bit 2 then marks it
        // present.
        channelGroup.channelGroupState_ = value.value;
        channelGroup.bitField0_ |= 2;
    }

    public static final void setGroupId$ar$objectUnboxing$f94cc6aa_0(String groupId_, RenderContext$DeviceInfo$ChannelGroup$Builder _builder) {
        _builder.copyOnWrite();
        RenderContext$DeviceInfo$ChannelGroup channelGroup = (RenderContext$DeviceInfo$ChannelGroup) _builder.instance;
        RenderContext$DeviceInfo$ChannelGroup defaultInstance = RenderContext$DeviceInfo$ChannelGroup.DEFAULT_INSTANCE;
        channelGroup.bitField0_ |= 1;
        channelGroup.groupId_ = groupId_;
    }
}
