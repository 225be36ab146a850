/*
 * Builder for RenderContextLog, starting from its shared DEFAULT_INSTANCE, so an unchanged builder
 * builds a default message.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RenderContextLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public RenderContextLog$Builder() {
        super(RenderContextLog.DEFAULT_INSTANCE);
    }
}
