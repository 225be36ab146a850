/*
 * Builder for Promotion$PromoUi, started from the shared Promotion$PromoUi.DEFAULT_INSTANCE
 * through GeneratedMessageLite$Builder.
 */
package com.google.identity.growth.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Promotion$PromoUi$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public Promotion$PromoUi$Builder() {
        super(Promotion$PromoUi.DEFAULT_INSTANCE);
    }
}
