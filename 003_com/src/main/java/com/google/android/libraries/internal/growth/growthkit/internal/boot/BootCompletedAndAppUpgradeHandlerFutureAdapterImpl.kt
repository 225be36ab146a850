/*
 * Adapts the suspending boot and upgrade handler into a Guava ListenableFuture by running its work
 * as a coroutine in the given scope.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.boot

import com.google.android.libraries.internal.growth.growthkit.internal.boot.impl.BootCompletedAndAppUpgradeHandlerImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.future

class BootCompletedAndAppUpgradeHandlerFutureAdapterImpl(
  val delegate: BootCompletedAndAppUpgradeHandlerImpl,
  val futureScope: CoroutineScope,
) {

  /**
   * The coroutine starts when this is called, and cancelling the returned future cancels it.
   */
  fun handleBootCompletedOrAppUpgradeFuture() =
    futureScope.future { delegate.handleBootCompletedOrAppUpgrade() }

}
