/*
 * Exposes the capping writer's write as a Guava ListenableFuture by running it as a coroutine in
 * the supplied scope.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.capping

import com.google.common.util.concurrent.ListenableFuture
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$GetPromosRequest$PresentedPromo` as PresentedPromo
import com.google.identity.boq.growth.promoprovider.proto.`PromoProvider$OnDeviceImpressionCap` as OnDeviceImpressionCap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.future

class NotificationCappingWriterFutureAdapterImpl(
  private val delegate: NotificationCappingWriter,
  private val futureScope: CoroutineScope,
) {
  /**
   * The future completes with Unit once the delegate's write returns, or fails with the exception
   * the write throws.
   */
  fun writeFuture(presentedPromo: PresentedPromo, onDeviceImpressionCap: OnDeviceImpressionCap): ListenableFuture<kotlin.Unit> {
    // With default arguments the coroutine is scheduled at once in futureScope, so cancelling that
    // scope also cancels a pending write.
    return futureScope.future( ) { delegate.write(presentedPromo, onDeviceImpressionCap) }
  }
}
