/*
 * Suspending action that runs one promotion sync for an account and returns
 * PromotionSyncImpl.sync's result unchanged.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import com.google.notifications.frontend.data.common.FetchReason
import kotlinx.coroutines.CoroutineScope

internal class GaiaAccountSyncAction(
  private val impl: PromotionSyncImpl,
  private val accountName: String,
  private val reason: FetchReason,
) : suspend (CoroutineScope) -> Any? {

  override suspend fun invoke(scope: CoroutineScope): Any? {

    // The presented-promo store is read before the header is built, and its contents are passed to
    // sync along with the fetch reason.
    val presentedHash = impl.presentedPromoStoreProvider.forAccountName(accountName).all

    return impl
    .getRequestHeader()
    .let { impl.sync(presentedHash, it, accountName, reason) }
  }
}
