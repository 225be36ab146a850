package com.google.android.libraries.onegoogle.accountmenu.bento

import com.google.onegoogle.mobile.multiplatform.protos.AccountCapabilities
import com.google.onegoogle.mobile.multiplatform.protos.AccountCapabilitiesMap
import com.google.onegoogle.mobile.multiplatform.protos.accountCapabilitiesMap
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** Retrieves a mapping for account to its account capability for a given account model data. */
suspend fun AccountCapabilitiesRetriever.retrieveCapabilitiesMap(
  accountsModelData: AccountsModelData
): AccountCapabilitiesMap = coroutineScope {
  // Insertion order follows the list: non-selected accounts first, then the selected account. A
  // repeated identifier keeps its first position but takes the later capabilities.
  val accountCapabilities = LinkedHashMap<String, AccountCapabilities>()
  accountsModelData.run {
    // Each account's capabilities are awaited before the next account is started.
    val unused =
      (nonSelectedAccounts + selectedAccount).filterNotNull().map { snapshot ->
        val capabilitiesJob = async { accountCapabilitiesJob(snapshot) }
        // A null selected account is dropped by filterNotNull, so none is added.
        accountCapabilities.put(
          snapshot.accountInfo.accountIdentifier.value,
          capabilitiesJob.await(),
        )
      }
  }
  return@coroutineScope accountCapabilitiesMap { capabilitiesMap.putAll(accountCapabilities) }
}
