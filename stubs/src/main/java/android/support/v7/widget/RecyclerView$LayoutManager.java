// Stand-in for the support library's RecyclerView.LayoutManager under the flattened name part of
// the program uses: measures and places the item views of its RecyclerView and scrolls them.
// Each overridable step comes in two forms, one taking the flattened Recycler and State and one
// taking the nested RecyclerView.Recycler and RecyclerView.State; the RecyclerView calls the
// nested form, which by default hands on to the flattened one, so a subclass may override either.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

public abstract class RecyclerView$LayoutManager {
  RecyclerView recyclerView;
  RecyclerView$SmoothScroller smoothScroller;
  /**
   * Auto-measure starts on here; in the support library the base LayoutManager starts with it off
   * and subclasses such as LinearLayoutManager turn it on.
   */
  private boolean autoMeasure = true;
  private boolean itemPrefetchEnabled = true;
  int widthSpecSize;
  int heightSpecSize;
  /** The spec modes the list is measured with (an axis it can't scroll keeps an UNSPECIFIED one). */
  int widthSpecMode = View.MeasureSpec.EXACTLY;
  int heightSpecMode = View.MeasureSpec.EXACTLY;
  boolean measuring;

  public RecyclerView$LayoutManager() {}

  public abstract RecyclerView.LayoutParams generateDefaultLayoutParams();

  public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
    if (lp instanceof RecyclerView.LayoutParams) {
      return new RecyclerView.LayoutParams((RecyclerView.LayoutParams) lp);
    } else if (lp instanceof ViewGroup.MarginLayoutParams) {
      return new RecyclerView.LayoutParams((ViewGroup.MarginLayoutParams) lp);
    }
    return new RecyclerView.LayoutParams(lp);
  }

  public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
    return new RecyclerView.LayoutParams(c, attrs);
  }

  public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
    return lp != null;
  }

  // The steps a layout manager overrides, in the flattened form.

  public void onLayoutChildren(RecyclerView$Recycler recycler, RecyclerView$State state) {}

  public void onLayoutCompleted(RecyclerView$State state) {}

  public int scrollVerticallyBy(int dy, RecyclerView$Recycler recycler, RecyclerView$State state) {
    return 0;
  }

  public int scrollHorizontallyBy(int dx, RecyclerView$Recycler recycler, RecyclerView$State state) {
    return 0;
  }

  public int computeVerticalScrollOffset(RecyclerView$State state) {
    return 0;
  }

  public int computeVerticalScrollExtent(RecyclerView$State state) {
    return 0;
  }

  public int computeVerticalScrollRange(RecyclerView$State state) {
    return 0;
  }

  public int computeHorizontalScrollOffset(RecyclerView$State state) {
    return 0;
  }

  public int computeHorizontalScrollExtent(RecyclerView$State state) {
    return 0;
  }

  public int computeHorizontalScrollRange(RecyclerView$State state) {
    return 0;
  }

  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView$State state, int position) {
    // Jumps to the position at once here; the support library's default does not scroll and only
    // logs that a subclass must override it.
    scrollToPosition(position);
  }

  public void onMeasure(RecyclerView$Recycler recycler, RecyclerView$State state, int widthSpec,
      int heightSpec) {
    recyclerView.defaultOnMeasure(widthSpec, heightSpec);
  }

  public int getRowCountForAccessibility(RecyclerView$Recycler recycler, RecyclerView$State state) {
    // With no RecyclerView set this throws NullPointerException in a vertically scrolling manager,
    // where the support library returns 1; the column count below does the same for horizontal
    // scrolling.
    return canScrollVertically() && recyclerView.adapter != null ? recyclerView.adapter.getItemCount() : 1;
  }

  public int getColumnCountForAccessibility(RecyclerView$Recycler recycler, RecyclerView$State state) {
    return canScrollHorizontally() && recyclerView.adapter != null ? recyclerView.adapter.getItemCount() : 1;
  }

  public void onInitializeAccessibilityEvent(RecyclerView$Recycler recycler, RecyclerView$State state,
      AccessibilityEvent event) {
    if (recyclerView != null) {
      event.setScrollable(recyclerView.canScrollVertically(1) || recyclerView.canScrollVertically(-1)
          || recyclerView.canScrollHorizontally(-1) || recyclerView.canScrollHorizontally(1));
      if (recyclerView.adapter != null) {
        event.setItemCount(recyclerView.adapter.getItemCount());
      }
    }
  }

  public void onDetachedFromWindow(RecyclerView view, RecyclerView$Recycler recycler) {}

  // The same steps in the nested form, which the RecyclerView calls.

  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    onLayoutChildren((RecyclerView$Recycler) recycler, (RecyclerView$State) state);
  }

  public void onLayoutCompleted(RecyclerView.State state) {
    onLayoutCompleted((RecyclerView$State) state);
  }

  public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
    return scrollVerticallyBy(dy, (RecyclerView$Recycler) recycler, (RecyclerView$State) state);
  }

  public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
    return scrollHorizontallyBy(dx, (RecyclerView$Recycler) recycler, (RecyclerView$State) state);
  }

  public int computeVerticalScrollOffset(RecyclerView.State state) {
    return computeVerticalScrollOffset((RecyclerView$State) state);
  }

  public int computeVerticalScrollExtent(RecyclerView.State state) {
    return computeVerticalScrollExtent((RecyclerView$State) state);
  }

  public int computeVerticalScrollRange(RecyclerView.State state) {
    return computeVerticalScrollRange((RecyclerView$State) state);
  }

  public int computeHorizontalScrollOffset(RecyclerView.State state) {
    return computeHorizontalScrollOffset((RecyclerView$State) state);
  }

  public int computeHorizontalScrollExtent(RecyclerView.State state) {
    return computeHorizontalScrollExtent((RecyclerView$State) state);
  }

  public int computeHorizontalScrollRange(RecyclerView.State state) {
    return computeHorizontalScrollRange((RecyclerView$State) state);
  }

  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
    smoothScrollToPosition(recyclerView, (RecyclerView$State) state, position);
  }

  public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec,
      int heightSpec) {
    onMeasure((RecyclerView$Recycler) recycler, (RecyclerView$State) state, widthSpec, heightSpec);
  }

  public int getRowCountForAccessibility(RecyclerView.Recycler recycler, RecyclerView.State state) {
    return getRowCountForAccessibility((RecyclerView$Recycler) recycler, (RecyclerView$State) state);
  }

  public int getColumnCountForAccessibility(RecyclerView.Recycler recycler, RecyclerView.State state) {
    return getColumnCountForAccessibility((RecyclerView$Recycler) recycler, (RecyclerView$State) state);
  }

  public void onInitializeAccessibilityEvent(RecyclerView.Recycler recycler, RecyclerView.State state,
      AccessibilityEvent event) {
    onInitializeAccessibilityEvent((RecyclerView$Recycler) recycler, (RecyclerView$State) state, event);
  }

  public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
    onDetachedFromWindow(view, (RecyclerView$Recycler) recycler);
  }

  // Settings and queries.

  public boolean canScrollVertically() {
    return false;
  }

  public boolean canScrollHorizontally() {
    return false;
  }

  public boolean supportsPredictiveItemAnimations() {
    return false;
  }

  public boolean isAutoMeasureEnabled() {
    return autoMeasure;
  }

  public void setAutoMeasureEnabled(boolean enabled) {
    autoMeasure = enabled;
  }

  public final void setItemPrefetchEnabled(boolean enabled) {
    itemPrefetchEnabled = enabled;
  }

  public final boolean isItemPrefetchEnabled() {
    return itemPrefetchEnabled;
  }

  public void scrollToPosition(int position) {}

  public void startSmoothScroll(RecyclerView$SmoothScroller scroller) {
    if (smoothScroller != null && smoothScroller != scroller && smoothScroller.isRunning()) {
      smoothScroller.stop();
    }
    smoothScroller = scroller;
    scroller.start(recyclerView, this);
  }

  public boolean isSmoothScrolling() {
    return smoothScroller != null && smoothScroller.isRunning();
  }

  public void onAttachedToWindow(RecyclerView view) {}

  public void onAdapterChanged(RecyclerView$Adapter oldAdapter, RecyclerView$Adapter newAdapter) {}

  public void onItemsChanged(RecyclerView recyclerView) {}

  public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {}

  public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {}

  public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {}

  public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {}

  public Parcelable onSaveInstanceState() {
    return null;
  }

  public void onRestoreInstanceState(Parcelable state) {}

  public void requestLayout() {
    if (recyclerView != null) {
      recyclerView.requestLayout();
    }
  }

  public boolean isAttachedToWindow() {
    return recyclerView != null && recyclerView.isAttachedToWindow();
  }

  public int getWidth() {
    return measuring ? widthSpecSize : recyclerView == null ? 0 : recyclerView.getWidth();
  }

  public int getHeight() {
    return measuring ? heightSpecSize : recyclerView == null ? 0 : recyclerView.getHeight();
  }

  public int getPaddingLeft() {
    return recyclerView == null ? 0 : recyclerView.getPaddingLeft();
  }

  public int getPaddingTop() {
    return recyclerView == null ? 0 : recyclerView.getPaddingTop();
  }

  public int getPaddingRight() {
    return recyclerView == null ? 0 : recyclerView.getPaddingRight();
  }

  public int getPaddingBottom() {
    return recyclerView == null ? 0 : recyclerView.getPaddingBottom();
  }

  public int getPaddingStart() {
    return recyclerView == null ? 0 : recyclerView.getPaddingStart();
  }

  public int getPaddingEnd() {
    return recyclerView == null ? 0 : recyclerView.getPaddingEnd();
  }

  public boolean getClipToPadding() {
    return recyclerView != null && recyclerView.getClipToPadding();
  }

  public int getLayoutDirection() {
    return recyclerView == null ? View.LAYOUT_DIRECTION_LTR : recyclerView.getLayoutDirection();
  }

  public boolean isLayoutRTL() {
    return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
  }

  public int getItemCount() {
    return recyclerView == null || recyclerView.adapter == null ? 0 : recyclerView.adapter.getItemCount();
  }

  public int getItemViewType(View view) {
    return RecyclerView.getChildViewHolderInt(view).getItemViewType();
  }

  public View getFocusedChild() {
    return recyclerView == null ? null : recyclerView.getFocusedChild();
  }

  public int getMinimumWidth() {
    return recyclerView == null ? 0 : recyclerView.getMinimumWidth();
  }

  public int getMinimumHeight() {
    return recyclerView == null ? 0 : recyclerView.getMinimumHeight();
  }

  public void setMeasuredDimension(int widthSize, int heightSize) {
    recyclerView.setMeasuredDimensionInt(widthSize, heightSize);
  }

  public void setMeasuredDimension(Rect childrenBounds, int widthSpec, int heightSpec) {
    int usedWidth = childrenBounds.width() + getPaddingLeft() + getPaddingRight();
    int usedHeight = childrenBounds.height() + getPaddingTop() + getPaddingBottom();
    setMeasuredDimension(chooseSize(widthSpec, usedWidth, getMinimumWidth()),
        chooseSize(heightSpec, usedHeight, getMinimumHeight()));
  }

  public static int chooseSize(int spec, int desired, int min) {
    int mode = View.MeasureSpec.getMode(spec);
    int size = View.MeasureSpec.getSize(spec);
    switch (mode) {
      case View.MeasureSpec.EXACTLY:
        return size;
      case View.MeasureSpec.AT_MOST:
        return Math.min(size, Math.max(desired, min));
      default:
        return Math.max(desired, min);
    }
  }

  // Children.

  public int getChildCount() {
    return recyclerView == null ? 0 : recyclerView.getChildCount();
  }

  public View getChildAt(int index) {
    return recyclerView == null ? null : recyclerView.getChildAt(index);
  }

  public int getPosition(View view) {
    return ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
  }

  public View findViewByPosition(int position) {
    for (int i = 0, n = getChildCount(); i < n; i++) {
      View child = getChildAt(i);
      RecyclerView$ViewHolder holder = RecyclerView.getChildViewHolderInt(child);
      // Every child with a matching layout position counts here, removed items included; the
      // support library skips removed holders outside pre-layout and holders it ignores.
      if (holder != null && holder.getLayoutPosition() == position) {
        return child;
      }
    }
    return null;
  }

  public View findContainingItemView(View view) {
    return recyclerView == null ? null : recyclerView.findContainingItemView(view);
  }

  public void addView(View child) {
    addView(child, -1);
  }

  public void addView(View child, int index) {
    recyclerView.addItemView(child, index);
  }

  public void addDisappearingView(View child) {
    // Added as an ordinary child here; the support library adds it through a path that records the
    // view as disappearing.
    addView(child);
  }

  public void removeView(View child) {
    recyclerView.removeItemView(child);
  }

  public void removeViewAt(int index) {
    View child = getChildAt(index);
    if (child != null) {
      removeView(child);
    }
  }

  public void removeAllViews() {
    for (int i = getChildCount() - 1; i >= 0; i--) {
      removeViewAt(i);
    }
  }

  public void removeAndRecycleView(View child, RecyclerView$Recycler recycler) {
    removeView(child);
    recycler.recycleView(child);
  }

  public void removeAndRecycleViewAt(int index, RecyclerView$Recycler recycler) {
    View view = getChildAt(index);
    removeViewAt(index);
    recycler.recycleView(view);
  }

  public void removeAndRecycleAllViews(RecyclerView$Recycler recycler) {
    for (int i = getChildCount() - 1; i >= 0; i--) {
      removeAndRecycleViewAt(i, recycler);
    }
  }

  public void detachAndScrapAttachedViews(RecyclerView$Recycler recycler) {
    for (int i = getChildCount() - 1; i >= 0; i--) {
      // Every child is detached and scrapped here; the support library instead removes and
      // recycles a holder that is invalid, not removed and whose adapter has no stable IDs.
      detachAndScrapView(getChildAt(i), recycler);
    }
  }

  public void detachAndScrapView(View child, RecyclerView$Recycler recycler) {
    recyclerView.detachItemView(child);
    recycler.scrapView(child);
  }

  public void offsetChildrenVertical(int dy) {
    for (int i = getChildCount() - 1; i >= 0; i--) {
      getChildAt(i).offsetTopAndBottom(dy);
    }
  }

  public void offsetChildrenHorizontal(int dx) {
    for (int i = getChildCount() - 1; i >= 0; i--) {
      getChildAt(i).offsetLeftAndRight(dx);
    }
  }

  // Measuring and placing children, with their decoration insets.

  public void calculateItemDecorationsForChild(View child, Rect outRect) {
    // Throws NullPointerException when no RecyclerView is set; the support library sets the rect
    // to zero in that case.
    outRect.set(recyclerView.getItemDecorInsetsForChild(child));
  }

  public void measureChild(View child, int widthUsed, int heightUsed) {
    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
    Rect insets = recyclerView.getItemDecorInsetsForChild(child);
    widthUsed += insets.left + insets.right;
    heightUsed += insets.top + insets.bottom;
    int widthSpec = getChildMeasureSpec(getWidth(), measuring ? widthSpecMode : View.MeasureSpec.EXACTLY,
        getPaddingLeft() + getPaddingRight() + widthUsed, lp.width, canScrollHorizontally());
    int heightSpec = getChildMeasureSpec(getHeight(), measuring ? heightSpecMode : View.MeasureSpec.EXACTLY,
        getPaddingTop() + getPaddingBottom() + heightUsed, lp.height, canScrollVertically());
    // The child is measured on each call here; the support library skips the measure when the
    // child needs no layout and its cached measurement still fits the new specs.
    child.measure(widthSpec, heightSpec);
  }

  public void measureChildWithMargins(View child, int widthUsed, int heightUsed) {
    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
    Rect insets = recyclerView.getItemDecorInsetsForChild(child);
    widthUsed += insets.left + insets.right;
    heightUsed += insets.top + insets.bottom;
    int widthSpec = getChildMeasureSpec(getWidth(), measuring ? widthSpecMode : View.MeasureSpec.EXACTLY,
        getPaddingLeft() + getPaddingRight() + lp.leftMargin + lp.rightMargin + widthUsed,
        lp.width, canScrollHorizontally());
    int heightSpec = getChildMeasureSpec(getHeight(), measuring ? heightSpecMode : View.MeasureSpec.EXACTLY,
        getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin + heightUsed,
        lp.height, canScrollVertically());
    child.measure(widthSpec, heightSpec);
  }

  /** The measure spec of a child: scrollable directions let children be as big as they like. */
  public static int getChildMeasureSpec(int parentSize, int parentMode, int padding,
      int childDimension, boolean canScroll) {
    int size = Math.max(0, parentSize - padding);
    int resultSize = 0;
    int resultMode = 0;
    if (canScroll) {
      if (childDimension >= 0) {
        resultSize = childDimension;
        resultMode = View.MeasureSpec.EXACTLY;
      } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
        // For MATCH_PARENT under an UNSPECIFIED parent this keeps the padded parent size, e.g.
        // parent 500 with padding 20 gives UNSPECIFIED 480, where the support library gives
        // UNSPECIFIED 0.
        resultSize = size;
        resultMode = parentMode == View.MeasureSpec.UNSPECIFIED ? View.MeasureSpec.UNSPECIFIED : parentMode;
      } else {
        resultSize = 0;
        resultMode = View.MeasureSpec.UNSPECIFIED;
      }
    } else {
      if (childDimension >= 0) {
        resultSize = childDimension;
        resultMode = View.MeasureSpec.EXACTLY;
      } else if (childDimension == ViewGroup.LayoutParams.MATCH_PARENT) {
        resultSize = size;
        resultMode = parentMode;
      } else if (childDimension == ViewGroup.LayoutParams.WRAP_CONTENT) {
        resultSize = size;
        resultMode = parentMode == View.MeasureSpec.EXACTLY || parentMode == View.MeasureSpec.AT_MOST
            ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED;
      }
    }
    return View.MeasureSpec.makeMeasureSpec(resultSize, resultMode);
  }

  public void layoutDecorated(View child, int left, int top, int right, int bottom) {
    Rect insets = ((RecyclerView.LayoutParams) child.getLayoutParams()).decorInsets;
    child.layout(left + insets.left, top + insets.top, right - insets.right, bottom - insets.bottom);
  }

  public void layoutDecoratedWithMargins(View child, int left, int top, int right, int bottom) {
    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
    Rect insets = lp.decorInsets;
    child.layout(left + insets.left + lp.leftMargin, top + insets.top + lp.topMargin,
        right - insets.right - lp.rightMargin, bottom - insets.bottom - lp.bottomMargin);
  }

  public int getDecoratedMeasuredWidth(View child) {
    Rect insets = ((RecyclerView.LayoutParams) child.getLayoutParams()).decorInsets;
    return child.getMeasuredWidth() + insets.left + insets.right;
  }

  public int getDecoratedMeasuredHeight(View child) {
    Rect insets = ((RecyclerView.LayoutParams) child.getLayoutParams()).decorInsets;
    return child.getMeasuredHeight() + insets.top + insets.bottom;
  }

  public int getDecoratedLeft(View child) {
    return child.getLeft() - getLeftDecorationWidth(child);
  }

  public int getDecoratedTop(View child) {
    return child.getTop() - getTopDecorationHeight(child);
  }

  public int getDecoratedRight(View child) {
    return child.getRight() + getRightDecorationWidth(child);
  }

  public int getDecoratedBottom(View child) {
    return child.getBottom() + getBottomDecorationHeight(child);
  }

  public int getLeftDecorationWidth(View child) {
    return ((RecyclerView.LayoutParams) child.getLayoutParams()).decorInsets.left;
  }

  public int getTopDecorationHeight(View child) {
    return ((RecyclerView.LayoutParams) child.getLayoutParams()).decorInsets.top;
  }

  public int getRightDecorationWidth(View child) {
    return ((RecyclerView.LayoutParams) child.getLayoutParams()).decorInsets.right;
  }

  public int getBottomDecorationHeight(View child) {
    return ((RecyclerView.LayoutParams) child.getLayoutParams()).decorInsets.bottom;
  }

  public void getDecoratedBoundsWithMargins(View view, Rect outBounds) {
    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
    Rect insets = lp.decorInsets;
    outBounds.set(view.getLeft() - insets.left - lp.leftMargin,
        view.getTop() - insets.top - lp.topMargin,
        view.getRight() + insets.right + lp.rightMargin,
        view.getBottom() + insets.bottom + lp.bottomMargin);
  }

  // The accessibility description of the list itself (its class, its collection); the default
  // adds nothing, a subclass fills it.
  public void onInitializeAccessibilityNodeInfo(RecyclerView$Recycler recycler,
      RecyclerView$State state,
      androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {}

  // Added here: the accessibility description of one item view (its row and column); the
  // default adds nothing, a subclass fills it.
  public void onInitializeAccessibilityNodeInfoForItem(RecyclerView$Recycler recycler,
      RecyclerView$State state, View host,
      androidx.core.view.accessibility.AccessibilityNodeInfoCompat info) {}
}
