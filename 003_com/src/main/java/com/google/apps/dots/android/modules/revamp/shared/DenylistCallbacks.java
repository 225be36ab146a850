/*
 * Declares denylist operations: a Flow of denylist state, blocking a publisher or a card's topics,
 * and dismissing a card by id.
 */
package com.google.apps.dots.android.modules.revamp.shared;

import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface DenylistCallbacks {

  Flow getDenylistState();

  void blockPublisher(DotsShared$SourceBlacklistItem sourceBlacklistItem);

  void blockTopics(List sourceBlacklistItems, String cardId);

  void dismissGotItCard(String cardId);
}
