/*
 * Protobuf-lite builder for PromoProvider$GetPromosResponse$Promotion, giving the library builder
 * base that message's shared DEFAULT_INSTANCE as the instance it starts from.
 */
package com.google.identity.boq.growth.promoprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PromoProvider$GetPromosResponse$Promotion$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PromoProvider$GetPromosResponse$Promotion$Builder() {
        super(PromoProvider$GetPromosResponse$Promotion.DEFAULT_INSTANCE);
    }
}
