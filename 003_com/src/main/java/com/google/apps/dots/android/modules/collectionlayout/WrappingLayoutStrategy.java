package com.google.apps.dots.android.modules.collectionlayout;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * LayoutStrategy that packs cards into rows, wrapping cards onto new rows as needed. Supports
 * mixing and matching cards with different column spans within the same page.
 */
final class WrappingLayoutStrategy implements RowLayoutStrategy {
  /**
   * Number of columns that the cards in one row share.
   */
  private final int totalNumCols;
  /**
   * Applied as both the start and end grid inset of every card.
   */
  private final int horizontalPaddingPx;

  WrappingLayoutStrategy(int totalNumCols, int horizontalPaddingPx) {
    this.totalNumCols = totalNumCols;
    this.horizontalPaddingPx = horizontalPaddingPx;
  }

  @Override
  public List<Data> layoutCards(CollectionListLayout list, List<Data> cardOptions,
      int startIdx) {
    int remainingCols = totalNumCols;
    List<Data> rv = new ArrayList<>();
    // The column span is chosen without looking at remainingCols; the loop stops once
    // remainingCols drops to zero or below.
    for (int i = startIdx; remainingCols > 0 && i < cardOptions.size(); i++) {
      Data cardOption = cardOptions.get(i);
      LayoutSpan span =
          list.layoutSpanFromResId(cardOption.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
      boolean shouldFillLine =
          cardOption.getAsBoolean(CollectionListLayout.DK_IS_HERO_CARD, false);

      // Find smallest number of columns it can be laid out in.
      int columnSpan;
      // Hero cards always take the whole row.
      if (shouldFillLine) {
        columnSpan = totalNumCols;
      } else {
        // Linear search for the smallest span the LayoutSpan accepts. If only spans of 2 or more
        // are allowed, it picks 2.
        for (columnSpan = 1; columnSpan <= totalNumCols && !span.allows(cardOption, columnSpan, 1,
                totalNumCols); columnSpan++) {
        }
        if (columnSpan > totalNumCols) {
          // No column span fits; fall back to a single column.
          columnSpan = 1;
        }
      }
      // A preset transform is used as is, so the cluster row height below is not applied to it.
      FlowDataAdapter$LayoutTransform layoutTransform = cardOption.get(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM);
      if (layoutTransform == null) {
        layoutTransform = list.defaultTransform(false)
            .setColumnSpan(columnSpan)
            .setFlow(0)
            .setLineWrap(4)
            .setGridInsetStart(horizontalPaddingPx)
            .setGridInsetEnd(horizontalPaddingPx);
        // The cluster row height must either be an int, or WRAP_CONTENT if we should not fix
        // the height of the row.
        Integer clusterRowHeightPx =
            cardOption.getAsInteger(CollectionListLayout.DK_CLUSTER_ROW_HEIGHT_PX);
        if (clusterRowHeightPx != null) {
          layoutTransform.setExactHeight(clusterRowHeightPx);
        } else {
          layoutTransform.setExactHeight(WRAP_CONTENT);
        }
      }
      Data card = list.makeCard(cardOption, layoutTransform);
      if (!card.containsKey(CollectionListLayout.DK_CARD_WILL_EXPAND_HEIGHT)) {
        // Defaults to the span's height mode; a value already put there by makeCard is kept.
        card.put(CollectionListLayout.DK_CARD_WILL_EXPAND_HEIGHT, span.heightMode == 1);
      }
      if (totalNumCols > 1) {
        // Clear item decorations when laying out multiple columns.
        BoundItemDecoration.clear(card);
      }
      rv.add(card);
      remainingCols -= columnSpan;
    }
    return rv;
  }
}
