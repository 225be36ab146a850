/*
 * Builder for ChimeFrontendContext$JobContext messages; the constructor hands the shared default
 * instance to the protobuf lite base builder as its starting prototype.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChimeFrontendContext$JobContext$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ChimeFrontendContext$JobContext$Builder() {
        super(ChimeFrontendContext$JobContext.DEFAULT_INSTANCE);
    }
}
