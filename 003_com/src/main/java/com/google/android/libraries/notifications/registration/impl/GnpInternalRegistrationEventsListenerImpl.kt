package com.google.android.libraries.notifications.registration.impl

import com.google.android.libraries.notifications.internal.sync.ChimeSyncHelper
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.notifications.frontend.data.common.FetchReason

/** The Chime side's handling of GnpSdk registration events. */
class GnpInternalRegistrationEventsListenerImpl(private val chimeSyncHelper: ChimeSyncHelper) {
  /**
   * Fetches the latest threads of each account (after a locale change, so that they come in the
   * new language).
   */
  suspend fun fetchLatestThreadForAllAccounts(gnpAccounts: List<GnpAccount>) {
    for (gnpAccount in gnpAccounts) {
      // The reasons' enum holds no locale change; the fetch goes out without a reason.
      chimeSyncHelper.fetchLatestThreads(gnpAccount, FetchReason.FETCH_REASON_UNSPECIFIED)
    }
  }
}
