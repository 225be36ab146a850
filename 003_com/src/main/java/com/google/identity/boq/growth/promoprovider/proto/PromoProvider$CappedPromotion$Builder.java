/*
 * Protobuf-lite builder for PromoProvider$CappedPromotion; the cappedPromotion DSL casts
 * createBuilder's result to this type and edits its instance through it.
 */
package com.google.identity.boq.growth.promoprovider.proto;

import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PromoProvider$CappedPromotion$Builder extends GeneratedMessageLite$Builder implements MessageLiteOrBuilder {
    public PromoProvider$CappedPromotion$Builder() {
        super(PromoProvider$CappedPromotion.DEFAULT_INSTANCE);
    }
}
