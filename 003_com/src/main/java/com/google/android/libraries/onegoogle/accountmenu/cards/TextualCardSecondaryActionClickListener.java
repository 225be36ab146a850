package com.google.android.libraries.onegoogle.accountmenu.cards;

import android.view.View;

import com.google.android.libraries.logging.ve.Interaction$Builder;
import com.google.common.base.Optional;

/**
 * A click listener for the secondary action chip of a {@link TextualCard} that logs the
 * interaction before forwarding the click.
 */
final class TextualCardSecondaryActionClickListener implements View.OnClickListener {

  final TextualCardViewHolder holder;
  private final Optional<View.OnClickListener> optionalListener;

  TextualCardSecondaryActionClickListener(TextualCardViewHolder holder,
      Optional<View.OnClickListener> optionalListener) {
    this.holder = holder;
    this.optionalListener = optionalListener;
  }

  /**
   * The holder creates this only after checking that its listener is non-null, so the Optional is
   * present. An absent one would make get() throw.
   */
  @Override
  public final void onClick(View view) {
    Interaction$Builder builder = new Interaction$Builder(5);
    holder.visualElements.logInteraction(builder, holder.secondaryActionChip);
    optionalListener.get().onClick(view);
  }
}
