package com.google.apps.dots.android.newsstand.card;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.collectionlayout.CollectionLayoutUtil;
import com.google.apps.dots.android.newsstand.NSDepend;

/**
 * The grid measures the collection layouts and the group rows share: the current number of card
 * columns, the ideal and the minimum row height (all for the app's current configuration), and the
 * card a row holds in a given slot.
 */
public final class LayoutSelectionUtil {

  private LayoutSelectionUtil() {}

  /** The number of card columns of the collection grid in the current configuration. */
  public static int getCurrentNumColumns() {
    return CollectionLayoutUtil.getCurrentNumColumns(NSDepend.appContext());
  }

  /** The height of a grid row: the window height divided by the configuration's row count. */
  public static int getIdealRowHeight() {
    return CollectionLayoutUtil.getIdealRowHeight(NSDepend.appContext());
  }

  /** The height below which a grid row is not shrunk. */
  public static int getMinimumRowHeight() {
    return NSDepend.appContext().getResources()
        .getDimensionPixelSize(R.dimen.collection_layout_grid_min_row_height);
  }

  /** The card in slot {@code index} of a group row, or null when the row has no child there. */
  public static View getContainedCardAt(ViewGroup rowView, int index) {
    return rowView.getChildAt(index);
  }

  /**
   * The layout of the given card layout resized to span {@code numColumns} columns, or null when it
   * has none. No card layout here names a resized form, so there is none.
   */
  public static Integer getResizedLayoutId(Integer layoutResId, int numColumns) {
    return null;
  }
}
