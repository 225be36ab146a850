/*
 * Carries the card stack adapter that a product space binding needs; the reference is public,
 * final and set once in the constructor.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.CardStackListAdapter;

/** Encapsulates ProductSpaceViewBinding factory dependencies. */
public final class ProductSpaceViewBinding$Factory {
  public final CardStackListAdapter cardStackListAdapter;
  public ProductSpaceViewBinding$Factory(CardStackListAdapter cardStackListAdapter) {
    this.cardStackListAdapter = cardStackListAdapter;
  }
}
