/*
 * Builder for Eventid$ClientEventIdMessage; its constructor hands the shared DEFAULT_INSTANCE to
 * the GeneratedMessageLite$Builder base as its starting template and adds no setters.
 */
package com.google.common.logging.proto2api;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Eventid$ClientEventIdMessage$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Eventid$ClientEventIdMessage$Builder() {
        super(Eventid$ClientEventIdMessage.DEFAULT_INSTANCE);
    }
}
