/*
 * Last step of a future chain after promotions are stored: its input is ignored, it logs at
 * verbose level how many non-null promotions the account got, and it completes at once with null.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

/** Runs once the fetched promotions are stored: logs how many there were. */
class PromotionSyncImplExternalSyntheticLambda1(
  private val promotions: List<*>,
  private val accountName: String,
) : AsyncFunction<Any?, Any?> {
  override fun apply(input: Any?): ListenableFuture<Any?> {
    PromotionSyncImpl.logger.atVerbose().log("Stored [%d] promotions for account [%s].", promotions.filterNotNull().size, accountName)
    return Futures.immediateFuture(null)
  }
}
