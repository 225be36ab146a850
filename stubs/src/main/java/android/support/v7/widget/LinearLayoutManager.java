// Stand-in for the support library's LinearLayoutManager: lays the items out one after another
// (vertically or horizontally), only as many as fill the RecyclerView, from an anchor item that
// scrolling moves; gaps at the ends are closed, so content never scrolls past its first or last
// item. A subclass (GridLayoutManager) lays out rows of items instead of single items.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView$LayoutManager
    implements RecyclerView$SmoothScroller$ScrollVectorProvider {
  public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
  public static final int VERTICAL = RecyclerView.VERTICAL;
  public static final int INVALID_OFFSET = Integer.MIN_VALUE;

  int orientation;
  boolean reverseLayout;
  boolean stackFromEnd;
  boolean smoothScrollbarEnabled = true;
  boolean recycleChildrenOnDetach;
  int initialPrefetchItemCount = 2;
  /** The unit (item, or row) at the start of the laid-out views, and its start edge offset. */
  int anchorUnit;
  int anchorOffset;
  int pendingScrollPosition = RecyclerView.NO_POSITION;
  int pendingScrollOffset = INVALID_OFFSET;
  /** Extra room laid out past the end at the last layout (getExtraLayoutSpace's answer). */
  int extraLayoutSpace;

  public LinearLayoutManager(Context context) {
    this(context, VERTICAL, false);
  }

  public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    setOrientation(orientation);
    setReverseLayout(reverseLayout);
  }

  public LinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    this(context, VERTICAL, false);
    if (attrs != null) {
      // Only android:orientation is read here; the library's constructor also takes reverseLayout
      // and stackFromEnd from the attributes.
      String value = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation");
      if ("horizontal".equals(value) || "0".equals(value)) {
        setOrientation(HORIZONTAL);
      }
    }
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new RecyclerView.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  public void setOrientation(int orientation) {
    if (orientation != HORIZONTAL && orientation != VERTICAL) {
      throw new IllegalArgumentException("invalid orientation:" + orientation);
    }
    if (orientation != this.orientation) {
      this.orientation = orientation;
      requestLayout();
    }
  }

  public int getOrientation() {
    return orientation;
  }

  public void setReverseLayout(boolean reverseLayout) {
    if (reverseLayout != this.reverseLayout) {
      this.reverseLayout = reverseLayout;
      requestLayout();
    }
  }

  public boolean getReverseLayout() {
    return reverseLayout;
  }

  public void setStackFromEnd(boolean stackFromEnd) {
    if (stackFromEnd != this.stackFromEnd) {
      this.stackFromEnd = stackFromEnd;
      requestLayout();
    }
  }

  public boolean getStackFromEnd() {
    return stackFromEnd;
  }

  public void setSmoothScrollbarEnabled(boolean enabled) {
    // The flag is stored, but the scroll bar methods below never read it, so they estimate the
    // same way whatever its value, unlike the library.
    smoothScrollbarEnabled = enabled;
  }

  public boolean isSmoothScrollbarEnabled() {
    return smoothScrollbarEnabled;
  }

  public void setInitialPrefetchItemCount(int itemCount) {
    // The count is only stored: this stub does no prefetch, so it has no effect.
    initialPrefetchItemCount = itemCount;
  }

  public int getInitialPrefetchItemCount() {
    return initialPrefetchItemCount;
  }

  public void setRecycleChildrenOnDetach(boolean recycleChildrenOnDetach) {
    this.recycleChildrenOnDetach = recycleChildrenOnDetach;
  }

  public boolean getRecycleChildrenOnDetach() {
    return recycleChildrenOnDetach;
  }

  @Override
  public boolean canScrollHorizontally() {
    return orientation == HORIZONTAL;
  }

  @Override
  public boolean canScrollVertically() {
    return orientation == VERTICAL;
  }

  @Override
  public boolean isAutoMeasureEnabled() {
    return true;
  }

  // Units: an item each here; GridLayoutManager groups items into rows.

  int unitCount() {
    return getItemCount();
  }

  int[] unitPositions(int unit) {
    // Reversal only maps unit 0 to the last item, and layout still starts from anchor unit 0 at
    // the start edge. A reversed list therefore opens on its last item at the start, where the
    // library puts item 0 against the end edge.
    return new int[] {reverseLayout ? getItemCount() - 1 - unit : unit};
  }

  int unitOf(int position) {
    return reverseLayout ? getItemCount() - 1 - position : position;
  }

  /** Lays out one unit with its start at edge (forward) or its end at edge; gives its extent. */
  int layoutUnit(RecyclerView$Recycler recycler, int unit, int edge, boolean forward) {
    View view = recycler.getViewForPosition(unitPositions(unit)[0]);
    if (forward) {
      addView(view);
    } else {
      addView(view, 0);
    }
    measureChildWithMargins(view, 0, 0);
    int size = measurement(view);
    int start = forward ? edge : edge - size;
    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
    if (orientation == VERTICAL) {
      int left = getPaddingLeft();
      int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
      layoutDecoratedWithMargins(view, left, start, left + width, start + size);
    } else {
      int top = getPaddingTop();
      int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
      layoutDecoratedWithMargins(view, start, top, start + size, top + height);
    }
    return size;
  }

  int measurement(View view) {
    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
    return orientation == VERTICAL
        ? getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin
        : getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
  }

  int childStart(View view) {
    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
    return orientation == VERTICAL
        ? getDecoratedTop(view) - lp.topMargin : getDecoratedLeft(view) - lp.leftMargin;
  }

  int childEnd(View view) {
    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
    return orientation == VERTICAL
        ? getDecoratedBottom(view) + lp.bottomMargin : getDecoratedRight(view) + lp.rightMargin;
  }

  int startAfterPadding() {
    return orientation == VERTICAL ? getPaddingTop() : getPaddingLeft();
  }

  int endAfterPadding() {
    return orientation == VERTICAL
        ? getHeight() - getPaddingBottom() : getWidth() - getPaddingRight();
  }

  /** The unit of a laid-out child. */
  int unitOfChild(View child) {
    return unitOf(getPosition(child));
  }

  // Layout.

  /** Lays units out from unit with its start at edge: forward to the end, then back to the start. */
  private void layoutFrom(RecyclerView$Recycler recycler, int unit, int edge) {
    detachAndScrapAttachedViews(recycler);
    int count = unitCount();
    int end = endAfterPadding() + extraLayoutSpace;
    int position = edge;
    for (int k = unit; k < count && (position < end || k == unit); k++) {
      position += layoutUnit(recycler, k, position, true);
    }
    int start = startAfterPadding();
    position = edge;
    for (int k = unit - 1; k >= 0 && position > start; k--) {
      position -= layoutUnit(recycler, k, position, false);
    }
  }

  /** Lays units out with unit's end at edge, back to the start, then forward. */
  private void layoutFromEnd(RecyclerView$Recycler recycler, int unit, int edge) {
    detachAndScrapAttachedViews(recycler);
    int start = startAfterPadding();
    int position = edge;
    for (int k = unit; k >= 0 && (position > start || k == unit); k--) {
      position -= layoutUnit(recycler, k, position, false);
    }
    int count = unitCount();
    int end = endAfterPadding() + extraLayoutSpace;
    position = edge;
    for (int k = unit + 1; k < count && position < end; k++) {
      position += layoutUnit(recycler, k, position, true);
    }
  }

  /**
   * Closes a gap after the last unit or before the first by moving the content; gives the signed
   * shift towards the end.
   */
  private int fixGaps(RecyclerView$Recycler recycler) {
    if (getChildCount() == 0) {
      return 0;
    }
    int shift = 0;
    int count = unitCount();
    View first = getChildAt(0);
    View last = getChildAt(getChildCount() - 1);
    int firstUnit = unitOfChild(first);
    if (unitOfChild(last) == count - 1 && childEnd(last) < endAfterPadding()) {
      int gap = endAfterPadding() - childEnd(last);
      if (firstUnit == 0) {
        gap = Math.min(gap, startAfterPadding() - childStart(first));
      }
      if (gap > 0) {
        layoutFrom(recycler, firstUnit, childStart(first) + gap);
        shift += gap;
      }
    }
    first = getChildAt(0);
    if (unitOfChild(first) == 0 && childStart(first) > startAfterPadding()) {
      int gap = childStart(first) - startAfterPadding();
      layoutFrom(recycler, 0, startAfterPadding());
      shift -= gap;
    }
    return shift;
  }

  private void saveAnchor() {
    int start = startAfterPadding();
    for (int i = 0, n = getChildCount(); i < n; i++) {
      View child = getChildAt(i);
      // A child whose item is gone (no adapter position) is no anchor.
      if (getPosition(child) == RecyclerView.NO_POSITION) {
        continue;
      }
      if (childEnd(child) > start || i == n - 1) {
        anchorUnit = unitOfChild(child);
        anchorOffset = childStart(child) - start;
        return;
      }
    }
  }

  /**
   * The extra room, in pixels, to lay out items in past the end of the list (items about to show);
   * none by default.
   */
  protected int getExtraLayoutSpace(RecyclerView$State state) {
    // The library's default gives a screen's worth of extra space while a smooth scroll has a
    // target position; this stub always gives 0.
    return 0;
  }

  @Override
  public void onLayoutChildren(RecyclerView$Recycler recycler, RecyclerView$State state) {
    extraLayoutSpace = Math.max(0, getExtraLayoutSpace(state));
    int count = unitCount();
    if (state.getItemCount() == 0 || count == 0) {
      removeAndRecycleAllViews(recycler);
      anchorUnit = 0;
      anchorOffset = 0;
      return;
    }
    int start = startAfterPadding();
    if (pendingScrollPosition != RecyclerView.NO_POSITION) {
      int target = unitOf(Math.max(0, Math.min(pendingScrollPosition, getItemCount() - 1)));
      if (pendingScrollOffset != INVALID_OFFSET) {
        layoutFrom(recycler, target, start + pendingScrollOffset);
      } else {
        View shown = findViewByPosition(pendingScrollPosition);
        if (shown != null && childStart(shown) >= start && childEnd(shown) <= endAfterPadding()) {
          layoutFrom(recycler, Math.min(anchorUnit, count - 1), start + anchorOffset);
        } else if (getChildCount() > 0 && target > unitOfChild(getChildAt(getChildCount() - 1))) {
          layoutFromEnd(recycler, target, endAfterPadding());
        } else {
          layoutFrom(recycler, target, start);
        }
      }
      if (!state.isMeasuring()) {
        pendingScrollPosition = RecyclerView.NO_POSITION;
        pendingScrollOffset = INVALID_OFFSET;
      }
    } else if (getChildCount() == 0 && stackFromEnd) {
      layoutFromEnd(recycler, count - 1, endAfterPadding());
    } else {
      layoutFrom(recycler, Math.min(anchorUnit, count - 1), start + anchorOffset);
    }
    fixGaps(recycler);
    if (!state.isMeasuring()) {
      saveAnchor();
    }
  }

  private int scrollBy(int delta, RecyclerView$Recycler recycler, RecyclerView$State state) {
    if (getChildCount() == 0 || delta == 0) {
      return 0;
    }
    View first = getChildAt(0);
    layoutFrom(recycler, unitOfChild(first), childStart(first) - delta);
    int shift = fixGaps(recycler);
    saveAnchor();
    return delta + shift;
  }

  @Override
  public int scrollVerticallyBy(int dy, RecyclerView$Recycler recycler, RecyclerView$State state) {
    return orientation == HORIZONTAL ? 0 : scrollBy(dy, recycler, state);
  }

  @Override
  public int scrollHorizontallyBy(int dx, RecyclerView$Recycler recycler, RecyclerView$State state) {
    return orientation == VERTICAL ? 0 : scrollBy(dx, recycler, state);
  }

  @Override
  public void scrollToPosition(int position) {
    pendingScrollPosition = position;
    pendingScrollOffset = INVALID_OFFSET;
    requestLayout();
  }

  public void scrollToPositionWithOffset(int position, int offset) {
    pendingScrollPosition = position;
    pendingScrollOffset = offset;
    requestLayout();
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView$State state, int position) {
    LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext());
    scroller.setTargetPosition(position);
    startSmoothScroll(scroller);
  }

  @Override
  public PointF computeScrollVectorForPosition(int targetPosition) {
    if (getChildCount() == 0) {
      return null;
    }
    int firstChildPos = getPosition(getChildAt(0));
    int direction = targetPosition < firstChildPos != reverseLayout ? -1 : 1;
    return orientation == HORIZONTAL ? new PointF(direction, 0) : new PointF(0, direction);
  }

  @Override
  public void onDetachedFromWindow(RecyclerView view, RecyclerView$Recycler recycler) {
    if (recycleChildrenOnDetach) {
      removeAndRecycleAllViews(recycler);
      recycler.clear();
    }
  }

  // Scroll bar values, estimated from the average size of the laid-out units.

  private int scrollExtent() {
    return Math.max(0, endAfterPadding() - startAfterPadding());
  }

  private int scrollRange() {
    int n = getChildCount();
    if (n == 0) {
      return 0;
    }
    View first = getChildAt(0);
    View last = getChildAt(n - 1);
    int laidUnits = unitOfChild(last) - unitOfChild(first) + 1;
    float unitSize = (float) (childEnd(last) - childStart(first)) / Math.max(1, laidUnits);
    return Math.round(unitSize * unitCount());
  }

  private int scrollOffset() {
    int n = getChildCount();
    if (n == 0) {
      return 0;
    }
    View first = getChildAt(0);
    View last = getChildAt(n - 1);
    if (unitOfChild(last) == unitCount() - 1 && childEnd(last) <= endAfterPadding()
        && !(unitOfChild(first) == 0 && childStart(first) >= startAfterPadding())) {
      return Math.max(0, scrollRange() - scrollExtent());
    }
    int laidUnits = unitOfChild(last) - unitOfChild(first) + 1;
    float unitSize = (float) (childEnd(last) - childStart(first)) / Math.max(1, laidUnits);
    return Math.max(0, Math.round(unitOfChild(first) * unitSize + startAfterPadding() - childStart(first)));
  }

  @Override
  public int computeVerticalScrollOffset(RecyclerView$State state) {
    return scrollOffset();
  }

  @Override
  public int computeVerticalScrollExtent(RecyclerView$State state) {
    return getChildCount() == 0 ? 0 : scrollExtent();
  }

  @Override
  public int computeVerticalScrollRange(RecyclerView$State state) {
    return scrollRange();
  }

  @Override
  public int computeHorizontalScrollOffset(RecyclerView$State state) {
    return scrollOffset();
  }

  @Override
  public int computeHorizontalScrollExtent(RecyclerView$State state) {
    return getChildCount() == 0 ? 0 : scrollExtent();
  }

  @Override
  public int computeHorizontalScrollRange(RecyclerView$State state) {
    return scrollRange();
  }

  // Visible items.

  private int findVisible(boolean completely, boolean first) {
    int start = startAfterPadding();
    int end = endAfterPadding();
    int result = RecyclerView.NO_POSITION;
    for (int i = 0, n = getChildCount(); i < n; i++) {
      View child = getChildAt(i);
      int childStart = childStart(child);
      int childEnd = childEnd(child);
      boolean visible = completely
          ? childStart >= start && childEnd <= end
          : childStart < end && childEnd > start;
      if (visible) {
        int position = getPosition(child);
        if (result == RecyclerView.NO_POSITION || (first ? position < result : position > result)) {
          result = position;
        }
      }
    }
    return result;
  }

  public int findFirstVisibleItemPosition() {
    return findVisible(false, true);
  }

  public int findFirstCompletelyVisibleItemPosition() {
    return findVisible(true, true);
  }

  public int findLastVisibleItemPosition() {
    return findVisible(false, false);
  }

  public int findLastCompletelyVisibleItemPosition() {
    return findVisible(true, false);
  }

  /** The shrinker's name for findFirstVisibleItemPosition. */
  public int L() {
    return findFirstVisibleItemPosition();
  }

  /** The shrinker's name for findLastVisibleItemPosition. */
  public int M() {
    return findLastVisibleItemPosition();
  }

  // Saved state: the anchor item and its offset.

  @Override
  public Parcelable onSaveInstanceState() {
    // The state is a Bundle here, where the library saves its own LinearLayoutManager.SavedState;
    // each restores only its own kind.
    Bundle state = new Bundle();
    if (getChildCount() > 0) {
      state.putInt("anchorPosition", getPosition(getChildAt(0)));
      state.putInt("anchorOffset", childStart(getChildAt(0)) - startAfterPadding());
    } else {
      state.putInt("anchorPosition", RecyclerView.NO_POSITION);
    }
    return state;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    if (state instanceof Bundle) {
      int position = ((Bundle) state).getInt("anchorPosition", RecyclerView.NO_POSITION);
      if (position != RecyclerView.NO_POSITION) {
        scrollToPositionWithOffset(position, ((Bundle) state).getInt("anchorOffset"));
      }
    }
  }
}
