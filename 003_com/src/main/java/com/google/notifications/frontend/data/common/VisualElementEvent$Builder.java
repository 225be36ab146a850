/*
 * Builder for VisualElementEvent, seeded with its default instance. It is raw, so build() returns
 * the base message type.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VisualElementEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public VisualElementEvent$Builder() {
        super(VisualElementEvent.DEFAULT_INSTANCE);
    }
}
