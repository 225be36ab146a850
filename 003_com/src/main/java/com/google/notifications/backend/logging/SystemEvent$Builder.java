/*
 * Builder for SystemEvent that starts from SystemEvent.DEFAULT_INSTANCE, so an untouched builder
 * builds defaults.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SystemEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public SystemEvent$Builder() {
        super(SystemEvent.DEFAULT_INSTANCE);
    }
}
