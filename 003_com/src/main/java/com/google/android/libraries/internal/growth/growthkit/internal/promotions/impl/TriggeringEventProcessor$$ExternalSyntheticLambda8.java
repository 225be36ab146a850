/*
 * Links the future chain to the display manager: the promo context produced by the previous step
 * goes to the futures adapter, whose future stands in for this step.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.PromoContext;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.PromotionsDisplayManagerFutureAdapterImpl;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Hands the promo context to the display manager; the result tells whether it was shown.
 */
public final /* synthetic */ class TriggeringEventProcessor$$ExternalSyntheticLambda8 implements AsyncFunction {
    public final /* synthetic */ TriggeringEventProcessor f$0;

    public /* synthetic */ TriggeringEventProcessor$$ExternalSyntheticLambda8(TriggeringEventProcessor triggeringEventProcessor) {
        this.f$0 = triggeringEventProcessor;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The manager is fetched through get() at each display, and the cast means its binding
        // must yield a PromotionsDisplayManagerFutureAdapterImpl; the adapter returns at once
        // while the blocking display runs in its scope.
        return ((PromotionsDisplayManagerFutureAdapterImpl) this.f$0.promotionsDisplayManager.get()).displayPromotionFuture((PromoContext) obj);
    }
}
