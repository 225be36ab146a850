package com.google.apps.dots.android.newsstand.card.collectiongroup;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.card.article.media.CardArticleItemMediaView;
import com.google.apps.dots.android.newsstand.card.CardArticleItemNeue;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.google.android.libraries.bind.data.FlowDataAdapter$LayoutTransform;

/** A RowLayoutStrategy that gives every card in the row the same column and row span. */
class UniformSpanLayout implements RowLayoutStrategy {
  protected final int totalNumCols;
  protected final int itemRowSpan;
  protected final int itemColSpan;

  public UniformSpanLayout(int totalNumCols, int itemRowSpan, int itemColSpan) {
    // Each card must fit in the row, so itemColSpan cannot exceed totalNumCols.
    Preconditions.checkArgument(
        itemRowSpan >= 1 && itemColSpan >= 1 && itemColSpan <= totalNumCols,
        "Invalid UniformSpanLayout itemRowSpan: %s, itemColSpan: %s, totalNumCols %s",
        itemRowSpan,
        itemColSpan,
        totalNumCols);
    this.totalNumCols = totalNumCols;
    this.itemRowSpan = itemRowSpan;
    this.itemColSpan = itemColSpan;
  }

  @Override
  public List<Data> layoutCards(CollectionListLayout layout, List<Data> cards, int startIndex) {
    int cols = totalNumCols;
    List<Data> out = new ArrayList<>(cards.size());

    boolean collapse = true;
    // The row is collapsed iff none of the cards checked here has an image.
    for (int i = startIndex; i < Math.min(startIndex + cols / itemColSpan, cards.size()); i++) {
      collapse &= !cards.get(i).containsKey(CardArticleItemMediaView.DK_IMAGE_ID);
    }

    for (int i = startIndex; cols > 0 && i < cards.size(); i++) {
      Data data = cards.get(i);
      LayoutSpan span =
          layout.layoutSpanFromResId(data.getAsInteger(BindAdapter.DK_VIEW_RES_ID));
      boolean isFirst = (i == startIndex);
      int colSpan = getColSpan(isFirst, cols);
      // One card that disallows the span rejects the whole row.
      if (!span.allows(data, colSpan, itemRowSpan)) {
        return Collections.emptyList();
      }
      boolean fillHeight = false;
      // Only the first card qualifies, and only when its span uses up every remaining column.
      if (span.heightMode == 1 && cols - colSpan == 0 && out.isEmpty()) {
        // The first card in the row has height mode 1 and takes all the remaining columns.
        fillHeight = true;
      }
      FlowDataAdapter$LayoutTransform lt =
          (FlowDataAdapter$LayoutTransform) data.get(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM);
      // A transform already on the card wins, and collapse and fillHeight are then not applied to
      // its height.
      if (lt == null) {
        lt = layoutTransform(layout, isFirst, cols, collapse, fillHeight);
      }
      Data result = layout.makeCard(data, lt);
      // If a card spans the full row, record whether it expands its height, unless already set.
      if (totalNumCols == colSpan
          && !result.containsKey(CardArticleItemNeue.DK_WILL_EXPAND_HEIGHT)) {
        result.put(CardArticleItemNeue.DK_WILL_EXPAND_HEIGHT, fillHeight);
      }
      out.add(result);
      cols -= colSpan;
      // A card can ask to end the row before its columns are used up.
      if (result.getAsBoolean(CollectionListLayout.DK_REQUEST_END_FLOW, false)) {
        // Do not layout any more cards.
        break;
      }
    }

    return out;
  }

  /** Gets colSpan for single card. */
  protected int getColSpan(boolean isFirst, int totalNumCols) {
    return itemColSpan;
  }

  /** Converts a card data to LayoutTransform data wrapper. */
  protected FlowDataAdapter$LayoutTransform layoutTransform(
      CollectionListLayout layout, boolean isFirst, int totalNumCols, boolean collapse,
      boolean expandHeight) {

    int exactHeight;
    if (collapse) {
      exactHeight = layout.getCollapsedCardHeight();
    } else {
      exactHeight = layout.getDefaultCardHeight();
    }

    if (expandHeight) {
      // Set exactHeight to WRAP_CONTENT.
      exactHeight = -2;
    } else {
      // Adjust height according to the row span for the card.
      exactHeight *= itemRowSpan;
    }

    return layout
        .defaultTransform(isFirst)
        .setExactHeight(exactHeight)
        .setColumnSpan(itemColSpan);
  }
}
