/*
 * Supplies a builder for RenderContext$DeviceInfo with no setters of its own, started from the
 * message's shared default instance.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RenderContext$DeviceInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public RenderContext$DeviceInfo$Builder() {
        super(RenderContext$DeviceInfo.DEFAULT_INSTANCE);
    }
}
