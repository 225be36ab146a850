/*
 * Builder for LatencyInfo messages; it is seeded with LatencyInfo's shared default instance, so
 * every field begins unset.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LatencyInfo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public LatencyInfo$Builder() {
        super(LatencyInfo.DEFAULT_INSTANCE);
    }
}
