package com.google.android.libraries.notifications.platform.internal.registration

import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateRequest
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateResponse

/**
 * A multi-login update as it was sent (with the credentials added), the back end's answer, and
 * how getting each account's credentials went.
 */
data class MultiLoginUpdateRequestAndResponse(
  val request: NotificationsMultiLoginUpdateRequest,
  val response: NotificationsMultiLoginUpdateResponse,
  val authResultPerUser: Map<AccountRepresentation, GnpResult<Any>>,
)
