/*
 * Builder for Triggering$TriggeringEvent that starts from the event's default instance and adds no
 * methods of its own.
 */
package com.google.notifications.frontend.data.common;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Triggering$TriggeringEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Triggering$TriggeringEvent$Builder() {
        super(Triggering$TriggeringEvent.DEFAULT_INSTANCE);
    }
}
