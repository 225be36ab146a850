/*
 * Card group that wraps every card in place with no layout step, and can be switched to hide on
 * error.
 */
package com.google.apps.dots.android.modules.collection.layout;

import com.google.android.libraries.bind.card.EditableCardGroup;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;

import java.util.List;

public final class EditableCardGroupImpl
    extends EditableCardGroup {

  public EditableCardGroupImpl(DataList baseList) {
    super(baseList);
  }

  @Override
  public final void setHideOnError$ar$ds$445ad4a3_0() {
    this.hideOnError = true;
    // Rebuilds the cards right after the flag is set, so they are built again with hideOnError
    // true.
    invalidateCards();
  }

  @Override
  protected final List transformCards(List cards, int maxFirstRowItemsAllowed) {
    Data subcard;
    // Overwrites each entry of the given list and returns that same list; maxFirstRowItemsAllowed
    // is not used.
    for (int i = 0; i < cards.size(); i++) {
      subcard = (Data) cards.get(i);
      cards.set(i, makeCardData$ar$ds(subcard));
    }
    return cards;
  }
}
