/*
 * Protobuf-lite builder for PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier,
 * passing that message's shared DEFAULT_INSTANCE to the library builder base as the instance it
 * starts from.
 */
package com.google.identity.boq.growth.promoprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier$Builder() {
        super(PromoProvider$GetPromosRequest$PresentedPromo$VersionedIdentifier.DEFAULT_INSTANCE);
    }
}
