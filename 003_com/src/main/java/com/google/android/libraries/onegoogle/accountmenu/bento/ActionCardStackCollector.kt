package com.google.android.libraries.onegoogle.accountmenu.bento

import kotlinx.coroutines.flow.FlowCollector

internal class ActionCardStackCollector(
  val extractor: AccountMenuStateExtractor
) : FlowCollector<List<ActionCardStack>> {
  override suspend fun emit(value: List<ActionCardStack>) {
    // Each emitted list replaces the stored one. Earlier lists are not merged.
    extractor.lastActionCardStackList = value
    extractor.updateAccountMenuState(actionCardStackList = value)
  }
}
