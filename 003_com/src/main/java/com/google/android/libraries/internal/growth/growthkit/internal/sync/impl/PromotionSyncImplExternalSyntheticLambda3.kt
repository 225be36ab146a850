/*
 * Callable used as the combiner of Futures.whenAllSucceed for custom-UI promos. It hands back the
 * promotion it captured, but only after the renderer's preprocess future has succeeded.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import com.google.common.flogger.android.AndroidFluentLogger
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$GetPromosResponse` as GetPromosResponse
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$GetPromosResponse$Promotion` as GetPromosResponsePromotion

import java.util.concurrent.Callable

class PromotionSyncImplExternalSyntheticLambda3(
    private val promotion: GetPromosResponsePromotion,
) : Callable<GetPromosResponsePromotion> {
    /**
     * If any input future failed, whenAllSucceed fails its result and this call is never made.
     */
    override fun call(): GetPromosResponsePromotion {
        val logger: AndroidFluentLogger = PromotionSyncImpl.logger
        return promotion
    }
}
