/*
 * A builder for ClientTracingEvent that starts from the event's one shared default instance, which
 * it passes to the protobuf lite builder base.
 */
package com.google.android.libraries.performance.clienttracing.logging.values.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientTracingEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ClientTracingEvent$Builder() {
        super(ClientTracingEvent.DEFAULT_INSTANCE);
    }
}
