/*
 * Decides, from a Boolean produced earlier in a future chain, whether a promotion stays in the
 * account's presented-promotions store. True ends the step with an already completed null future.
 * False removes the promotion's key, built by PromotionKeysHelper.of, from the store for the
 * context's account, and maps the removal's Void result to null through
 * TriggeringEventProcessor$$ExternalSyntheticLambda1. Either branch therefore yields a future of
 * null, and a failed removal makes the returned future fail.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.promotions.AutoValue_EventProcessor_ProcessingContext;
import com.google.android.libraries.internal.growth.growthkit.internal.promotions.EventProcessor$ProcessingContext;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.MessageStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.PromotionKeysHelper;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;

public final /* synthetic */ class TriggeringEventProcessor$$ExternalSyntheticLambda13 implements AsyncFunction {
    public final /* synthetic */ TriggeringEventProcessor f$0;
    public final /* synthetic */ EventProcessor$ProcessingContext f$1;
    public final /* synthetic */ PromoProvider$GetPromosResponse$Promotion f$2;

    public /* synthetic */ TriggeringEventProcessor$$ExternalSyntheticLambda13(TriggeringEventProcessor triggeringEventProcessor, EventProcessor$ProcessingContext processingContext, PromoProvider$GetPromosResponse$Promotion promotion) {
        this.f$0 = triggeringEventProcessor;
        this.f$1 = processingContext;
        this.f$2 = promotion;
    }

    public final ListenableFuture apply(Object obj) {
        // Unboxing needs a non-null Boolean; a null input throws NullPointerException, which the
        // surrounding transform turns into a failed future.
        if (((Boolean) obj).booleanValue()) {
            return ImmediateFuture.NULL;
        }
        TriggeringEventProcessor triggeringEventProcessor = this.f$0;
        EventProcessor$ProcessingContext processingContext = this.f$1;
        PromoProvider$GetPromosResponse$Promotion promotion = this.f$2;
        // The direct executor runs the null-mapping on the thread that completes the removal,
        // which costs little because the mapping does no work.
        return AbstractTransformFuture.create(((MessageStore) triggeringEventProcessor.presentedPromosStore.forAccountName(((AutoValue_EventProcessor_ProcessingContext) processingContext).accountName)).remove(PromotionKeysHelper.of(promotion)), new TriggeringEventProcessor$$ExternalSyntheticLambda1(), DirectExecutor.INSTANCE);
    }
}
