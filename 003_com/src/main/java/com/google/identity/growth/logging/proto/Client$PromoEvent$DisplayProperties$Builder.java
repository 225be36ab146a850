/*
 * Protobuf-lite builder for Client$PromoEvent$DisplayProperties, seeded with its default instance;
 * that message's dynamicMethod returns a new one on each builder request.
 */
package com.google.identity.growth.logging.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Client$PromoEvent$DisplayProperties$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Client$PromoEvent$DisplayProperties$Builder() {
        super(Client$PromoEvent$DisplayProperties.DEFAULT_INSTANCE);
    }
}
