package com.google.apps.dots.android.newsstand.card.collectiongroup;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.play.utils.collections.Lists;
import com.google.common.base.Preconditions;

import java.util.Collections;
import java.util.List;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;

/**
 * HeroSpanLayout lays out a hero card spanning one or two columns, with its height set to that
 * of numRows item cards, and fills the remaining columns with 1x1 item cards.
 */
final class HeroSpanLayout implements RowLayoutStrategy {

  private final int numCols;
  private final int numRows;
  private int heroCardFlow;

  // State for the current hero card.
  // The index where the hero card is placed; it may not equal startIndex.
  private int heroIndex;
  private int heroColSpan;

  public HeroSpanLayout(int numCols, int numRows) {
    Preconditions.checkArgument(numCols >= 1);
    Preconditions.checkArgument(numRows >= 1);
    this.numCols = numCols;
    this.numRows = numRows;
    this.heroCardFlow = 1;
  }

  // Set heroCardFlow, should be either 1 (default) or 2.
  void setHeroCardFlow(int heroCardFlow) {
    Preconditions.checkArgument(
        heroCardFlow == 1 || heroCardFlow == 2);
    this.heroCardFlow = heroCardFlow;
  }

  @Override
  public List<Data> layoutCards(CollectionListLayout layout, List<Data> cards, int startIndex) {
    Data heroCard = findHeroCard(layout, cards, startIndex);
    if (heroCard == null) return Collections.emptyList();

    List<Data> out = Lists.newLinkedList();
    out.add(heroCard);

    // Compute the number of item cards adjacent to the hero card.
    int numAdjCards = numRows * (numCols - heroColSpan);
    // The inclusive bound covers the hero plus numAdjCards items. Because heroColSpan < numCols,
    // numAdjCards >= numRows, so heroIndex always falls in this range. For example, with 3 cols, 2
    // rows and span 2, numAdjCards = 2 and three indices are scanned.
    for (int i = startIndex; i <= startIndex + numAdjCards && i < cards.size(); i++) {
      Data card = cards.get(i);
      if (i != heroIndex) {
        LayoutSpan span =
            layout.layoutSpanFromResId(card.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
        if (span.allows(card, 1, 1)) {
          out.add(layout.makeCard(card, itemLayoutTransform(layout, 1)));
        } else {
          // One card that cannot be 1x1 rejects the whole row.
          return Collections.emptyList();
        }
      }
    }

    // Hero state is cleared only after a row is built; the early returns leave it set.
    heroColSpan = Integer.MIN_VALUE;
    heroIndex = Integer.MIN_VALUE;

    return out;
  }

  /**
   * Gets the first card whose layout span allows a column span of 2 (or 1) with a row span of
   * numRows.
   */
  private Data findHeroCard(CollectionListLayout layout, List<Data> cards, int startIndex) {
    // At most numRows + 1 candidates are tried.
    for (int i = startIndex; i <= startIndex + numRows && i < cards.size(); i++) {
      Data candidate = cards.get(i);
      LayoutSpan layoutSpan =
          layout.layoutSpanFromResId(candidate.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
      heroIndex = i;
      // Requiring numCols > 2 leaves at least one column for item cards.
      if (numCols > 2 && layoutSpan.allows(candidate, 2, numRows)) {
        heroColSpan = 2;
        return makeHeroCard(layout, candidate, 2);
      }
      // With numRows == 1, a one-column hero would be an ordinary 1x1 card, so it is not picked.
      if (numCols > 1 && numRows > 1 && layoutSpan.allows(candidate, 1, numRows)) {
        heroColSpan = 1;
        return makeHeroCard(layout, candidate, 1);
      }
    }
    return null;
  }

  private Data makeHeroCard(CollectionListLayout layout, Data card, int colSpan) {
    return layout.makeCard(
        card,
        layout
            .defaultTransform(false)
            .setFlow(heroCardFlow)
            .setColumnSpan(colSpan)
            .setExactHeight(layout.getDefaultCardHeight() * numRows));
  }

  private FlowDataAdapter$LayoutTransform itemLayoutTransform(
      CollectionListLayout layout, int colSpan) {
    return layout
        .defaultTransform(false)
        .setColumnSpan(colSpan)
        .setExactHeight(layout.getDefaultCardHeight());
  }
}
