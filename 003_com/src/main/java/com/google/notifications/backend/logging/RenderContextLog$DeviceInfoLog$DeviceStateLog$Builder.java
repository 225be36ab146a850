/*
 * Builder for the nested DeviceStateLog message; the constructor passes that message's
 * DEFAULT_INSTANCE to the superclass, which it starts from.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RenderContextLog$DeviceInfoLog$DeviceStateLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public RenderContextLog$DeviceInfoLog$DeviceStateLog$Builder() {
        super(RenderContextLog$DeviceInfoLog$DeviceStateLog.DEFAULT_INSTANCE);
    }
}
