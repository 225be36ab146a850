/*
 * Packs cards from cardOptions, starting at firstIdx, into one row of totalNumCols columns, where
 * every card takes itemColSpan columns and a single row. layoutCards walks forward and asks each
 * card's LayoutSpan whether it allows that size. Each accepted card is built through list.makeCard
 * with either its own layout transform or one made by layoutTransform. When a later card is
 * refused, the previous card is widened over the leftover columns and the row ends. If the first
 * card is refused, the row is empty, and a card that requests the end of the flow also closes the
 * row.
 */
package com.google.apps.dots.android.modules.collectionlayout;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * {@link RowLayoutStrategy} that supports a uniform spanning layout (i.e. every item has the same
 * number of rows and columns).
 */
final class UniformSpanLayout implements RowLayoutStrategy {
  private final int totalNumCols;
  private final int itemRowSpan;
  private final int itemColSpan;

  public UniformSpanLayout(int totalNumCols, int itemRowSpan, int itemColSpan) {
    // This guarantees 1 <= itemColSpan <= totalNumCols, so at least one card fits in a row and
    // every accepted card lowers remainingCols.
    Preconditions.checkArgument(itemColSpan > 0 && itemColSpan <= totalNumCols,
        "Invalid UniformSpanLayout itemRowSpan: %s, itemColSpan: %s, totalNumCols %s", 1,
        itemColSpan, totalNumCols);
    this.totalNumCols = totalNumCols;
    this.itemRowSpan = 1; // Only single-row spans are supported; the argument is ignored.
    this.itemColSpan = itemColSpan;
  }

  @Override
  public final List<Data> layoutCards(
      CollectionListLayout list, List<Data> cardOptions, int firstIdx) {
    int remainingCols = totalNumCols;
    List<Data> rv = new ArrayList<>(cardOptions.size());
    // Stops when columns run out or the input ends; with 4 columns and a span of 2, remainingCols
    // goes 4, 2, 0, so at most two cards are placed.
    for (int i = firstIdx; remainingCols > 0 && i < cardOptions.size(); i++) {
      Data cardOption = cardOptions.get(i);
      LayoutSpan span =
          list.layoutSpanFromResId(cardOption.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
      // Attempt to slot the item in if it fits.
      boolean canFit = span.allows(cardOption, itemColSpan, itemRowSpan, totalNumCols);
      if (canFit) {
        // Content height is wrapped only when the span's heightMode is 1 and this first card alone
        // fills the row. For example, with 3 columns, a span of 3 and the first card, the result
        // is true.
        boolean sizeToShortestInRowGroup = span.heightMode == 1 && remainingCols - itemColSpan == 0
            && rv.isEmpty();
        FlowDataAdapter$LayoutTransform layoutTransform =
            cardOption.get(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM);
        if (layoutTransform == null) {
          layoutTransform = layoutTransform(list, itemColSpan, i == firstIdx, false,
              sizeToShortestInRowGroup);
        }
        Data card = list.makeCard(cardOption, layoutTransform);
        // Only full-width cards record whether they expand in height, and a value already set by
        // makeCard is kept.
        if (totalNumCols == itemColSpan
            && !card.containsKey(CollectionListLayout.DK_CARD_WILL_EXPAND_HEIGHT)) {
          card.put(CollectionListLayout.DK_CARD_WILL_EXPAND_HEIGHT, sizeToShortestInRowGroup);
        }
        rv.add(card);
        remainingCols -= itemColSpan;
        // The requesting card stays in the row and is then the last card placed.
        if (card.getAsBoolean(CollectionListLayout.DK_REQUEST_END_FLOW, false)) {
          // The card requests to end the flow
          break;
        }
      } else if (rv.isEmpty()) {
        // We didn't accept new cards and we didn't layout any cards.
        return Collections.emptyList();
      } else {
        // Extend the last card's width over the remaining columns.
        FlowDataAdapter$LayoutTransform lastLayoutTransform =
            layoutTransform(list, remainingCols + itemColSpan, rv.size() == 1, false, false);
        // The new span adds the columns left free to the card's own span. For example, with 4
        // columns and a span of 2, one placed card leaves 2, so the last card then spans 2 + 2 =
        // 4; this transform replaces any it already had.
        Data lastCard = rv.get(rv.size() - 1);
        lastCard.put(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM, lastLayoutTransform);
        rv.set(rv.size() - 1, lastCard);
        break;
      }
    }
    return rv;
  }

  /**
   * The fixed height is defaultCardHeight times itemRowSpan, which is always 1, so it equals
   * defaultCardHeight; WRAP_CONTENT is used instead when the row is sized to its shortest card.
   */
  private FlowDataAdapter$LayoutTransform layoutTransform(CollectionListLayout list, int columnSpan, boolean first,
      boolean isHeroCard, boolean sizeToShortestInRowGroup) {
    int exactHeight;
    if (sizeToShortestInRowGroup) {
      exactHeight = WRAP_CONTENT;
    } else {
      exactHeight = list.defaultCardHeight * itemRowSpan;
    }
    return list.defaultTransform(first)
        .setExactHeight(exactHeight)
        .setColumnSpan(columnSpan);
  }
}
