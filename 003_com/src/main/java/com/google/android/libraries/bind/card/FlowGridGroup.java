package com.google.android.libraries.bind.card;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.DelegatingGridSpanSizeLookup;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.GridLayoutManagerConfig$ColumnSpan;
import com.google.android.libraries.bind.logging.Logd;

import java.util.List;

public final class FlowGridGroup extends EditableCardGroup {

  static {
    Logd.get(FlowGridGroup.class);
  }

  /**
   * Boxed Integer, so each column setting may be null as well as a number.
   */
  public Integer fixedNumColumns;
  public Integer minColumnWidthPx;

  /**
   * How many columns of the given width fit: the screen's width, at most maxWidthPx, less the
   * padding on both sides; at least one.
   */
  public static int calculateNumberOfColumns(Context context, int maxWidthPx, int paddingPx,
      int columnWidthPx) {
    int width = Math.min(context.getResources().getDisplayMetrics().widthPixels, maxWidthPx);
    int available = width - 2 * paddingPx;
    return columnWidthPx <= 0 ? 1 : Math.max(1, available / columnWidthPx);
  }

  protected FlowGridGroup() {
    super(null);
  }

  private Context context;

  /** A grid of the list's cards; the context gives the screen's width and the column widths. */
  public FlowGridGroup(DataList cardList, Context context) {
    super(cardList);
    this.context = context;
  }

  /** Columns at least as wide as the given dimension, as many as the screen holds. */
  public FlowGridGroup setColumnWidthResId(int columnDimenId) {
    minColumnWidthPx = context.getResources().getDimensionPixelSize(columnDimenId);
    fixedNumColumns = null;
    return this;
  }

  public FlowGridGroup setFixedNumColumns(int fixedNumColumns) {
    this.fixedNumColumns = fixedNumColumns;
    minColumnWidthPx = null;
    return this;
  }

  /**
   * The group's cards (each made by makeCardData, so that an editable group's cards name it), laid
   * out by the list's grid layout manager: a card spans the whole row when the grid has one column
   * or when it carries a layout transform (a full-width flow); otherwise the layout manager fits
   * as many cards a row as its minimum card width allows.
   */
  @Override
  protected final List<Data> transformCards(List<Data> cards, int primaryKey) {
    int columns = fixedNumColumns != null ? fixedNumColumns
        : calculateNumberOfColumns(context, Integer.MAX_VALUE, 0,
            minColumnWidthPx == null ? 0 : minColumnWidthPx);
    for (int i = 0; i < cards.size(); i++) {
      Data card = makeCardData(cards.get(i));
      if (columns == 1 || card.containsKey(FlowDataAdapter.DK_VIEW_LAYOUT_TRANSFORM)) {
        card.put(DelegatingGridSpanSizeLookup.DK_COLUMN_SPAN_OVERRIDE,
            GridLayoutManagerConfig$ColumnSpan.ALL);
      }
      cards.set(i, card);
    }
    return cards;
  }
}
