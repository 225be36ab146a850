/*
 * Shows a horizontal row of stock summaries taken from bound Data and fits as many of them as the
 * width allows. updateBoundData turns the summary list into a DataList for a FlowDataAdapter and
 * refills the row. onMeasure measures once to learn sizes, caps each fitting child at
 * stock_ticker_max_width, hides the rest and then measures again.
 */
package com.google.apps.dots.android.modules.widgets.stockticker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Bound;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataNames.Key;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.FlowDataAdapter;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.android.libraries.bind.view.BindViewPool;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.widgets.bound.HorizontalStaticListView;

import java.util.List;

public final class StockTickerViewGroup extends HorizontalStaticListView implements Bound {
  private static final Key<List> DK_STOCK_SUMMARIES = new Key<>(
      R.id.StockTicker_listings);

  private final int childrenMaxWidth;
  private final RecyclerViewAdapter adapter;

  public StockTickerViewGroup(Context context) {
    this(context, null);
  }

  public StockTickerViewGroup(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public StockTickerViewGroup(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    adapter = new FlowDataAdapter();
    adapter.setSupportsErrorView();
    adapter.setSupportsEmptyView();
    adapter.setSupportsLoadingView();

    // Uses the hosting activity's shared view pool when one is found, otherwise a pool of its own.
    NSActivity activity = NSActivity.getNSActivityFromView(this);

    if (activity != null) {
      recycledViewPool = activity.viewPool();
    } else {
      recycledViewPool = new BindViewPool();
    }

    super.adapter = adapter;

    childrenMaxWidth = getContext().getResources()
        .getDimensionPixelSize(R.dimen.stock_ticker_max_width);
  }

  @Override
  protected final void onAttachedToWindow() {
    // Restore the adapter before the parent class handles attachment.
    super.adapter = adapter;
    super.onAttachedToWindow();
  }

  /** Shows every child again (a narrower pass may have hidden some). */
  private void ensureAllChildrenVisible() {
    for (int i = 0; i < getChildCount(); i++) {
      getChildAt(i).setVisibility(View.VISIBLE);
    }
  }

  /** The measured width inside the view's paddings. */
  private int getWidthAvailableForChildren() {
    return getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
  }

  /** Hides the children from the given index on (those that do not fit). */
  private void hideRemainingChildren(int firstHiddenIndex) {
    for (int i = firstHiddenIndex; i < getChildCount(); i++) {
      getChildAt(i).setVisibility(View.GONE);
    }
  }

  /**
   * Update how many children can be shown, based on the max width.
   */
  @Override
  protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // Children hidden by an earlier pass are shown first, so a wider layout can bring them back
    // and the first measure sees all of them.
    ensureAllChildrenVisible();
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    if (getChildCount() > 0) {
      // Counts the whole slots of the max width that fit. With 1000 px available and a 300 px max
      // this gives 3, so with 5 children 3 stay visible. childrenMaxWidth must be nonzero, or this
      // divides by zero.
      int childWidth = getWidthAvailableForChildren() / childrenMaxWidth;
      int visibleChildren = Math.min(getChildCount(), childWidth);

      // If not even one slot fits, nothing is remeasured or hidden and all children stay visible.
      if (visibleChildren != 0) {
        visibleChildren = Math.min(visibleChildren, getChildCount());
        int childWidthSpec = MeasureSpec.makeMeasureSpec(childrenMaxWidth, MeasureSpec.AT_MOST);

        for (int i = 0; i < visibleChildren; i++) {
          View current = getChildAt(i);
          // The height is pinned to what the first measure gave, while AT_MOST only caps the
          // width.
          int childHeightSpec = MeasureSpec
              .makeMeasureSpec(current.getMeasuredHeight(), MeasureSpec.EXACTLY);
          current.measure(childWidthSpec, childHeightSpec);
        }

        hideRemainingChildren(visibleChildren);
      }
    }

    // Measures again so the parent works from the changed visibilities and child sizes.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public final void updateBoundData(Data data) {
    // With no data, or without the summaries key, the row's views are recycled and nothing is
    // refilled.
    if (data != null && data.containsKey(DK_STOCK_SUMMARIES)) {
      List stockSummaries = data.get(DK_STOCK_SUMMARIES, getContext());
      DataList dataList = new DataList(R.id.StockTicker_primaryKey, stockSummaries);
      adapter.setDataList(dataList);

      // The adapter always gets the new list, but children are rebuilt here only while the view is
      // visible.
      if (getVisibility() == View.VISIBLE) {
        clearAndFill();
      }
    } else {
      recycleAllViews();
    }
  }
}
