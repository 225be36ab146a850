/*
 * Loads all accounts from the helper's account storage. It returns them on success, and on failure
 * logs a warning and returns an empty list.
 */
package com.google.android.libraries.notifications.internal.systemtray.management.impl

import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.Success

/** Fetches the accounts available to Gnp on this device. */
internal class AccountFetcher(private val impl: TrayManagementHelperImpl) {

  suspend fun fetchAccounts(): List<*> {
    return when (val accounts = impl.gnpAccountStorage.getAllAccountsAsync()) {
      is Success -> accounts.value
      is Failure -> {
        TrayManagementHelperImpl.logger.atWarning().withCause(accounts.exception).log("Failed to fetch accounts from storage.")
        // Callers therefore see no accounts rather than an error.
        emptyList<Any>()
      }
    }
  }
}
