/*
 * Builder for ThreadInteractionUpdate messages, seeded with the shared default instance through
 * the protobuf lite base builder.
 */
package com.google.notifications.frontend.data;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ThreadInteractionUpdate$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ThreadInteractionUpdate$Builder() {
        super(ThreadInteractionUpdate.DEFAULT_INSTANCE);
    }
}
