/*
 * Runs a promotion sync for one account, or for the signed-out user when the account name is null,
 * by starting parallel tasks in lightweightScope. The locale write always runs. A signed-out or
 * account sync is added only when its SyncFeature flag is on. All results are awaited and merged
 * into one GnpResult, with failures logged.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import com.google.android.libraries.notifications.platform.GenericPermanentFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.GnpResultKt
import com.google.notifications.frontend.data.common.FetchReason

import googledata.experiments.mobile.gnp_android.features.SyncFeature

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** performs an account specific sync for promotions. for signed out no account is needed. */
internal suspend fun PromotionSyncImpl.syncAccountTasks(
  accountName: String?,
  fetchReason: FetchReason
): GnpResult<Unit> {
  // An unspecified fetch reason fails permanently before any task is launched.
  if (fetchReason == FetchReason.FETCH_REASON_UNSPECIFIED) {
    return GenericPermanentFailure("Invalid fetchReason - $fetchReason")
  }
  val deferreds = mutableListOf<Deferred<GnpResult<Unit>>>()
  val localeDeferred =
    lightweightScope.async { syncAccountLocale() }
  deferreds.add(localeDeferred)
  if (accountName == null && SyncFeature.syncZwieback()) {
    val signedOutSyncDeferred =
      lightweightScope.async { signedOutAccountSync(fetchReason) }
    deferreds.add(signedOutSyncDeferred)
  }
  if (accountName != null && SyncFeature.syncGaia()) {
    val gaiaSyncDeferred =
      lightweightScope.async {
        gaiaAccountSync(accountName, fetchReason)
      }
    deferreds.add(gaiaSyncDeferred)
  }
  // With both flags off, only the locale result is combined.
  return GnpResultKt.combineToGnpResultAndLogFailures(deferreds.awaitAll(), PromotionSyncImpl.logger) as GnpResult<Unit>
}
