/*
 * Protobuf-lite builder for PromoProvider$PromoIdentification, passing that message's shared
 * DEFAULT_INSTANCE to the builder base as the instance it starts from.
 */
package com.google.identity.boq.growth.promoprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PromoProvider$PromoIdentification$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PromoProvider$PromoIdentification$Builder() {
        super(PromoProvider$PromoIdentification.DEFAULT_INSTANCE);
    }
}
