/*
 * Registration runs in two suspend steps. register sends the multi-login update request for the
 * given accounts and returns that request with the back end's response.
 * parseResponseAndUpdateAccounts then reads the pair to update the stored accounts.
 */
package com.google.android.libraries.notifications.platform.internal.registration

import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.data.TargetType
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.notifications.frontend.data.NotificationsMultiLoginUpdateRequest
import com.google.notifications.frontend.data.common.RegistrationReason

/** Sends the registration of the accounts to the back end and applies its answer. */
interface GnpChimeRegistrator {
  suspend fun register(
    accountsToRegister: List<AccountRepresentation>,
    accountRepMap: Map<AccountRepresentation, GnpAccount>,
    sessionId: String?,
    request: NotificationsMultiLoginUpdateRequest,
  ): GnpResult<MultiLoginUpdateRequestAndResponse>

  /**
   * Takes the pair from register, the same account list and map, and the attempt count, target
   * type, reason and source that belong to this outcome.
   */
  suspend fun parseResponseAndUpdateAccounts(
    accountsToRegister: List<AccountRepresentation>,
    accountRepMap: Map<AccountRepresentation, GnpAccount>,
    multiLoginUpdateRequestAndResponse: MultiLoginUpdateRequestAndResponse,
    sessionId: String?,
    attempt: Int,
    accountTypeGroup: GnpRegistrationAccountTypeGroup,
    type: TargetType,
    reason: RegistrationReason,
    registrationSource: String?,
  ): GnpResult<Any>
}
