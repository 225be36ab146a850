/*
 * Builder for ChannelGroupLog messages; it is seeded with ChannelGroupLog's shared default
 * instance, so a fresh builder starts empty.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChannelGroupLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ChannelGroupLog$Builder() {
        super(ChannelGroupLog.DEFAULT_INSTANCE);
    }
}
