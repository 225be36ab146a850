/*
 * Makes a textual card from an action's spec. The spec's label becomes the title and its icon the
 * card icon, and its one logging id fills all three logging slots. A click on the card runs the
 * spec's own listener.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

import com.google.android.libraries.onegoogle.accountmenu.config.ActionSpec;
import com.google.common.base.Optional;

/** A card for an action of the account menu: its icon and label, clicked as the action. */
public final class ActionCard extends TextualCard {
  public final ActionSpec actionSpec;

  public ActionCard(ActionSpec actionSpec) {
    super(initialData(actionSpec));
    this.actionSpec = actionSpec;
    setCardOnClickListener(actionSpec.onClickListener());
  }

  private static TextualCardInitialData initialData(ActionSpec actionSpec) {
    AutoValue_TextualCardInitialData$Builder builder = new AutoValue_TextualCardInitialData$Builder();
    builder.titleData = new AutoValue_TextViewData(actionSpec.label(), Optional.absent());
    builder.cardIcon = actionSpec.icon();
    TextualCard$CardVisualElementsInfo$Builder info = new AutoValue_TextualCard_CardVisualElementsInfo$Builder();
    // Setting the cell, main and secondary ids to the same veId replaces each default, so every
    // logging event of this card carries the spec's id.
    info.setCardCellId$ar$ds(actionSpec.veId());
    info.setCardMainActionId$ar$ds(actionSpec.veId());
    info.setCardSecondaryActionId$ar$ds(actionSpec.veId());
    builder.visualElementsInfo = info.build();
    return builder.build();
  }
}
