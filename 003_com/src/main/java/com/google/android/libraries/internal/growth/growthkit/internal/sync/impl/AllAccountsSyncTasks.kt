/*
 * Syncs promotions for every account name from accountManager and for the signed-out user. A
 * locale write starts first. When in-app push is off, registration then runs inline, and a failure
 * there ends the call early. Otherwise one task starts per account under syncGaia, plus a
 * signed-out task under syncZwieback. All tasks are awaited together and their results merged with
 * failures logged.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.GenericPermanentFailure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.GnpResultKt
import com.google.android.libraries.notifications.platform.data.TargetType
import com.google.notifications.frontend.data.common.FetchReason
import com.google.notifications.frontend.data.common.RegistrationReason

import googledata.experiments.mobile.gnp_android.features.SyncFeature

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/** Sync every account's promotions. */
internal suspend fun PromotionSyncImpl.syncAllAccountsTasks(
  fetchReason: FetchReason
): GnpResult<Unit> {
  if (fetchReason == FetchReason.FETCH_REASON_UNSPECIFIED) {
    return GenericPermanentFailure("Invalid fetchReason - $fetchReason")
  }
  // Create a list of async deferred tasks
  val deferreds = mutableListOf<Deferred<GnpResult<Unit>>>()
  // add write locale task to list
  val localeDeferred = lightweightScope.async { writeLocaleToSharedPrefs() }
  deferreds.add(localeDeferred)
  // Registration is only done here when in-app push is disabled.
  val registrationResult =
    if (!inappPushEnabledFlag.get()) {
      // Registration is not deferred, so its outcome decides whether any sync task is started.
      gnpRegistrationHandler
        .get()
        .register(
          RegistrationReason.GROWTHKIT_PERIODIC_REGISTRATION,
          /* targetType= */ TargetType.FETCH_ONLY
        )
    } else {
      Success(Unit)
    }
  // Returning the Failure here leaves the already launched locale task unawaited by this call.
  when (registrationResult) {
    is Failure -> return registrationResult
    is Success<*> -> Unit
  }
  if (SyncFeature.syncGaia()) {
    val currentAccounts =
      accountManager.getAccountsNames()
    // Each account gets its own task. With no accounts, only the locale task and the optional
    // signed-out task are combined.
    for (currentAccount in currentAccounts) {
      val syncTasks =
        lightweightScope.async {
          gaiaAccountSync(currentAccount, fetchReason)
        }
      deferreds.add(syncTasks)
    }
  }
  // The signed-out sync does not depend on the account list and runs whenever its flag is on.
  if (SyncFeature.syncZwieback()) {
    val signedOutSyncDeferred =
      lightweightScope.async { signedOutUserSync(fetchReason) }
    deferreds.add(signedOutSyncDeferred)
  }
  return GnpResultKt.combineToGnpResultAndLogFailures(deferreds.awaitAll(), PromotionSyncImpl.logger) as GnpResult<Unit>
}
