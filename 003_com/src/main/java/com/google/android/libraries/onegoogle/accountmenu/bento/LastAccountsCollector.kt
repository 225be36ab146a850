/*
 * Handles each model emission by recording it. For account models, it also restarts the
 * selected-account job and updates the menu state twice if needed: first with cached capabilities,
 * then with freshly retrieved ones. Other models are recorded and nothing more. Because the stored
 * job is cancelled and replaced on every account model, at most one job launched here stays
 * active.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import com.google.onegoogle.mobile.multiplatform.data.AccountInfo
import com.google.onegoogle.mobile.multiplatform.protos.AccountCapabilitiesMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class LastAccountsCollector(
  private val extractor: AccountMenuStateExtractor,
  private val scope: CoroutineScope,
) : FlowCollector<ModelData> {
  override suspend fun emit(value: ModelData) {
    extractor.lastAccountsModelData = value

    if (value !is AccountsModelData) {
      return
    }

    val selectedAccount: AccountInfo? = value.selectedAccount?.accountInfo
    // Stop collecting data of the previously selected account.
    extractor.jobCollectSelectedAccountData?.cancel()

    // Stays null when no account is selected, so the stored job is cleared after the old one is
    // cancelled.
    var job: Job? = null

    if (selectedAccount != null) {
      val fragmentScopedData = extractor.fragmentScopedData

      // This is launched in the scope passed in rather than awaited here, so it runs alongside
      // later emissions.
      job = scope.launch {
        launchWithSelectedAccount(fragmentScopedData, selectedAccount, extractor)
      }
    }
    extractor.jobCollectSelectedAccountData = job

    /*
     * Show the cached capabilities first, then update the state again
     * if the freshly retrieved capabilities differ.
     */
    val capabilitiesRetriever = extractor.fragmentScopedData.viewModelData.accountCapabilitiesRetriever
    val capabilitiesCache = capabilitiesRetriever.capabilitiesCache
    extractor.updateAccountMenuState(accountsModelData = value, capabilities = capabilitiesCache)
    val retrievedCapabilities: AccountCapabilitiesMap = capabilitiesRetriever.retrieve(value)
    // Skips the second update when the retrieved map equals the cache, avoiding a redundant state
    // rebuild.
    if (retrievedCapabilities != capabilitiesCache) {
      extractor.updateAccountMenuState(accountsModelData = value, capabilities = retrievedCapabilities)
    }
  }
}
