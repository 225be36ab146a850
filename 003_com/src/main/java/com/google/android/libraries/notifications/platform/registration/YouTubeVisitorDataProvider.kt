package com.google.android.libraries.notifications.platform.registration

import com.google.android.libraries.notifications.platform.GnpResult

/** The app's side of a signed-out YouTube visitor: the visitor data cookie its requests carry. */
interface YouTubeVisitorDataProvider {
  suspend fun getVisitorDataCookie(): GnpResult<String>
}
