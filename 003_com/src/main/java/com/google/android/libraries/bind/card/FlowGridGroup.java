package com.google.android.libraries.bind.card;

import android.content.Context;

import com.google.android.libraries.bind.data.Data;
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

  @Override
  protected final List<Data> transformCards(List<Data> cards) {
    throw null;
  }
}
