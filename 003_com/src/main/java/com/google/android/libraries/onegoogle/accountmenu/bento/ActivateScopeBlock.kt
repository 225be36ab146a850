/*
 * Marks the UI as shown, then launches collectors for accounts, critical alerts, action cards,
 * user input and a fifth flow, plus a sixth only when the checkpoint flag is enabled.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import googledata.experiments.mobile.onegoogle_android.features.AccountMenu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun AccountMenuStateExtractor.activateScopeBlock(scope: CoroutineScope) {
  // This is set before the collectors launch, so the first value the user-input collector reads
  // already has isUiHidden false.
  userInputStateFlow.value = userInputStateFlow.value.copy(isUiHidden = false)

  scope.launch { collectAccountsModelData(this) }
  scope.launch { collectCriticalAlerts() }
  scope.launch { collectActionCards() }
  scope.launch { collectUserInput() }
  scope.launch { launchCollect5() }
  if (AccountMenu.enableCheckpointOnBentoAccountMenu(fragmentScopedData.viewModelData.context)) {
    scope.launch { launchCollect6() }
  }
}
