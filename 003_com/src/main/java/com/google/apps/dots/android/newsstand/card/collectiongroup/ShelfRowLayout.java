package com.google.apps.dots.android.newsstand.card.collectiongroup;

import com.google.android.libraries.bind.card.CardGroupBuilder;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.play.utils.collections.Lists;

import java.util.List;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;
import com.google.apps.dots.android.modules.collection.layout.RowLayoutStrategy;

/**
 * Row layout strategy that lays out shelf cards in horizontal columns.
 */
final class ShelfRowLayout implements CollectionLayoutGroup.RowLayoutStrategy {

  private final int numShelfCols;
  private final int primaryKeyOverride;

  ShelfRowLayout(int numShelfCols, Integer primaryKeyOverride) {
    this.numShelfCols = numShelfCols;
    // A null override falls back to the card id key.
    this.primaryKeyOverride = (primaryKeyOverride == null ? CardGroupBuilder.DK_CARD_ID : primaryKeyOverride);
  }

  @Override
  public List<Data> layoutCards(CollectionLayoutGroup layoutGroup, List<Data> input, int startPosition) {
    // Each card takes one column, so at most numShelfCols cards are laid out from startPosition.
    // The result is shorter if input runs out. It is empty if startPosition is past the end or
    // numShelfCols is 0 or less.
    int remainingCols = numShelfCols;

    List<Data> cardsWithLayouts = Lists.newLinkedList();

    // Continue to loop over cards until we reach the shelf width, or run out of cards.
    for (int position = startPosition; remainingCols > 0 && position < input.size(); position++) {
      Data card = input.get(position);
      remainingCols--;
      // Only the card at startPosition gets the first-row-item transform.
      card = layoutGroup.makeCardData(card, primaryKeyOverride, layoutTransform(layoutGroup, position == startPosition));
      cardsWithLayouts.add(card);
    }

    return cardsWithLayouts;
  }

  private FlowDataAdapter$LayoutTransform layoutTransform(CollectionLayoutGroup layoutGroup, boolean isFirstRowItem) {
    return layoutGroup.defaultTransform(isFirstRowItem)
        .setGridColumnCount(numShelfCols)
        // Let the card wrap its own content height.
        .setExactHeight(-2)
        .setColumnSpan(1)
    ;
  }

}
