/*
 * Wraps one Card as a row of a CardStack; equality, hash and text all follow the wrapped card
 * alone.
 */
package com.google.onegoogle.mobile.multiplatform.data.cards;

import java.util.Objects;

/** A card stack row holding one card. */
public final class CardStackItemCard implements CardStackItem {
  public final Card card;

  public CardStackItemCard(Card card) {
    this.card = card;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof CardStackItemCard)) return false;
    return Objects.equals(card, ((CardStackItemCard) o).card);
  }

  @Override
  public final int hashCode() {
    // A null card hashes to 0, so two wrappers of null cards, which Objects.equals counts as
    // equal, also hash alike.
    return card == null ? 0 : card.hashCode();
  }

  @Override
  public final String toString() {
    return "CardStackItemCard(card=" + this.card + ")";
  }
}
