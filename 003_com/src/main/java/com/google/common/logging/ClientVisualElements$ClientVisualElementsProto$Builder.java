/*
 * A builder for ClientVisualElementsProto messages, which its constructor starts from that
 * message's shared DEFAULT_INSTANCE.
 */
package com.google.common.logging;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientVisualElements$ClientVisualElementsProto$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ClientVisualElements$ClientVisualElementsProto$Builder() {
        super(ClientVisualElements$ClientVisualElementsProto.DEFAULT_INSTANCE);
    }
}
