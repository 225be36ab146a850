/*
 * Produces a new ProductSpaceViewBinding$Factory on every get call, wrapping the card stack
 * adapter obtained from the stored provider.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.CardStackListAdapter;
import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.CardStackListAdapter_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProductSpaceViewBinding_Factory_Factory implements Factory {
  private final Provider cardStackListAdapterProvider;

  public ProductSpaceViewBinding_Factory_Factory(
      Provider cardStackListAdapterProvider) {
    this.cardStackListAdapterProvider = cardStackListAdapterProvider;
  }

  @Override
  public ProductSpaceViewBinding$Factory get() {
    // The provider must be a CardStackListAdapter_Factory; any other Provider type fails here with
    // ClassCastException.
    CardStackListAdapter cardStackListAdapter =
        ((CardStackListAdapter_Factory) cardStackListAdapterProvider).get();
    return new ProductSpaceViewBinding$Factory(cardStackListAdapter);
  }
}
