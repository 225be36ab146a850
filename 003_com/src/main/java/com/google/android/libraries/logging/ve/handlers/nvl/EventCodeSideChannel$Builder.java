/*
 * Builds EventCodeSideChannel messages; each new builder starts from the default instance that
 * EventCodeSideChannel registers.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventCodeSideChannel$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public EventCodeSideChannel$Builder() {
        super(EventCodeSideChannel.DEFAULT_INSTANCE);
    }
}
