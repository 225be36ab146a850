/*
 * Fills a vertical list with one child view per adapter item, taking row views from a
 * RecycledViewPool keyed by layout resource id and creating a new one only when the pool has none
 * for that layout. clearAndFill first sends every current child back to the pool through
 * recycleAllViews, then binds positions in order, so the pool must be set whenever there are items
 * or children to recycle. onMeasure follows measureMode: 0 keeps plain LinearLayout measuring, 1
 * sizes every row to exactly childrenMinHeight, and 2 spreads the available height over as many
 * rows as fit and hides the rest. Detaching drops the adapter and recycles the children unless
 * recycleChildrenOnDetach is false.
 */
package com.google.apps.dots.android.modules.widgets.bound;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.support.v7.widget.BindViewHolder;
import android.support.v7.widget.RecyclerView$AdapterDataObserver;
import android.support.v7.widget.RecyclerView$RecycledViewPool;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.BindAdapter;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataView;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

/**
 * A vertical LinearLayout that fills its rows from a RecyclerViewAdapter, reusing row views through a
 * RecycledViewPool. Rows are separated by a divider drawable.
 */
public class StaticListView extends LinearLayout {

  /** Returns whether the view's layout height is neither MATCH_PARENT nor WRAP_CONTENT. */
  protected static final boolean hasExactHeight$ar$ds(View view) {
    // Reads the layout params without a null check, so the view must already have layout params; a
    // fixed height such as 120 px gives true.
    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
    return !(layoutParams.height == ViewGroup.LayoutParams.MATCH_PARENT ||
        layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  /**
   * Registered with the adapter only from setAdapter, and only while shouldRegisterDataObserver
   * returns true.
   */
  private final RecyclerView$AdapterDataObserver adapterDataObserver = new StaticListView$1(this);
  /**
   * Exact row height in mode 1 and estimated row height in mode 2, where it is a divisor and so
   * must be positive.
   */
  public int childrenMinHeight;
  public boolean recycleChildrenOnDetach = true;
  /**
   * Any value other than 1 or 2 measures like 0, with no custom pass.
   */
  public int measureMode = 0;
  public RecyclerView$RecycledViewPool recycledViewPool;
  public RecyclerViewAdapter adapter;

  public StaticListView(Context context) {
    this(context, null);
  }

  public StaticListView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StaticListView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    setOrientation(LinearLayout.VERTICAL);
    ShapeDrawable dividerDrawable = new ShapeDrawable(new RectShape());
    int dividerHeight = getContext().getResources().getDimensionPixelSize(R.dimen.card_divider_height);
    // A vertical LinearLayout uses the intrinsic height as the divider thickness;
    // SHOW_DIVIDER_MIDDLE draws it only between rows, never above the first or below the last.
    dividerDrawable.setIntrinsicWidth(dividerHeight);
    dividerDrawable.setIntrinsicHeight(dividerHeight);
    dividerDrawable.getPaint().setColor(getContext().getResources().getColor(R.color.card_divider));
    setDividerDrawable(dividerDrawable);
    setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
  }

  /**
   * @return Exact width measureSpec for the rows: the measured width without the horizontal padding.
   */
  private int getItemWidthSpec() {
    // For example, a measured width of 1080 with 16 px padding on each side gives an exact spec of
    // 1048.
    return MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
  }

  /**
   * Together with getChildEndIndex, this sets the child range that mode 2 resizes and hides;
   * subclasses can narrow it.
   */
  protected int getChildStartIndex() {
    return 0;
  }

  protected int getChildEndIndex() {
    return getChildCount();
  }

  protected int getHeightAvailableForChildren(int widthMeasureSpec) {
    return getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
  }

  protected boolean shouldRegisterDataObserver() {
    return true;
  }

  public final void clearAndFill() {
    recycleAllViews();
    // The adapter must be non-null, and its item count is read again on each pass.
    for (int i = 0; i < adapter.getItemCount(); i++) {
      Preconditions.checkNotNull$ar$ds$ca384cd1_6(recycledViewPool);
      RecyclerViewAdapter rvAdapter = adapter;
      int itemLayoutResId = rvAdapter.getItemLayoutResId(i);
      // The pool is keyed by layout id, so a row view is reused only for an item with the same
      // layout.
      RecyclerView$ViewHolder holder = recycledViewPool.getRecycledView(itemLayoutResId);
      if (holder == null) {
        holder = rvAdapter.onCreateViewHolder(this, itemLayoutResId);
      }
      rvAdapter.onBindViewHolder((BindViewHolder) holder, i);
      // Rows are appended in adapter order, so child index i matches adapter position i.
      addView(holder.itemView);
    }
  }

  protected final void onDetachedFromWindow() {
    if (recycleChildrenOnDetach) {
      // Clearing the adapter first unregisters the observer, so the adapter keeps no reference to
      // this view once it is detached.
      setAdapter(null);
      recycleAllViews();
    }
    super.onDetachedFromWindow();
  }

  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (measureMode == 2) {
      // A previous mode-2 pass may have set rows to GONE; making them visible again lets them be
      // counted and shown if they fit now.
      for (int i = 0; i < getChildCount(); i++) {
        getChildAt(i).setVisibility(VISIBLE);
      }
    }

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if (getChildCount() > 0) {
      // Custom height handling depending on measureMode.
      if (measureMode == 1) {
        int itemWidthSpec = getItemWidthSpec();
        int childHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
          View child = getChildAt(i);
          // Every row is forced to exactly childrenMinHeight, so 3 rows of 200 px plus 10 px top
          // and bottom padding give a height of 620.
          child.measure(itemWidthSpec, MeasureSpec.makeMeasureSpec(childrenMinHeight, MeasureSpec.EXACTLY));
          childHeight += child.getMeasuredHeight();
        }
        int newHeight = childHeight + (getPaddingTop() + getPaddingBottom());
        setMeasuredDimension(getMeasuredWidth(), newHeight);
      } else if (measureMode == 2) {
        int heightAvailable = getHeightAvailableForChildren(getItemWidthSpec());

        // Approximate number of rows that fit, assuming each row is childrenMinHeight tall.
        int numShowable = Math.min(getChildEndIndex() - getChildStartIndex(), (heightAvailable / childrenMinHeight));

        // Only proceed with height expansion/reduction if at least one row would be shown.
        if (numShowable != 0) {
          // Example: 1000 px available, childrenMinHeight 300, five children: numShowable is
          // min(5, 3) = 3 and each row becomes 333 px; the leftover 1 px stays unused and children
          // 3 and 4 are set to GONE.
          int heightPerChild = heightAvailable / numShowable;
          int i;
          int childStart = getChildStartIndex();
          int numFilledViews = Math.min(numShowable + childStart, getChildEndIndex());
          for (i = childStart; i < numFilledViews; i++) {
            View child = getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            params.height = heightPerChild;
            child.setLayoutParams(params);
            // The rows were already measured with their old height in this pass, so requestLayout
            // makes the new height apply in the next pass.
            child.requestLayout();
          }
          for (i = numFilledViews; i < getChildEndIndex(); i++) {
            getChildAt(i).setVisibility(View.GONE);
          }
        }
      }
    }
  }

  public final void recycleAllViews() {
    int i;
    // Walking from the last index down keeps the indices still to be visited valid as views are
    // removed; only DataView children whose data holds a view resource id go to the pool, and any
    // other child is just removed.
    for (i = getChildCount() - 1; i >= 0; i--) {
      View child = getChildAt(i);
      removeViewAt(i);
      if (child instanceof DataView) {
        Data data = ((DataView) child).getData();
        if (data != null) {
          int layoutResId;
          if (data.containsKey(BindAdapter.DK_VIEW_RES_ID)) {
            layoutResId = data.get(BindAdapter.DK_VIEW_RES_ID);
            recycledViewPool.putRecycledView(new BindViewHolder(child, layoutResId));
          }
        }
      }
    }
  }

  /**
   * Changing the adapter does not refill the rows; call clearAndFill for that.
   */
  public final void setAdapter(RecyclerViewAdapter newAdapter) {
    RecyclerViewAdapter oldAdapter = adapter;
    if (oldAdapter != null && shouldRegisterDataObserver()) {
      oldAdapter.unregisterAdapterDataObserver(adapterDataObserver);
    }
    adapter = newAdapter;
    if (newAdapter != null && shouldRegisterDataObserver()) {
      newAdapter.registerAdapterDataObserver(adapterDataObserver);
    }
  }
}
