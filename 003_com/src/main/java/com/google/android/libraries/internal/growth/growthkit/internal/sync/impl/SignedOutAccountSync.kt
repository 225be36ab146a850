package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import com.google.android.libraries.notifications.platform.GnpResult
import com.google.notifications.frontend.data.common.FetchReason

/** performs signed out account's sync. */
internal suspend fun PromotionSyncImpl.signedOutAccountSync(
  fetchReason: FetchReason
): GnpResult<Unit> = syncSignedOutUser(fetchReason)
