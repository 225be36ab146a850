/*
 * Protobuf-lite builder for PromoProvider$GetPromosResponse, handing that message's shared
 * DEFAULT_INSTANCE to the builder base as its starting point.
 */
package com.google.identity.boq.growth.promoprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PromoProvider$GetPromosResponse$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PromoProvider$GetPromosResponse$Builder() {
        super(PromoProvider$GetPromosResponse.DEFAULT_INSTANCE);
    }
}
