/*
 * Protobuf-lite builder for PromoProvider$GetPromosRequest$PresentedPromo, giving the builder base
 * that message's shared DEFAULT_INSTANCE as the instance it starts from.
 */
package com.google.identity.boq.growth.promoprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PromoProvider$GetPromosRequest$PresentedPromo$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PromoProvider$GetPromosRequest$PresentedPromo$Builder() {
        super(PromoProvider$GetPromosRequest$PresentedPromo.DEFAULT_INSTANCE);
    }
}
