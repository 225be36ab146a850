package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.view.View;
import androidx.lifecycle.Observer;

/** Shows the loading placeholder instead of a card's content while the card loads. */
final class DynamicCardLoadingObserver implements Observer<Boolean> {
  private final DynamicCardViewHolder holder;

  DynamicCardLoadingObserver(DynamicCardViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onChanged(Boolean loading) {
    boolean isLoading = Boolean.TRUE.equals(loading);
    holder.loadingCardView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    holder.cardContentRootView.setVisibility(isLoading ? View.GONE : View.VISIBLE);
  }
}
