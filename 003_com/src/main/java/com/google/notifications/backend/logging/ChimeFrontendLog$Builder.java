/*
 * Builder for ChimeFrontendLog messages; it is seeded with ChimeFrontendLog's shared default
 * instance, so every field begins unset.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ChimeFrontendLog$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ChimeFrontendLog$Builder() {
        super(ChimeFrontendLog.DEFAULT_INSTANCE);
    }
}
