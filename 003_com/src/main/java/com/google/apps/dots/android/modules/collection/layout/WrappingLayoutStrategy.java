/*
 * Fills a row with cards, giving each the smallest single-row column span its LayoutSpan allows,
 * or the full width for hero cards. Cards without a stored transform get one with that span, equal
 * start and end grid insets and a fixed or wrap-content height. The row ends when the free column
 * count reaches zero or below, or the cards run out.
 */
package com.google.apps.dots.android.modules.collection.layout;

import com.google.android.libraries.bind.card.BoundItemDecoration;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;

import java.util.ArrayList;
import java.util.List;

final class WrappingLayoutStrategy implements RowLayoutStrategy {
    private final int horizontalPaddingPx;
    private final int totalNumCols;

    /**
     * Neither value is checked; a column count of 0 or less yields an empty row.
     */
    WrappingLayoutStrategy(int totalNumCols, int horizontalPaddingPx) {
        this.totalNumCols = totalNumCols;
        this.horizontalPaddingPx = horizontalPaddingPx;
    }

    public final List<Data> layoutCards(CollectionListLayoutFlow layout, List<Data> cards, int startIndex) {
        int numHorizontalSlots = this.totalNumCols;
        List<Data> rowCards = new ArrayList();
        // A card is added whenever any column is free, even if its span is larger. Example: with 3
        // columns and spans 2 and 2, both cards are placed and the free count ends at -1.
        for (int index = startIndex; numHorizontalSlots > 0 && index < cards.size(); index++) {
            FlowDataAdapter$LayoutTransform transform;
            Data card = (Data) cards.get(index);
            LayoutSpan layoutSpan = layout.layoutSpanFromResId(card.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
            int cardColSpan = 1;
            if (card.getAsBoolean(CollectionListLayout.DK_IS_HERO_CARD, false)) {
                cardColSpan = this.totalNumCols;
            } else {
                // Smallest single-row span the card's layout allows; 1 if none fits.
                while (cardColSpan <= this.totalNumCols) {
                    if (layoutSpan.allows(card, (float) cardColSpan, 1.0f, this.totalNumCols)) {
                        break;
                    }
                    cardColSpan++;
                }
                // Example: with 3 columns and a layout allowing only "4,1", the search passes 3
                // and the span falls back to 1.
                if (cardColSpan > this.totalNumCols) {
                    cardColSpan = 1;
                }
            }
            transform = (FlowDataAdapter$LayoutTransform) card.get(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM);
            // A stored transform is kept as it is, but the span computed above is still subtracted
            // from the free columns.
            if (transform == null) {
                transform = layout.defaultTransform(false);
                transform.setColumnSpan(cardColSpan);
                transform.setFlow(0);
                transform.setLineWrap(4);
                transform.setGridInsetStart(this.horizontalPaddingPx);
                transform.setGridInsetEnd(this.horizontalPaddingPx);
                Integer clusterRowHeight = card.getAsInteger(CollectionListLayout.DK_CLUSTER_ROW_HEIGHT_PX);
                // The cluster row height from the card's data is used when present; otherwise -2,
                // the value of ViewGroup.LayoutParams.WRAP_CONTENT, lets the card size to its
                // content.
                if (clusterRowHeight != null) {
                    transform.setExactHeight(clusterRowHeight.intValue());
                } else {
                    transform.setExactHeight(-2);
                }
            }
            card = layout.makeCard(card, transform);
            // Item decorations are cleared only when the grid has more than one column.
            if (this.totalNumCols > 1) {
                BoundItemDecoration.clear(card);
            }
            rowCards.add(card);
            numHorizontalSlots -= cardColSpan;
        }
        return rowCards;
    }
}
