/*
 * Builder for ClientLogEvent, constructed from ClientLogEvent.DEFAULT_INSTANCE so that edits start
 * from the default values.
 */
package com.google.frameworks.client.logging.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientLogEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ClientLogEvent$Builder() {
        super(ClientLogEvent.DEFAULT_INSTANCE);
    }
}
