package com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Recycler;
import android.support.v7.widget.RecyclerView$State;
import android.util.AttributeSet;
import android.view.View;

import com.google.common.base.Supplier;


public final class DelegatingLinearLayoutManager extends LinearLayoutManager {
  /** Makes the children's layout params; null keeps the linear layout's own. */
  public LayoutParamsSupplier layoutParamsSupplier;
  public int extraSpaceOverride;
  /** Sizes each child as it is added; null leaves the children as they are. */
  public ChildrenLayoutDelegate childrenLayoutDelegate;
  /** Whether the list scrolls horizontally; null (or a null answer) as a linear layout does. */
  public Supplier<Boolean> horizontalScrollingEnabledSupplier;
  /** Whether the list scrolls vertically; null (or a null answer) as a linear layout does. */
  public Supplier<Boolean> verticalScrollingEnabledSupplier;

  public DelegatingLinearLayoutManager(int direction) {
    super(null, direction, false);
    // -1 means no override; any negative value makes a defer to super.
    extraSpaceOverride = -1;
  }

  public DelegatingLinearLayoutManager(Context context) {
    this(context, VERTICAL, false);
  }

  public DelegatingLinearLayoutManager(Context context, int orientation) {
    this(context, orientation, false);
  }

  public DelegatingLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
    extraSpaceOverride = -1;
  }

  /** The extra layout room: the override when set (zero included), else the list's own. */
  @Override protected final int getExtraLayoutSpace(RecyclerView$State state) {
    // Zero is a real override and is returned as is.
    return extraSpaceOverride < 0
        ? super.getExtraLayoutSpace(state) : extraSpaceOverride;
  }

  // Intentionally a no-op.
  public final void aX(int position) {
  }

  @Override public final boolean canScrollHorizontally() {
    Boolean enabled =
        horizontalScrollingEnabledSupplier == null ? null : horizontalScrollingEnabledSupplier.get();
    return enabled != null ? enabled && super.canScrollHorizontally() : super.canScrollHorizontally();
  }

  @Override public final boolean canScrollVertically() {
    Boolean enabled =
        verticalScrollingEnabledSupplier == null ? null : verticalScrollingEnabledSupplier.get();
    return enabled != null ? enabled && super.canScrollVertically() : super.canScrollVertically();
  }

  @Override public final void addView(View child, int index) {
    // The delegate runs before super, so it sizes the child before the list measures it.
    if (childrenLayoutDelegate != null) {
      childrenLayoutDelegate.updateChildLayoutParams(this, child);
    }
    super.addView(child, index);
  }

  @Override
  public void onLayoutChildren(RecyclerView$Recycler recycler, RecyclerView$State state) {
    super.onLayoutChildren(recycler, state);
    if (childrenLayoutDelegate != null) {
      childrenLayoutDelegate.updateChildrenLayout(this, 0, getChildCount());
    }
  }

  @Override public final RecyclerView.LayoutParams generateDefaultLayoutParams() {
    // A supplier makes both kinds of layout params.
    if (layoutParamsSupplier != null) {
      return layoutParamsSupplier.generateDefaultLayoutParams(this);
    }
    return super.generateDefaultLayoutParams();
  }

  @Override public final RecyclerView.LayoutParams generateLayoutParams(Context ctx, AttributeSet attrs) {
    if (layoutParamsSupplier != null) {
      return layoutParamsSupplier.generateLayoutParams(this, ctx, attrs);
    }
    return super.generateLayoutParams(ctx, attrs);
  }
}
