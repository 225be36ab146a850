package com.google.apps.dots.android.modules.widgets.filterdialog;

import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.view.View;

/**
 * Custom {@link LinearSnapHelper} controlling where the items will be aligned in the
 * {@link RecyclerView}.
 */
final class FilterDialogLinearSnapHelper extends LinearSnapHelper {
  final FilterDialogFragment fragment;

  public FilterDialogLinearSnapHelper(FilterDialogFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns only a vertical offset, so x stays 0. The target's centre is measured against the
   * highlighted row's centre at 3.5 rows, shifted by whole rows for each position between the
   * target and first visible + 3. With rowHeight 100, a target two positions below whose centre is
   * at 600 gives 600 - (350 + 200) = 50. The 3 must equal numberOfRows / 2 in
   * FilterDialogFragment, and 3.5 is that plus half a row.
   */
  @Override
  public int[] calculateDistanceToFinalSnap(RecyclerView$LayoutManager layoutManager, View targetView) {
    int[] calculateDistanceToFinalSnap = new int[2];
    View view = targetView;

    // Position of the item to snap.
    int position = fragment.layoutManager.getPosition(view);

    // First visible item index, offset by the blank rows above the highlight.
    int firstVisibleItemPosition = fragment.layoutManager.findFirstVisibleItemPosition() + 3;

    // Position of the highlighted/selected item index.
    int firstHighlightPosition = firstVisibleItemPosition;

    // Center Y value of the view.
    int viewYValue = view.getTop() + view.getHeight() / 2;

    // The vertical distance to scroll the RecyclerView by.
    int yOffset = 0;
    if (position > firstHighlightPosition) {
      yOffset = (int) (viewYValue - (fragment.rowHeight * 3.5 + (fragment.rowHeight * (position - firstHighlightPosition))));
    } else {
      yOffset = (int) (viewYValue - (fragment.rowHeight * 3.5 - (fragment.rowHeight * (firstHighlightPosition - position))));
    }

    calculateDistanceToFinalSnap[1] = yOffset;
    return calculateDistanceToFinalSnap;
  }
}
