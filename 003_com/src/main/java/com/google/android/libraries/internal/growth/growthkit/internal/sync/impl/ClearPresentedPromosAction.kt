/*
 * Suspending action that calls clearAll on one account's presented-promo store and reports
 * Success(Unit) once that finishes.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import com.google.android.libraries.notifications.platform.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await

internal class ClearPresentedPromosAction(
  private val impl: PromotionSyncImpl,
  private val accountName: String,
) : suspend (CoroutineScope) -> Any? {

  override suspend fun invoke(scope: CoroutineScope): Any? {
    // If the clearAll future fails, await rethrows its exception out of invoke, so Success is
    // never returned.
    impl.presentedPromoStoreProvider.forAccountName(accountName).clearAll().await()
    return Success(Unit)
  }
}
