/*
 * Records an impression of the presented promo against the promotion's on-device impression cap,
 * but only when the preceding async stage produced true. Both the promo and the promotion are
 * fixed at construction. A false input completes at once with null and writes nothing. A true
 * input fetches the capping writer from the shared TriggeringEventProcessor and returns the
 * writer's future, so callers observe completion or failure of the write itself.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.capping.NotificationCappingWriterFutureAdapterImpl;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosRequest$PresentedPromo;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$OnDeviceImpressionCap;

public final class ImpressionCappingWriteFunction implements AsyncFunction {
    public final TriggeringEventProcessor triggeringEventProcessor;
    public final PromoProvider$GetPromosRequest$PresentedPromo presentedPromo;
    public final PromoProvider$GetPromosResponse$Promotion promotion;

    public ImpressionCappingWriteFunction(TriggeringEventProcessor triggeringEventProcessor, PromoProvider$GetPromosRequest$PresentedPromo presentedPromo, PromoProvider$GetPromosResponse$Promotion promotion) {
        this.triggeringEventProcessor = triggeringEventProcessor;
        this.presentedPromo = presentedPromo;
        this.promotion = promotion;
    }

    @Override // com.google.common.util.concurrent.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        // The input is unboxed, so it must be a non-null Boolean; a null would throw
        // NullPointerException here.
        if (!(Boolean) obj) {
            return Futures.immediateFuture(null);
        }
        TriggeringEventProcessor triggeringEventProcessor = this.triggeringEventProcessor;
        PromoProvider$GetPromosRequest$PresentedPromo presentedPromo = this.presentedPromo;
        PromoProvider$GetPromosResponse$Promotion promotion = this.promotion;
        NotificationCappingWriterFutureAdapterImpl notificationCappingWriterFutureAdapterImpl = (NotificationCappingWriterFutureAdapterImpl) triggeringEventProcessor.notificationCappingWriter.get();
        // An unset message field reads as null, so the writer is given DEFAULT_INSTANCE, a cap
        // with every field at its proto default, instead of null.
        PromoProvider$OnDeviceImpressionCap onDeviceImpressionCap = promotion.onDeviceCapping_;
        if (onDeviceImpressionCap == null) {
            onDeviceImpressionCap = PromoProvider$OnDeviceImpressionCap.DEFAULT_INSTANCE;
        }
        return notificationCappingWriterFutureAdapterImpl.writeFuture(presentedPromo, onDeviceImpressionCap);
    }
}
