/*
 * Wraps a Client$GrowthMetricsLog$Builder so callers can set the promo event and then build the
 * message. Every call works on the one builder passed to the constructor, so writes made through
 * the Dsl and through the builder share state.
 */
package com.google.identity.growth.logging.proto;

import com.google.protobuf.GeneratedMessageLite;

public final class GrowthMetricsLogKt$Dsl {
    public final Client$GrowthMetricsLog$Builder _builder;

    public GrowthMetricsLogKt$Dsl(Client$GrowthMetricsLog$Builder builder) {
        this._builder = builder;
    }

    public final Client$GrowthMetricsLog _build() {
        GeneratedMessageLite built = this._builder.build();
        built.getClass();
        return (Client$GrowthMetricsLog) built;
    }

    public final void setPromoEvent(Client$PromoEvent value) {
        Client$GrowthMetricsLog$Builder builder = this._builder;
        // copyOnWrite runs first so the builder's instance is a mutable copy before promoEvent_
        // and its presence bit are written.
        builder.copyOnWrite();
        Client$GrowthMetricsLog instance = (Client$GrowthMetricsLog) builder.instance;
        Client$GrowthMetricsLog defaultInstance = Client$GrowthMetricsLog.DEFAULT_INSTANCE;
        instance.promoEvent_ = value;
        instance.bitField0_ |= 0x4000000;
    }
}
