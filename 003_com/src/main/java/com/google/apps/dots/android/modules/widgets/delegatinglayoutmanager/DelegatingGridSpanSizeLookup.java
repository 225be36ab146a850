/*
 * Tells a grid layout how many grid columns each adapter position spans. A ColumnSpan stored in
 * the item's Data under DK_COLUMN_SPAN_OVERRIDE takes priority. Otherwise GridLayoutUtil parses
 * the span from the item's layout resource. The span's ordinal is then mapped to a column count
 * taken from GridLayoutManagerConfig.
 */
package com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager$SpanSizeLookup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.common.base.Supplier;

/** Looks up the span size of the given position. */
public final class DelegatingGridSpanSizeLookup extends GridLayoutManager$SpanSizeLookup {
  public static final Data$Key DK_COLUMN_SPAN_OVERRIDE =
      new Data$Key<>(R.id.DelegatingLayoutManager_columnSpanOverride);

  private final GridLayoutManagerConfig config;
  /**
   * Read again on every lookup so spans follow the current adapter; it must yield a
   * RecyclerViewAdapter, or the cast fails.
   */
  private final Supplier adapterSupplier;
  private final Context context;

  protected DelegatingGridSpanSizeLookup(GridLayoutManagerConfig config, Supplier adapterSupplier,
      Context context) {
    this.config = config;
    this.adapterSupplier = adapterSupplier;
    this.context = context;
  }

  @Override
  public int getSpanSize(int position) {
    GridLayoutManagerConfig$ColumnSpan columnSpan;
    Data itemData = ((RecyclerViewAdapter) adapterSupplier.get()).getItem(position);
    // A null item or one without an override falls back to parsing its layout resource.
    if (itemData != null && itemData.containsKey(DK_COLUMN_SPAN_OVERRIDE)) {
      columnSpan = (GridLayoutManagerConfig$ColumnSpan) itemData.get(DK_COLUMN_SPAN_OVERRIDE);
    } else {
      columnSpan =
          GridLayoutUtil.columnSpanFromLayoutResourceId(
              ((RecyclerViewAdapter) adapterSupplier.get()).getItemLayoutResId(position), context);
    }

    switch (columnSpan.ordinal()) {
      case 0:
        return config.internalGridColumns();
      case 1:
        // A single core column takes the whole row.
        int numCoreColumns = ((AutoValue_GridLayoutManagerConfig) config).numCoreColumns;
        return numCoreColumns == 1 ? config.internalGridColumns() : config.oneCoreColumn();
      case 2:
        // Half of one core column, rounded down by integer division: oneCoreColumn 5 gives 2.
        return config.oneCoreColumn() / 2;
      case 3:
        // Integer division: 12 internal columns with at most 3 cards per row gives 4 columns per
        // card.
        return config.internalGridColumns() / config.maximumCardsPerRow();
      default:
        throw new AssertionError("Not all column span cases handled in switch statement");
    }
  }
}
