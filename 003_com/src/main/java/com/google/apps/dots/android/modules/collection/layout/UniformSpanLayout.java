/*
 * Lays out one row in which every card gets the same column span and a row span of 1. layoutCards
 * walks the cards from startIndex, checks each against its LayoutSpan, asks the flow to build the
 * card with a layout transform and subtracts its span from the free columns. The row ends when the
 * columns run out, the list ends, a card asks to end the flow, or a card refuses the span. In the
 * last case the previous card is widened to fill the rest of the row.
 */
package com.google.apps.dots.android.modules.collection.layout;

import android.view.ViewGroup;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class UniformSpanLayout implements RowLayoutStrategy {
    private final int itemColSpan;
    private final int itemRowSpan;
    private final int totalNumCols;

    /**
     * The row span is fixed at 1; only the column span is checked, and it must not exceed the
     * column count.
     */
    public UniformSpanLayout(int totalNumCols, int itemColSpan) {
        int itemRowSpan = 1;
        Object[] objArr = new Object[3];
        objArr[0] = Integer.valueOf(1);
        objArr[1] = Integer.valueOf(itemColSpan);
        objArr[2] = Integer.valueOf(totalNumCols);
        Preconditions.checkArgument(itemColSpan <= totalNumCols, "Invalid UniformSpanLayout itemRowSpan: %s, itemColSpan: %s, totalNumCols %s", objArr);
        this.totalNumCols = totalNumCols;
        this.itemRowSpan = itemRowSpan;
        this.itemColSpan = itemColSpan;
    }

    /**
     * Example: with 4 columns and a column span of 2, two cards are placed, the free count drops
     * to 0 and the loop stops.
     */
    public final List<Data> layoutCards(CollectionListLayoutFlow layout, List<Data> cards, int startIndex) {
        int numHorizontalSlots = this.totalNumCols;
        List<Data> rowCards = new ArrayList(cards.size());
        for (int index = startIndex; numHorizontalSlots > 0 && index < cards.size(); index++) {
            boolean firstInRow;
            boolean wrapHeight = true;
            Data card = (Data) cards.get(index);
            LayoutSpan layoutSpan = layout.layoutSpanFromResId(card.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
            if (index == startIndex) {
                firstInRow = true;
            } else {
                firstInRow = false;
            }
            int colSpan = this.itemColSpan;
            if (!layoutSpan.allows(card, (float) colSpan, (float) this.itemRowSpan, this.totalNumCols)) {
                // An empty result means not even the first card fit; none are consumed.
                if (rowCards.isEmpty()) {
                    return Collections.emptyList();
                }
                // Stretch the last placed card over the columns still free in this row.
                FlowDataAdapter$LayoutTransform lastTransform = layoutTransform(layout, numHorizontalSlots + colSpan, rowCards.size() == 1, false);
                Data lastCard = rowCards.get(rowCards.size() - 1);
                lastCard.put(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM, lastTransform);
                rowCards.set(rowCards.size() - 1, lastCard);
                return rowCards;
            }
            // Wrap-content height applies only to the first card of the row when it fills the row
            // exactly and its layout's height mode is 1.
            if (layoutSpan.heightMode != 1 || numHorizontalSlots - colSpan != 0 || !rowCards.isEmpty()) {
                wrapHeight = false;
            }
            FlowDataAdapter$LayoutTransform transform = (FlowDataAdapter$LayoutTransform) card.get(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM);
            // A transform already stored on the card takes precedence over the computed one.
            if (transform == null) {
                transform = layoutTransform(layout, this.itemColSpan, firstInRow, wrapHeight);
            }
            card = layout.makeCard(card, transform);
            rowCards.add(card);
            numHorizontalSlots -= colSpan;
            // A card flagged to end the flow closes the row early, even if columns are still free.
            if (card.getAsBoolean(CollectionListLayout.DK_REQUEST_END_FLOW, false)) {
                return rowCards;
            }
        }
        return rowCards;
    }

    private final FlowDataAdapter$LayoutTransform layoutTransform(CollectionListLayoutFlow layout, int columnSpan, boolean startOfLine, boolean wrapHeight) {
        FlowDataAdapter$LayoutTransform layoutTransform;
        int rowHeight = layout.defaultCardHeight;
        if (!wrapHeight) {
            rowHeight *= this.itemRowSpan;
        }
        // Without wrapping, the height is the default card height times the
        // row span.
        int exactHeightPx = wrapHeight ? ViewGroup.LayoutParams.WRAP_CONTENT : rowHeight;
        // Starts from the flow's default transform for the line position, then overrides its
        // height and column span.
        layoutTransform = layout.defaultTransform(startOfLine);
        layoutTransform.setExactHeight(exactHeightPx);
        layoutTransform.setColumnSpan(columnSpan);
        return layoutTransform;
    }
}
