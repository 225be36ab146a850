/*
 * Protobuf-lite builder for Client$PromoEvent, started from its default instance; the message's
 * dynamicMethod returns a new one for builder requests.
 */
package com.google.identity.growth.logging.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Client$PromoEvent$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Client$PromoEvent$Builder() {
        super(Client$PromoEvent.DEFAULT_INSTANCE);
    }
}
