/*
 * Suspending form of local Chime notification creation. It runs the implementation's create call
 * on that implementation's blocking context and returns its string result.
 */
package com.google.android.libraries.notifications.api.localnotifications

import com.google.android.libraries.notifications.api.localnotifications.impl.ChimeLocalNotificationsApiImpl
import com.google.android.libraries.notifications.platform.Timeout
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.notifications.frontend.data.common.AndroidSdkMessage
import com.google.protobuf.Any
import kotlinx.coroutines.withContext

suspend fun ChimeLocalNotificationsApi.runCreateLocalChimeNotification(
  accountRep: AccountRepresentation,
  notificationId: String,
  typeId: String,
  message: AndroidSdkMessage?,
  payloadType: String,
  payload: Any?,
  timeout: Timeout
): String {
  // Throws ClassCastException for any receiver that is not ChimeLocalNotificationsApiImpl.
  val self = this as ChimeLocalNotificationsApiImpl
  // Runs on the implementation's blocking context.
  return withContext(self.blockingContext) {
    // All arguments pass through unchanged, in the same order.
    self
      .createLocalChimeNotificationAsync(
        accountRep,
        notificationId,
        typeId,
        message,
        payloadType,
        payload,
        timeout,
      )
  }
}
