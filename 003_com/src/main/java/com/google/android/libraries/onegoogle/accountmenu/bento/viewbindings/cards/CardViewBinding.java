/*
 * Holds the views of one card for a RecyclerView: the card view as item root, the ready and
 * loading containers that the updater toggles, and the binding for ready content.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.viewbindings.cards;

import android.support.v7.widget.RecyclerView$ViewHolder;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardViewBinding extends RecyclerView$ViewHolder {
  public final CardFrameLayout cardView;
  public final ConstraintLayout loadingCardContainer;
  public final ReadyCardViewBinding readyCardViewBinding;
  public final ConstraintLayout readyCardContainer;

  public CardViewBinding(
      CardFrameLayout cardView,
      ReadyCardViewBinding readyCardViewBinding,
      ConstraintLayout readyCardContainer,
      ConstraintLayout loadingCardContainer) {
    // The card view is handed to the superclass as the holder's item view.
    super(cardView);
    this.cardView = cardView;
    this.readyCardViewBinding = readyCardViewBinding;
    this.readyCardContainer = readyCardContainer;
    this.loadingCardContainer = loadingCardContainer;
  }
}
