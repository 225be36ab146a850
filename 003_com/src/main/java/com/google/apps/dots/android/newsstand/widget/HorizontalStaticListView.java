/*
 * Shows one view per adapter item in a single horizontal row, then widens the views to split the
 * available width evenly and hides any that do not fit. Views come from the supplied RecyclerView
 * adapter and a shared RecycledViewPool: clearAndFill returns the current children to the pool and
 * adds a bound view for each item. onMeasure first lets LinearLayout measure every child, then
 * remeasures the shown children at equal widths. The pool must be set before clearAndFill creates
 * views.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.support.v7.widget.BindViewHolder;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Preconditions;
import android.support.v7.widget.RecyclerView$ViewHolder;

import android.support.v7.widget.RecyclerView$Adapter;
import android.support.v7.widget.RecyclerView$RecycledViewPool;
/**
 * A special listview that places Views inside a linear layout and fills empty space when a child
 * fails to measure wide enough. It lays out all views associated with its data.
 * It is not horizontally scrollable.
 */
public class HorizontalStaticListView extends LinearLayout {
  private static final Logd LOGD = Logd.get(HorizontalStaticListView.class);

  static {
    LOGD.enable$ar$ds();
  }
  private RecyclerViewAdapter adapter;
  /**
   * Smallest width a column may get; it decides how many children fit.
   */
  private int childrenMinWidth;
  private RecyclerView$RecycledViewPool recycledViewPool;

  public HorizontalStaticListView(Context context) {
    this(context, null);
  }

  public HorizontalStaticListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HorizontalStaticListView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    setOrientation(LinearLayout.HORIZONTAL);
  }

  public void setRecycledViewPool(RecyclerView$RecycledViewPool recycledViewPool) {
    this.recycledViewPool = recycledViewPool;
  }

  public void setAdapter(RecyclerViewAdapter adapter) {
    this.adapter = adapter;
  }

  public RecyclerViewAdapter getAdapter() {
    return adapter;
  }

  public void setMinChildWidth(int childrenMinWidth) {
    this.childrenMinWidth = childrenMinWidth;
  }

  /**
   * This is where the magic happens. We first measure all children provided to us and see if there
   * is any wasted space. Any wasted space is then divided among columns available.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // An earlier pass may have hidden trailing children, so all are made visible again and
    // LinearLayout measures every one before the column count is recomputed.
    ensureAllChildrenVisible();
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    if (getChildCount() > 0) {
      onMeasureExpandChildren();
    }
  }

  private void ensureAllChildrenVisible() {
    for (int count=0; count < getChildCount(); count++) {
      getChildAt(count).setVisibility(View.VISIBLE);
    }
  }

  /**
   * Expands children of this view to fill the width available.
   */
  private void onMeasureExpandChildren() {
    int widthAvailableForChildren = getWidthAvailableForChildren();
    int childCount = getChildEndIndex() - getChildStartIndex();
    // Example: 1000 pixels available, a 300 minimum and 5 children give 3 columns of 333 pixels
    // each, and children 3 and 4 are hidden.
    int columnsToShow = Math.min(childCount, widthAvailableForChildren / childrenMinWidth);
    // When not even one column fits, LinearLayout's measurements are kept as they are.
    if (columnsToShow == 0) {
      return;
    }
    int adjustedChildWidth = widthAvailableForChildren / columnsToShow;

    int childStartIndex = getChildStartIndex();
    int childEndIndex = Math.min(childStartIndex + columnsToShow, getChildEndIndex());
    // Expand each child until the min child space is filled.
    int widthSpec = MeasureSpec.makeMeasureSpec(adjustedChildWidth, MeasureSpec.EXACTLY);
    for (int i = childStartIndex; i < childEndIndex; i++) {
      View child = getChildAt(i);
      // Heights stay as LinearLayout measured them; only the width is forced.
      int finalHeightSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(),
          MeasureSpec.EXACTLY);
      child.measure(widthSpec, finalHeightSpec);
    }
    hideRemainingChildren(childEndIndex);
  }

  /**
   * Subclasses can narrow the range of children that get columns; this class uses all of them.
   */
  protected int getChildStartIndex() {
    return 0;
  }

  protected int getChildEndIndex() {
    return getChildCount();
  }

  protected int getWidthAvailableForChildren() {
    return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
  }

  /**
   * Children after the last column, up to the end index, become GONE.
   */
  private void hideRemainingChildren(int childEndIndex) {
    for (int i = childEndIndex, c = getChildEndIndex(); i < c; i++) {
      getChildAt(i).setVisibility(View.GONE);
    }
  }

  /**
   * Rebuilds the children from scratch, one view per adapter item, reusing pooled views where
   * possible.
   */
  public void clearAndFill() {
    clear();
    for (int i = 0; i < getAdapter().getItemCount(); i++) {
      addView(getView(i).itemView);
    }
  }

  public void clear() {
    recycleAllViews();
  }

  private RecyclerView$ViewHolder getView(int position) {
    Preconditions.checkNotNull(recycledViewPool);
    RecyclerView$Adapter adapter = getAdapter();
    int viewType = adapter.getItemViewType(position);
    // Reuses a pooled holder of the same view type and creates one only when the pool has none;
    // either way it is bound to this position.
    RecyclerView$ViewHolder viewHolder = recycledViewPool.getRecycledView(viewType);
    if (viewHolder == null) {
      viewHolder = adapter.onCreateViewHolder(this, viewType);
    }
    adapter.onBindViewHolder(viewHolder, position);
    return viewHolder;
  }

  public void recycleAllViews() {
    // Walks backwards so removing a child does not shift the indexes still to be visited.
    for (int i = getChildCount() - 1; i >= 0; i--) {
      View childView = getChildAt(i);
      removeViewAt(i);
      if (childView instanceof DataView) {
        Data data = ((DataView) childView).getData();
        // Only DataView children whose data records a view resource id go back to the pool, with
        // that id as their view type; other children are only removed.
        if (data != null && data.containsKey(BindAdapter.DK_VIEW_RES_ID)) {
          int viewResId = data.get(BindAdapter.DK_VIEW_RES_ID);
          recycledViewPool.putRecycledView(new BindViewHolder(childView, viewResId));
        }
      }
    }
  }
}
