/*
 * Receives each emitted list of card stacks, records it on the extractor, and then triggers a menu
 * state update with that list.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import com.google.onegoogle.mobile.multiplatform.data.cards.CardStack
import kotlinx.coroutines.flow.FlowCollector

internal class ActionCardStackCollector(
  val extractor: AccountMenuStateExtractor
) : FlowCollector<List<CardStack>> {
  override suspend fun emit(value: List<CardStack>) {
    // This is stored before the update call, so the extractor already holds this list while it
    // rebuilds state.
    extractor.lastActionCardStackList = value
    extractor.updateAccountMenuState(actionCardStackList = value)
  }
}
