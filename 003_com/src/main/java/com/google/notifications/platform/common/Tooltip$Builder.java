/*
 * Builder for Tooltip messages, seeded with the shared Tooltip default instance as its starting
 * message.
 */
package com.google.notifications.platform.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Tooltip$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Tooltip$Builder() {
        super(Tooltip.DEFAULT_INSTANCE);
    }
}
