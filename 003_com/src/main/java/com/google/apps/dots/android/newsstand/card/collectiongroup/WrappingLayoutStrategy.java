/*
 * Fills a row by percentage width, with a budget of totalNumCols * 100 units. Each card uses its
 * stored layout transform or a newly built one. A card with a width override uses that many units
 * and sets its span against a grid of the same hundredths. Any other card takes all remaining
 * units, which ends the row.
 */
package com.google.apps.dots.android.newsstand.card.collectiongroup;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.newsstand.card.CardArticleItemNeue;

import java.util.ArrayList;
import java.util.List;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;

/** WrappingLayoutStrategy lays out a row of cards with different column spans. */
class WrappingLayoutStrategy implements RowLayoutStrategy {
  private final int totalNumCols;
  private final int exactRowHeightPx;

  WrappingLayoutStrategy(int totalNumCols) {
    this(totalNumCols, 0);
  }

  WrappingLayoutStrategy(int totalNumCols, int exactRowHeightPx) {
    this.totalNumCols = totalNumCols;
    this.exactRowHeightPx = exactRowHeightPx;
  }

  @Override
  public List<Data> layoutCards(CollectionListLayout layout, List<Data> cards, int startIndex) {
    List<Data> out = new ArrayList<>();
    // For example, with 3 columns the budget is 300. An override of 150 leaves 150, and a
    // following card without an override takes those 150, bringing cols to 0.
    int cols = totalNumCols * 100;
    for (int i = startIndex; cols > 0 && i < cards.size(); i++) {
      Data data = cards.get(i);
      LayoutSpan span =
          layout.layoutSpanFromResId(data.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
      boolean isWidthFixed = span.heightMode == 1;
      FlowDataAdapter$LayoutTransform lt =
          (FlowDataAdapter$LayoutTransform) data.get(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM);
      // When the card already holds a transform, the override below changes that same stored
      // object.
      if (lt == null) {
        lt = layoutTransform(layout, exactRowHeightPx, i, cards.size());
      }
      // Without an override, the transform's column span is left unchanged.
      int widthPct = cols;
      if (data.containsKey(CollectionListLayout.DK_WIDTH_PCT_OVERRIDE)) {
        widthPct = data.getAsInteger(CollectionListLayout.DK_WIDTH_PCT_OVERRIDE);
        // Override layout transform width percentage and column count.
        lt.setColumnSpan(widthPct);
        lt.setGridColumnCount(totalNumCols * 100);
      }
      cols -= widthPct;
      Data result = layout.makeCard(data, lt);
      // A value already set on the card is kept; otherwise height mode 1 marks the card as
      // expanding.
      if (!result.containsKey(CardArticleItemNeue.DK_WILL_EXPAND_HEIGHT)) {
        result.put(CardArticleItemNeue.DK_WILL_EXPAND_HEIGHT, isWidthFixed);
      }
      out.add(result);
    }
    return out;
  }

  /** Converts a card data to LayoutTransform data wrapper. */
  FlowDataAdapter$LayoutTransform layoutTransform(
      CollectionListLayout layout, int exactHeightPx, int idx, int size) {
    FlowDataAdapter$LayoutTransform lt =
        layout.defaultTransform(false).setLineWrap(0).setFlow(
            0);
    // The one-argument constructor passes 0 here, giving a wrap-content height of -2 with line
    // wrap 4.
    if (exactHeightPx > 0) {
      lt.setExactHeight(exactHeightPx);
    } else {
      // WRAP_CONTENT.
      lt.setExactHeight(-2);
      lt.setLineWrap(4);
    }
    // This is the last card in the whole list, not in the row, so only that card gets flow 2.
    if (idx == size - 1) {
      lt.setFlow(2);
    }
    return lt;
  }
}
