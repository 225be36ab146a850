/*
 * Shows adapter items in one row inside a plain LinearLayout, reusing views through a
 * RecycledViewPool without a RecyclerView. clearAndFill first calls recycleAllViews, which
 * detaches every child and pools those that carry a view res id. Then, for each adapter item, it
 * takes a pooled holder for that item's layout, or creates one, binds it and appends its view.
 * Callers must set both public fields, adapter and recycledViewPool, before filling.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.support.v7.widget.BindViewHolder;
import android.support.v7.widget.RecyclerView$RecycledViewPool;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

/**
 * Horizontal list that fills its children from a {@link RecyclerViewAdapter}, reusing views
 * through a RecycledViewPool.
 */
public class HorizontalStaticListView extends LinearLayout {
  public HorizontalStaticListView(Context context) {
    this(context, null);
  }

  public HorizontalStaticListView(final Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HorizontalStaticListView(final Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Set after super, so it overrides any orientation given in XML attributes.
    setOrientation(HORIZONTAL);
  }

  public final void clearAndFill() {
    // Clear the children and repopulate from the adapter.
    recycleAllViews();
    // Items are appended in adapter order, so child i shows item i once the loop ends.
    for (int i = 0; i < this.adapter.getItemCount(); i++) {
      Preconditions.checkNotNull$ar$ds$ca384cd1_6(recycledViewPool);
      RecyclerViewAdapter adapter = this.adapter;
      int layoutResId = adapter.getItemLayoutResId(i);
      // Lookup is by layout res id, so a pooled view is reused only for an item with the same
      // layout; on a miss the adapter inflates a new holder.
      RecyclerView$ViewHolder viewHolder = recycledViewPool.getRecycledView(layoutResId);
      if (viewHolder == null) {
        viewHolder = adapter.onCreateViewHolder(this, layoutResId);
      }
      // Holders are cast to BindViewHolder, so the adapter's holders and the pool's contents must
      // be of that type.
      adapter.onBindViewHolder((BindViewHolder) viewHolder, i);
      addView(viewHolder.itemView);
    }
  }

  public final void recycleAllViews() {
    // Pull all views into the RecycledViewPool.
    int currChildCount = getChildCount();
    // Walks from the last child so that removeViewAt does not shift the children not yet visited.
    for (int i = currChildCount - 1; i >= 0; i--) {
      View child = getChildAt(i);
      removeViewAt(i);
      if (child instanceof DataView) {
        Data data = ((DataView) child).getData();
        Data$Key key = BindAdapter.DK_VIEW_RES_ID;
        // Children without data or without DK_VIEW_RES_ID are removed but not pooled, so they are
        // dropped rather than reused.
        if (data != null && data.containsKey(key)) {
          int viewResId = (Integer) data.get(key);
          // A new holder wraps the detached child with its view res id before it goes back to the
          // pool.
          BindViewHolder recycledViewHolder = new BindViewHolder(child, viewResId);
          recycledViewPool.putRecycledView(recycledViewHolder);
        }
      }
    }
  }

  public RecyclerViewAdapter adapter;
  public RecyclerView$RecycledViewPool recycledViewPool;
}
