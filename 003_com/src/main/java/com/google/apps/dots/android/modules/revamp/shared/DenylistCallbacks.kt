/*
 * Card-side denylist contract: a flow of the current denylist state, plus actions to block one
 * publisher, block several topics for an optional card id, or dismiss a got-it card.
 */
package com.google.apps.dots.android.modules.revamp.shared

import com.google.apps.dots.android.modules.revamp.carddata.Blockable
import com.google.apps.dots.proto.`DotsShared$SourceBlacklistItem` as SourceBlacklistItem
import kotlinx.coroutines.flow.Flow

interface DenylistCallbacks {

  val denylistState: Flow<Blockable.DenylistState>

  fun blockPublisher(sourceBlacklistItem: SourceBlacklistItem)

  fun blockTopics(sourceBlacklistItems: List<SourceBlacklistItem>, cardId: String?)

  fun dismissGotItCard(cardId: String)
}
