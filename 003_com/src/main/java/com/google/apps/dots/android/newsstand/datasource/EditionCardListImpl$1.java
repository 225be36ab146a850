package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.store.MutationResponse;
import com.google.apps.dots.android.newsstand.debug.StoreDebugCardFilter;

/** The debug card of an edition's card list: the cache info of the list's last response. */
final class EditionCardListImpl$1 extends StoreDebugCardFilter {
  private final EditionCardListImpl cardList;

  EditionCardListImpl$1(EditionCardListImpl cardList) {
    this.cardList = cardList;
  }

  @Override
  protected final MutationResponse getLastMutationResponse() {
    return cardList.lastMutationResponse;
  }
}
