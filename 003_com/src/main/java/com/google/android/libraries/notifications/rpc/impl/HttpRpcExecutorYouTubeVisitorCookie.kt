package com.google.android.libraries.notifications.rpc.impl

import com.google.android.libraries.notifications.platform.GnpResult

/**
 * The provider is obtained via get() on each call, and its result is returned as is.
 */
internal suspend fun HttpRpcExecutor.getYouTubeVisitorDataCookie(): GnpResult {
  return youTubeVisitorDataProvider.get().getVisitorDataCookie()
}
