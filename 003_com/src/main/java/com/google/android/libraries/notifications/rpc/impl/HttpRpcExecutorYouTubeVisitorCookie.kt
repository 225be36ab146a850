package com.google.android.libraries.notifications.rpc.impl

import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.registration.YouTubeVisitorDataProvider

/**
 * Reads the YouTube visitor data cookie from the executor's provider.
 */
internal suspend fun HttpRpcExecutor.getYouTubeVisitorDataCookie(): GnpResult<String> {
  // The get() result must be a YouTubeVisitorDataProvider, or the cast throws.
  return (youTubeVisitorDataProvider.get() as YouTubeVisitorDataProvider).getVisitorDataCookie()
}
