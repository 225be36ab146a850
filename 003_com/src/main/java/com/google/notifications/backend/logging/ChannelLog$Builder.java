/*
 * Builder for ChannelLog messages; it is seeded with ChannelLog's shared default instance, so
 * every field begins unset.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChannelLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ChannelLog$Builder() {
        super(ChannelLog.DEFAULT_INSTANCE);
    }
}
