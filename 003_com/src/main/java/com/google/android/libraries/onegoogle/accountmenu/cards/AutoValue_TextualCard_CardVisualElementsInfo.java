/*
 * Holds a card's three logging ids both as public final fields and as accessors returning the same
 * values, so callers may use either.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

/** Value class of {@link TextualCard$CardVisualElementsInfo}; callers read its fields. */
public final class AutoValue_TextualCard_CardVisualElementsInfo extends TextualCard$CardVisualElementsInfo {
  public final int cardCellId;
  public final int cardMainActionId;
  public final int cardSecondaryActionId;

  /**
   * The constructor is package-private, so outside code gets an instance through the builder.
   */
  AutoValue_TextualCard_CardVisualElementsInfo(int cardCellId, int cardMainActionId, int cardSecondaryActionId) {
    this.cardCellId = cardCellId;
    this.cardMainActionId = cardMainActionId;
    this.cardSecondaryActionId = cardSecondaryActionId;
  }

  @Override
  public int cardCellId() {
    return cardCellId;
  }

  @Override
  public int cardMainActionId() {
    return cardMainActionId;
  }

  @Override
  public int cardSecondaryActionId() {
    return cardSecondaryActionId;
  }
}
