/*
 * Builder for ChimeFrontendContext$ThreadContext messages; it is seeded with that type's shared
 * default instance, so every field begins unset.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChimeFrontendContext$ThreadContext$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ChimeFrontendContext$ThreadContext$Builder() {
        super(ChimeFrontendContext$ThreadContext.DEFAULT_INSTANCE);
    }
}
