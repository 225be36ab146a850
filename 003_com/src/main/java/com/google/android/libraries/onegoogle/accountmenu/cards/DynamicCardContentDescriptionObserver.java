package com.google.android.libraries.onegoogle.accountmenu.cards;

import androidx.lifecycle.Observer;
import com.google.common.base.Optional;

/** Reads a card out with its content description, when it has one. */
final class DynamicCardContentDescriptionObserver implements Observer<Optional<String>> {
  private final DynamicCardViewHolder holder;

  DynamicCardContentDescriptionObserver(DynamicCardViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onChanged(Optional<String> contentDescription) {
    holder.cardView.setContentDescription(contentDescription.orNull());
  }
}
