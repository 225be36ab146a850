package com.google.apps.dots.android.modules.collection.edition;

import com.google.android.libraries.bind.data.DataList;

import unnamed.CardList;
import unnamed.CollectionViewController;
import unnamed.EditionNode;

/**
 * The collection view of an edition for an account: the edition's card list for that account. It
 * shows the card list's feed (its cards with the list's display filters) and updates by
 * invalidating the card list.
 */
public final class EditionCardListView implements CardList, EditionNode {
  public final EditionCardList cardList;

  public EditionCardListView(EditionCardList cardList) {
    this.cardList = cardList;
  }

  /** Updates the card list: it reloads its rows, from the server when refresh is asked. */
  @Override
  public CollectionViewController getController() {
    return (refresh, reason) -> cardList.dataList().invalidateData(refresh);
  }

  /** The rows the plain edition fragment shows: the card list's feed. */
  @Override
  public DataList toTransform() {
    return cardList.getFeedCardList();
  }
}
