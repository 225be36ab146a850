/*
 * Protobuf-lite builder for PromoProvider$OnDeviceImpressionCap$ActionDuration, passing that
 * message's shared DEFAULT_INSTANCE to the library builder base as its starting instance.
 */
package com.google.identity.boq.growth.promoprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PromoProvider$OnDeviceImpressionCap$ActionDuration$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PromoProvider$OnDeviceImpressionCap$ActionDuration$Builder() {
        super(PromoProvider$OnDeviceImpressionCap$ActionDuration.DEFAULT_INSTANCE);
    }
}
