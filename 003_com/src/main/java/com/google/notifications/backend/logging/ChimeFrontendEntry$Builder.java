/*
 * Builder for ChimeFrontendEntry messages; it is seeded with ChimeFrontendEntry's shared default
 * instance, so every field begins unset.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChimeFrontendEntry$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ChimeFrontendEntry$Builder() {
        super(ChimeFrontendEntry.DEFAULT_INSTANCE);
    }
}
