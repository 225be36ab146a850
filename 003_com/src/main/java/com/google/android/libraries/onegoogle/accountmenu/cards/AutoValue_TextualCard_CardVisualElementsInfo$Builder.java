/*
 * Builds the three logging ids of a textual card. Each setter returns the builder for chaining,
 * and build snapshots the current ids into a value.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

/** The builder of {@link TextualCard$CardVisualElementsInfo}; every id defaults to the card id. */
public final class AutoValue_TextualCard_CardVisualElementsInfo$Builder extends TextualCard$CardVisualElementsInfo$Builder {
  /**
   * Each id starts at the same default, so any id left unset stays 105607.
   */
  private int cardCellId = 105607;
  private int cardMainActionId = 105607;
  private int cardSecondaryActionId = 105607;

  @Override
  public TextualCard$CardVisualElementsInfo$Builder setCardCellId(int id) {
    cardCellId = id;
    return this;
  }

  @Override
  public TextualCard$CardVisualElementsInfo$Builder setCardMainActionId(int id) {
    cardMainActionId = id;
    return this;
  }

  @Override
  public TextualCard$CardVisualElementsInfo$Builder setCardSecondaryActionId(int id) {
    cardSecondaryActionId = id;
    return this;
  }

  @Override
  public TextualCard$CardVisualElementsInfo build() {
    // Arguments go in cell, main, secondary order, matching the value's constructor.
    return new AutoValue_TextualCard_CardVisualElementsInfo(cardCellId, cardMainActionId, cardSecondaryActionId);
  }
}
