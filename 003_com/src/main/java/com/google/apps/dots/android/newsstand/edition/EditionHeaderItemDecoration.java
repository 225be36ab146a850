/*
 * Adds a bottom gap below the first item of a recycler view. The gap is skipped when the item
 * right after it uses a layout listed in FLUSH_VIEW_RES_IDS, so that item sits flush against the
 * first one.
 */
package com.google.apps.dots.android.newsstand.edition;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$ItemDecoration;
import android.support.v7.widget.RecyclerView$State;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.widgets.shelfheader.ShelfHeader;
import com.google.common.collect.ImmutableSet;

public final class EditionHeaderItemDecoration extends RecyclerView$ItemDecoration {
  private static final ImmutableSet<Integer> FLUSH_VIEW_RES_IDS =
      ImmutableSet.of(ShelfHeader.LAYOUT_ATTRIBUTION);
  private final Context context;

  public EditionHeaderItemDecoration(Context context) {
    this.context = context;
  }

  @Override
  public final void getItemOffsets(Rect outRect, View view, RecyclerView parent,
      RecyclerView$State state) {
    // Only the item at adapter position 0 gets an offset. All others keep outRect as passed in.
    if (parent.getChildAdapterPosition(view) != 0) {
      return;
    }

    // The parent is expected to be a BindRecyclerView with a RecyclerViewAdapter; other types fail
    // these casts.
    BindRecyclerView recyclerView = (BindRecyclerView) parent;
    Data data = null;
    RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
    // With no adapter or only one item there is no following item, so data stays null and the
    // margin is applied.
    if (adapter != null && adapter.getItemCount() > 1) {
      data = adapter.getItem(1);
    }
    // For example, if item 1's view resource is ShelfHeader.LAYOUT_ATTRIBUTION, no margin is
    // added. Any other layout gets edition_header_list_top_margin pixels below the first item.
    if (data == null || !FLUSH_VIEW_RES_IDS.contains(
        data.get(BindAdapter.DK_VIEW_RES_ID))) {
      outRect.bottom = context.getResources().getDimensionPixelSize(
          R.dimen.edition_header_list_top_margin);
    }
  }
}
