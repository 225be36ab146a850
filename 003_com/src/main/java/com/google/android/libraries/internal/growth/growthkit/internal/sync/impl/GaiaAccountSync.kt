package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import com.google.android.libraries.notifications.platform.GnpResult
import com.google.notifications.frontend.data.common.FetchReason

/** performs gaia account sync. */
internal suspend fun PromotionSyncImpl.gaiaAccountSync(
  accountName: String,
  fetchReason: FetchReason
): GnpResult<Unit> {
  // Future of the presented promos stored for this account.
  val messages = presentedPromoStoreProvider.forAccountName(accountName).all
  // The request header is read once and passed with this account's stored promos to the shared
  // sync.
  val requestHeader = getRequestHeader()
  return sync(messages, requestHeader, accountName, fetchReason)
}
