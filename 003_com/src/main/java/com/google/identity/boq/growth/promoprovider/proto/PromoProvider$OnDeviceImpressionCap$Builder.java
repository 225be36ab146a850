/*
 * Protobuf-lite builder for PromoProvider$OnDeviceImpressionCap, handing that message's shared
 * DEFAULT_INSTANCE to the library builder base as its starting point.
 */
package com.google.identity.boq.growth.promoprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PromoProvider$OnDeviceImpressionCap$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PromoProvider$OnDeviceImpressionCap$Builder() {
        super(PromoProvider$OnDeviceImpressionCap.DEFAULT_INSTANCE);
    }
}
