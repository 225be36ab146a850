package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import com.google.common.flogger.android.AndroidFluentLogger
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider.GetPromosResponse

import java.util.concurrent.Callable

/**
 * Returns the promotion unchanged, so a custom-UI preload future resolves to its own promotion.
 */
class PromotionSyncImplExternalSyntheticLambda3(
    private val promotion: GetPromosResponse.Promotion,
) : Callable<GetPromosResponse.Promotion> {
    override fun call(): GetPromosResponse.Promotion {
        val logger: AndroidFluentLogger = PromotionSyncImpl.logger
        return promotion
    }
}
