package com.google.android.libraries.onegoogle.accountmenu.cards;

/** Returns the current instance of a DynamicCard subtype. */
public interface DynamicCardRetriever<AccountT, CardT extends DynamicCard> {

  /**
   * Called on each account update; the backup sync setter needs a non-null card.
   */
  CardT get();
}
