package com.google.android.libraries.onegoogle.accountmenu.bento

import kotlinx.coroutines.flow.FlowCollector

internal class CriticalAlertMapCollector(
  private val extractor: AccountMenuStateExtractor
) : FlowCollector<Map<AccountSnapshot, AccountMenuCriticalAlert?>> {
  override suspend fun emit(value: Map<AccountSnapshot, AccountMenuCriticalAlert?>) {
    // Map values may be null here, unlike the comparator's map. Stored before the state update.
    extractor.lastCriticalAlertMap = value
    extractor.updateAccountMenuState(criticalAlertMap = value)
  }
}
