/*
 * Second stage of storing fetched promotions. It drops null entries, keys each remaining promotion
 * with PromotionKeysHelper and writes the resulting map through clearAndPutAll on the account's
 * promotion store. When that write completes, PromotionSyncImplExternalSyntheticLambda1 continues
 * the chain on the direct executor.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import com.google.android.libraries.internal.growth.growthkit.internal.storage.PromotionKeysHelper
import com.google.android.libraries.notifications.platform.internal.zwieback.accountNameToAccountType
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$GetPromosResponse` as GetPromosResponse
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$GetPromosResponse$Promotion` as GetPromosResponsePromotion

class PromotionSyncImplExternalSyntheticLambda2(
    private val impl: PromotionSyncImpl,
    private val accountName: String,
) : AsyncFunction<List<GetPromosResponsePromotion?>, Any?> {
    /**
     * The list can contain nulls, because it comes from Futures.successfulAsList, which yields
     * null for each promo future that failed.
     */
    override fun apply(getPromosResponse: List<GetPromosResponsePromotion?>): ListenableFuture<Any?> {
        val accountType = accountNameToAccountType(accountName)
        // associateBy keeps the last promotion for a repeated key, but the counter below has
        // already been bumped once per non-null element. For example, three promos sharing one key
        // count 3 but store 1.
        val numericAllPromos =
            getPromosResponse
                .filterNotNull()
                .associateBy(
                    {
                        // The fetched-promotions metric is incremented inside the key selector, so
                        // it runs once for each promotion that survived filterNotNull.
                        impl.clientStreamz.get()
                            .growthkitPromotionsFetchedSupplier.get()
                            .increment(
                                impl.packageName, accountType
                            )
                        PromotionKeysHelper.of(
                            it
                        )
                    },
                    { it },
                )
        // With an empty or all-null list, an empty map is passed, so clearAndPutAll still runs.
        return Futures.transformAsync(
            impl
                .promotionStoreProvider
                .forAccountName(accountName)
                .clearAndPutAll(
                    numericAllPromos
                ),
            PromotionSyncImplExternalSyntheticLambda1(getPromosResponse, accountName),
            MoreExecutors.directExecutor(),
        )
    }
}
