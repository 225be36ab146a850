/*
 * Protobuf-lite builder for Client$PermissionState, seeded with its default instance; the
 * message's dynamicMethod creates one on each builder request.
 */
package com.google.identity.growth.logging.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Client$PermissionState$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Client$PermissionState$Builder() {
        super(Client$PermissionState.DEFAULT_INSTANCE);
    }
}
