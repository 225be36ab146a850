/*
 * Gives the list's last item extra space below it, so the list can scroll its final card clear of
 * the bottom edge. It works out which item is last from the adapter's count each time offsets are
 * asked for.
 */
package com.google.apps.dots.android.modules.pandemic;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$ItemDecoration;
import android.support.v7.widget.RecyclerView$State;
import android.view.View;

/** Adds the given bottom padding below the list's last item. */
final class PandemicActivity$AddBottomPaddingToLastChildItemDecoration
    extends RecyclerView$ItemDecoration {
  private final int bottomPadding;

  public PandemicActivity$AddBottomPaddingToLastChildItemDecoration(int bottomPadding) {
    this.bottomPadding = bottomPadding;
  }

  @Override
  public final void getItemOffsets(
      Rect outRect, View view, RecyclerView parent, RecyclerView$State state) {
    RecyclerView$Adapter adapter = parent.getAdapter();
    // A view with no adapter position, such as one being removed, gives -1.
    int position = parent.getChildAdapterPosition(view);
    // With 5 items, only position 4 gets the padding; no adapter or a -1 position adds nothing.
    if (adapter != null && position != -1 && position == adapter.getItemCount() - 1) {
      // Only the bottom edge is set; the other offsets stay as they came in.
      outRect.bottom = bottomPadding;
    }
  }
}
