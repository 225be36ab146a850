package com.google.android.libraries.notifications.api.localnotifications

import com.google.android.libraries.notifications.platform.Timeout
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.notifications.frontend.data.common.AndroidSdkMessage
import com.google.protobuf.Any

/**
 * Implementations used with runCreateLocalChimeNotification must be
 * ChimeLocalNotificationsApiImpl, or that call fails.
 */
interface ChimeLocalNotificationsApi {
  /**
   * Creates a local Chime notification.
   *
   * @param accountRep account the notification belongs to
   * @param notificationId id of the notification
   * @param typeId type id of the notification
   * @param message provides content for the notification
   * @param payloadType type of the custom payload
   * @param payload custom payload
   * @param timeout timeout for creating the notification
   */
  fun createLocalChimeNotification(
    accountRep: AccountRepresentation,
    notificationId: String,
    typeId: String,
    message: AndroidSdkMessage?,
    payloadType: String,
    payload: Any?,
    timeout: Timeout
  ): String
}
