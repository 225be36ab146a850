package com.google.android.libraries.bind.view;

import android.support.v7.widget.RecyclerView$RecycledViewPool;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.support.v7.widget.BindViewHolder;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.data.BindingViewGroup;
import com.google.android.libraries.bind.logging.Logd;

/**
 * Implementation of {@link RecyclerView$RecycledViewPool} that keeps track of the number of
 * scrap items per view type.
 */
public class BindViewPool extends RecyclerView$RecycledViewPool {
  private static final Logd LOGD = Logd.get(BindViewPool.class);
  /**
   * Per-type count of pooled views, capped at that type's maximum and reset by clear().
   */
  private final SparseIntArray scrapCount = new SparseIntArray();
  /**
   * Holds only maxima set through setMaxRecycledViews; other types read the default of 5.
   */
  private final SparseIntArray maxScrapCount = new SparseIntArray();

  public BindViewPool() {}

  /*
   * Recursively look for BindingViewGroups in the ViewGroup and recycle them. Children that
   * can't be recycled are searched in turn for recyclable BindingViewGroups.
   */
  @SuppressWarnings("ReferenceEquality")
  private void tryRecycleChildren(ViewGroup item) {
    // Iterating backwards keeps the indices of children not yet visited valid after removeViewAt.
    for (int ix = item.getChildCount() - 1; ix >= 0; --ix) {
      View child = item.getChildAt(ix);
      // A BindingViewGroup still owned by its parent stays attached; if it is a ViewGroup, its
      // children are searched instead.
      if (child instanceof BindingViewGroup && !((BindingViewGroup) child).isOwnedByParent()) {
        // If we have a bindingViewGroup that can be recycled:
        // 1. Remove it from it's ViewGroup
        // 2. Recycle it.
        item.removeViewAt(ix);
        putRecycledView(new BindViewHolder(child, child.getId()));
      } else if (child instanceof ViewGroup) {
        // If it's a ViewGroup, recurse.
        tryRecycleChildren((ViewGroup) child);
      }
    }
  }

  @Override
  public final void clear() {
    super.clear();
    // maxScrapCount is kept, so configured limits still apply after clearing.
    scrapCount.clear();
    LOGD.ii("Cleared pool");
  }

  /**
   * @return The maximum number of stored recycled view of a certain type, as specified by {@link
   *     #setMaxRecycledViews}.
   */
  public final int getMaxScrapCount(int viewType) {
    // Defaults to 5 when no maximum was set for the view type.
    return maxScrapCount.get(viewType, 5);
  }

  @Override
  public final RecyclerView$ViewHolder getRecycledView(int viewType) {
    SparseIntArray scrapCount = this.scrapCount;
    RecyclerView$ViewHolder result = super.getRecycledView(viewType);

    // The count drops only when the pool actually returned a view; a miss leaves it unchanged.
    int viewTypeScrapCount = scrapCount.get(viewType);
    if (result != null) {
      --viewTypeScrapCount;
      scrapCount.put(viewType, viewTypeScrapCount);
    }

    return result;
  }

  /**
   * @return The current number of reusable recycled view of a certain type.
   */
  public final int getScrapCount(int viewType) {
    return scrapCount.get(viewType);
  }

  @Override
  public final void putRecycledView(RecyclerView$ViewHolder viewHolder) {
    View itemView = viewHolder.itemView;
    if (itemView instanceof BindingViewGroup) {
      BindingViewGroup bindingViewGroup = (BindingViewGroup) itemView;
      // Only notify that we are recycling in the case that we're getting added
      // to a recycler pool.
      if (!bindingViewGroup.isOwnedByParent()) {
        bindingViewGroup.prepareForRecycling();
      }
    }

    // Recycle any detachable BindingViewGroups nested in the item view.
    if (itemView instanceof ViewGroup) {
      // Nested groups are detached and pooled before the outer holder, so they are no longer
      // inside the item view once it is stored.
      tryRecycleChildren((ViewGroup) itemView);
    }

    super.putRecycledView(viewHolder);

    int viewType = viewHolder.getItemViewType();
    SparseIntArray scrapCount = this.scrapCount;
    int viewTypeScrapCount = scrapCount.get(viewType);

    // The count stops at the maximum, matching the superclass, which discards holders beyond a
    // type's limit.
    if (viewTypeScrapCount < getMaxScrapCount(viewType)) {
      ++viewTypeScrapCount;
      scrapCount.put(viewType, viewTypeScrapCount);
    }
  }

  @Override
  public final void setMaxRecycledViews(int viewType, int max) {
    super.setMaxRecycledViews(viewType, max);
    // Recorded so getMaxScrapCount reports the same limit the superclass enforces.
    maxScrapCount.put(viewType, max);
    if (scrapCount.get(viewType) > max) {
      scrapCount.put(viewType, max);
    }
  }

}
