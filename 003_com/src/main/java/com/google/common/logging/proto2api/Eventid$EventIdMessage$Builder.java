/*
 * Builder for Eventid$EventIdMessage; its constructor gives the GeneratedMessageLite$Builder base
 * the shared DEFAULT_INSTANCE to start from.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Eventid$EventIdMessage$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Eventid$EventIdMessage$Builder() {
        super(Eventid$EventIdMessage.DEFAULT_INSTANCE);
    }
}
