/*
 * Holds a product space's title view and the adapter for its card stacks. Both are set once in the
 * constructor and read by ProductSpaceViewBinding$Updater.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings;

import android.widget.TextView;

import com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards.CardStackListAdapter;

/** Holds the views of a product space. */
public final class ProductSpaceViewBinding {
  public final TextView productSpaceTitle;
  public final CardStackListAdapter cardStackListAdapter;

  public ProductSpaceViewBinding(TextView productSpaceTitle,
      CardStackListAdapter cardStackListAdapter) {
    this.productSpaceTitle = productSpaceTitle;
    this.cardStackListAdapter = cardStackListAdapter;
  }
}
