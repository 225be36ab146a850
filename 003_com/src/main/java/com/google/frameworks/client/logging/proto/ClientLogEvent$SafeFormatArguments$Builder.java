/*
 * Builder for the nested SafeFormatArguments message of ClientLogEvent, which starts from that
 * message's default instance and defines no methods.
 */
package com.google.frameworks.client.logging.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientLogEvent$SafeFormatArguments$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ClientLogEvent$SafeFormatArguments$Builder() {
        super(ClientLogEvent$SafeFormatArguments.DEFAULT_INSTANCE);
    }
}
