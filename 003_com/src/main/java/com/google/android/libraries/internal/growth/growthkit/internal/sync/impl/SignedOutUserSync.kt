package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl

import com.google.android.libraries.notifications.platform.GnpResult
import com.google.notifications.frontend.data.common.FetchReason

/** performs signed out user sync. */
internal suspend fun PromotionSyncImpl.signedOutUserSync(
  fetchReason: FetchReason
): GnpResult<Unit> = syncSignedOutUser(fetchReason)
