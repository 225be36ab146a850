/*
 * Builder for ConditionalAd messages that reads the ad id and the single ad config and sets the
 * config from another builder. Reads use the builder's current instance directly, while the setter
 * first copies it before writing.
 */
package com.google.apps.dots.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DotsPostRendering$ConditionalAd$Builder extends GeneratedMessageLite$Builder<DotsPostRendering$ConditionalAd, DotsPostRendering$ConditionalAd$Builder>
        implements MessageLiteOrBuilder {
    /**
     * An unset config is null inside the message, so the default instance is returned instead.
     */
    public final DotsShared$SingleAdConfig getSingleAdConfig() {
        DotsPostRendering$ConditionalAd instance = this.instance;
        if (instance.singleAdConfig_ == null) {
            return DotsShared$SingleAdConfig.DEFAULT_INSTANCE;
        }
        return instance.singleAdConfig_;
    }

    DotsPostRendering$ConditionalAd$Builder() {
        super(DotsPostRendering$ConditionalAd.DEFAULT_INSTANCE);
    }

    public final DotsPostRendering$ConditionalAd$Builder setSingleAdConfig(DotsShared$SingleAdConfig$Builder builder) {
        copyOnWrite();
        DotsPostRendering$ConditionalAd instance = this.instance;
        // The nested builder is built at this call, and a null builder throws
        // NullPointerException.
        instance.singleAdConfig_ = (DotsShared$SingleAdConfig) (GeneratedMessageLite) ((MessageLite$Builder) builder)
                .build();
        // 0x10 is the config's presence bit, separate from bit 4, which hasCondition tests.
        instance.bitField0_ |= 0x10;
        return this;
    }

    /**
     * Read-only, so no copy is made.
     */
    public final String getAdId() {
        return instance.adId_;
    }
}
