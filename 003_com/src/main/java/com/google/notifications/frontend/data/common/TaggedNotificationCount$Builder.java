/*
 * Builder for TaggedNotificationCount, started from its default instance. It is raw, so build()
 * returns the base message type and callers cast.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TaggedNotificationCount$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public TaggedNotificationCount$Builder() {
        super(TaggedNotificationCount.DEFAULT_INSTANCE);
    }
}
