/*
 * Builds DeviceInfoLog messages through the protobuf lite builder base, which its constructor
 * seeds with that message's shared default instance.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RenderContextLog$DeviceInfoLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public RenderContextLog$DeviceInfoLog$Builder() {
        super(RenderContextLog$DeviceInfoLog.DEFAULT_INSTANCE);
    }
}
