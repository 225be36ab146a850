package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.AutoValue_PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Runs once the images, the intents and the presented-promo write are done: the promo context to
 * show is the given one with the intents of its actions, by action type.
 */
public final /* synthetic */ class TriggeringEventProcessor$$ExternalSyntheticLambda7 implements Callable {
    public final /* synthetic */ PromoContext f$0;
    public final /* synthetic */ ListenableFuture f$1;

    public /* synthetic */ TriggeringEventProcessor$$ExternalSyntheticLambda7(PromoContext promoContext, ListenableFuture actionIntentMapFuture) {
        this.f$0 = promoContext;
        this.f$1 = actionIntentMapFuture;
    }

    @Override
    public final Object call() throws Exception {
        PromoContext promoContext = this.f$0;
        ImmutableMap actionTypeIntentMap = ImmutableMap.copyOf((Map) Futures.getDone(this.f$1));
        return new AutoValue_PromoContext(promoContext.getAccountName(), promoContext.getPromotion(), promoContext.getTriggeringEventTimeMs(), actionTypeIntentMap, promoContext.getVersionedIdentifier(), promoContext.getRepresentativeTargetId());
    }
}
