/*
 * Receives each map of critical alerts keyed by string, saves it on the extractor, then updates
 * the menu state with it.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import com.google.android.libraries.onegoogle.accountmenu.bento.data.HealthAlertWithTap
import kotlinx.coroutines.flow.FlowCollector

internal class CriticalAlertMapCollector(
  private val extractor: AccountMenuStateExtractor
) : FlowCollector<Map<String, HealthAlertWithTap>> {
  override suspend fun emit(value: Map<String, HealthAlertWithTap>) {
    extractor.lastCriticalAlertMap = value
    extractor.updateAccountMenuState(criticalAlertMap = value)
  }
}
