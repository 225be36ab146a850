/*
 * Protobuf-lite builder for ClientProto$Client that starts from its shared default instance; the
 * message's dynamicMethod returns a new one on the builder request.
 */
package com.google.identity.boq.growth.common.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ClientProto$Client$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public ClientProto$Client$Builder() {
        super(ClientProto$Client.DEFAULT_INSTANCE);
    }
}
