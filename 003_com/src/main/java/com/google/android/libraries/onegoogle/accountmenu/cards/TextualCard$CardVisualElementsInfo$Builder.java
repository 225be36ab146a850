/*
 * An abstract builder of a card's three logging ids, with chaining setters and a void form of
 * each.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

/** Builder of {@link TextualCard$CardVisualElementsInfo}. */
public abstract class TextualCard$CardVisualElementsInfo$Builder {
  public abstract TextualCard$CardVisualElementsInfo$Builder setCardCellId(int id);

  public abstract TextualCard$CardVisualElementsInfo$Builder setCardMainActionId(int id);

  public abstract TextualCard$CardVisualElementsInfo$Builder setCardSecondaryActionId(int id);

  public abstract TextualCard$CardVisualElementsInfo build();

  /**
   * Calls the chaining setter and drops the builder it returns, so it can stand alone as a
   * statement, as ActionCard uses it.
   */
  public final void setCardCellId$ar$ds(int id) {
    setCardCellId(id);
  }

  public final void setCardMainActionId$ar$ds(int id) {
    setCardMainActionId(id);
  }

  public final void setCardSecondaryActionId$ar$ds(int id) {
    setCardSecondaryActionId(id);
  }
}
