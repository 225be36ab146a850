/*
 * Saves each emitted account messages card, null included, in lastAccountMessagesCard, then calls
 * updateAccountMenuState with that saved card.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento

import com.google.onegoogle.mobile.multiplatform.data.cards.Card
import kotlinx.coroutines.flow.FlowCollector

internal class LaunchWithSelectedAccountCollector(
  private val extractor: AccountMenuStateExtractor
) : FlowCollector<Card?> {
  override suspend fun emit(value: Card?) {
    extractor.lastAccountMessagesCard = value
    extractor.updateAccountMenuState(
      accountMessagesCard = extractor.lastAccountMessagesCard
    )
  }
}
