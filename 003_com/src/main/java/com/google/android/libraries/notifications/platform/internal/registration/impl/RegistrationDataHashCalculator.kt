package com.google.android.libraries.notifications.platform.internal.registration.impl

import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateRequest

/**
 * Hashes the data that a registration sends: the device's target and the accounts' registrations
 * (not the reason, nor the internal target id that the back end hands back), and the registered
 * accounts with their channels. An unchanged hash lets a registration be skipped.
 */
object RegistrationDataHashCalculator {
  fun calculateRegistrationDataHash(
    request: NotificationsMultiLoginUpdateRequest?,
    accounts: List<AccountRepresentation>,
    accountMap: Map<AccountRepresentation, GnpAccount>,
  ): Int {
    var hash = request?.let { 31 * it.target.hashCode() + it.registrationsList.hashCode() } ?: 0
    for (account in accounts) {
      hash = 31 * hash + account.hashCode()
      hash = 31 * hash + (accountMap[account]?.notificationChannels?.hashCode() ?: 0)
    }
    return hash
  }
}
