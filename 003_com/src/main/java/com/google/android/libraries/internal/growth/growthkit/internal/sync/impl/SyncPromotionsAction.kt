/*
 * Preloads the UI assets of every promotion in a GetPromosResponse, then stores the promotions
 * whose preloading succeeded. Each promo becomes a future that yields the promo once its custom UI
 * is preprocessed or its images are downloaded. successfulAsList gathers these futures into one
 * list, and PromotionSyncImplExternalSyntheticLambda2 then writes that list to the account's
 * store. The action returns Success(Unit), or GenericTransientFailure if any step throws.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import com.google.android.libraries.internal.growth.growthkit.ui.customui.CustomUiData
import com.google.android.libraries.notifications.platform.GenericTransientFailure
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.registration.AccountRepresentationUtil
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$GetPromosResponse` as GetPromosResponse
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$GetPromosResponse$Promotion` as GetPromosResponsePromotion
import com.google.identity.growth.proto.`Promotion$PromoUi$UiType` as UiType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await

internal class SyncPromotionsAction(
  private val impl: PromotionSyncImpl,
  private val getPromosResponse: GetPromosResponse,
  private val accountName: String,
) : suspend (CoroutineScope) -> Any? {

  override suspend fun invoke(scope: CoroutineScope): Any? {
    return try {

      val promotionCallbacks: MutableList<ListenableFuture<GetPromosResponsePromotion>> =
          mutableListOf()
      getPromosResponse.promoList.forEach { promo ->
        val promoFuture: ListenableFuture<GetPromosResponsePromotion>? =
            when (promo.ui.nonCounterfactualUiType) {
              // Custom-UI promos depend on the optional collaborator renderer.
              UiType.UITYPE_GNP_CUSTOM_UI -> {
                if (impl.collaboratorCustomRenderer.isPresent()) {
                  val accountRepresentation =
                      AccountRepresentationUtil.toAccountRepresentation(accountName)
                  val gnpCustomUi = promo.ui.gnpCustomUi

                  val preloadFuture =
                      impl.collaboratorCustomRenderer.get().preprocessFuture(
                          accountRepresentation,
                          CustomUiData(
                              gnpCustomUi.customUiId,
                              gnpCustomUi.customUiPayload,
                          ),
                      )

                  Futures.whenAllSucceed(preloadFuture)
                      .call(
                          PromotionSyncImplExternalSyntheticLambda3(promo),
                          MoreExecutors.directExecutor(),
                      )
                } else {
                  // Without a renderer, no future is made, so the promo is left out of the list
                  // and is never stored.
                  null
                }
              }
              else -> {
                val promoUiImageFuture: MutableList<ListenableFuture<*>> = mutableListOf()
                // UI types without a registered image manager download nothing. The image list
                // stays empty, and whenAllSucceed then completes at once with the promo.
                val manager = impl.uiImageManager[promo.ui.nonCounterfactualUiType]
                if (manager != null) {
                  val generalUi = promo.ui.generalPromptUi
                  // Images are requested for both the general prompt UI and the permission warmup
                  // prompt UI, and both sets must succeed before the promo is emitted.
                  promoUiImageFuture.addAll(manager.get().downloadImages(generalUi))

                  val warmupPromptUi = promo.ui.permissionPromptUi.warmupPromptUi
                  promoUiImageFuture.addAll(manager.get().downloadImages(warmupPromptUi))
                }

                Futures.whenAllSucceed(promoUiImageFuture)
                    .call({ promo }, MoreExecutors.directExecutor())
              }
            }
        if (promoFuture != null) {
          promotionCallbacks.add(promoFuture)
        }
      }

      // successfulAsList never fails because of one bad promo. That promo becomes null and is
      // filtered out downstream, while the rest are still stored.
      val preloadClientFuture =
          Futures.transformAsync(
              Futures.successfulAsList(promotionCallbacks),
              PromotionSyncImplExternalSyntheticLambda2(impl, accountName),
              MoreExecutors.directExecutor(),
          )
      // Suspends until the store write and its follow-up chain finish. Failures there are rethrown
      // and caught below.
      preloadClientFuture.await()
      Success(Unit)
    } catch (e: Exception) {
      // Every exception thrown in the try block is turned into a transient failure that carries
      // the exception.
      GenericTransientFailure(e, 39)
    }
  }
}
