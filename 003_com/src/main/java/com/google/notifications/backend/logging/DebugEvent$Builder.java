/*
 * Builder for DebugEvent messages; it starts from DebugEvent's shared default instance, so an
 * untouched builder builds an empty event.
 */
package com.google.notifications.backend.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DebugEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public DebugEvent$Builder() {
        super(DebugEvent.DEFAULT_INSTANCE);
    }
}
