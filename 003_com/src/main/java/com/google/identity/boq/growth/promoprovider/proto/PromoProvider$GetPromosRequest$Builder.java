/*
 * Protobuf-lite builder for PromoProvider$GetPromosRequest, handing that message's shared
 * DEFAULT_INSTANCE to the builder base as its starting point.
 */
package com.google.identity.boq.growth.promoprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PromoProvider$GetPromosRequest$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PromoProvider$GetPromosRequest$Builder() {
        super(PromoProvider$GetPromosRequest.DEFAULT_INSTANCE);
    }
}
