// Stand-in for the support library's GridLayoutManager: lays the items out in rows (columns when
// horizontal) of spanCount spans; each item takes the spans its SpanSizeLookup gives, and a row is
// as tall as its tallest item. Rows scroll like the items of a LinearLayoutManager.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's GridLayoutManager, whose setStackFromEnd throws
 * UnsupportedOperationException, this stub inherits LinearLayoutManager's setter, so stack from
 * end is accepted and used for a first layout.
 */
public class GridLayoutManager extends LinearLayoutManager implements GridLayoutManagerNames {
  public static final int DEFAULT_SPAN_COUNT = -1;

  private int spanCount = DEFAULT_SPAN_COUNT;
  private GridLayoutManager$SpanSizeLookup spanSizeLookup = new DefaultSpanSizeLookup();
  /** The first position of each row, for the current item count. */
  private final List<Integer> rowStarts = new ArrayList<>();
  private int rowsForItemCount = -1;

  public GridLayoutManager(Context context, int spanCount) {
    super(context);
    setSpanCount(spanCount);
  }

  public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
    super(context, orientation, reverseLayout);
    setSpanCount(spanCount);
  }

  public GridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    // The span count is fixed at 1 here; the library reads it from the spanCount attribute.
    setSpanCount(1);
  }

  public void setSpanCount(int spanCount) {
    if (spanCount < 1) {
      throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
    }
    if (spanCount != this.spanCount) {
      this.spanCount = spanCount;
      rowsForItemCount = -1;
      requestLayout();
    }
  }

  public int getSpanCount() {
    return spanCount;
  }

  public void setSpanSizeLookup(GridLayoutManager$SpanSizeLookup spanSizeLookup) {
    this.spanSizeLookup = spanSizeLookup;
    rowsForItemCount = -1;
    requestLayout();
  }

  public GridLayoutManager$SpanSizeLookup getSpanSizeLookup() {
    return spanSizeLookup;
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    // The library returns GridLayoutManager.LayoutParams, which carry span index and size; this
    // stub gives plain RecyclerView.LayoutParams.
    return orientation == HORIZONTAL
        ? new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        : new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public void onItemsChanged(RecyclerView recyclerView) {
    rowsForItemCount = -1;
  }

  @Override
  public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
    rowsForItemCount = -1;
  }

  @Override
  public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
    rowsForItemCount = -1;
  }

  @Override
  public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
    rowsForItemCount = -1;
  }

  private void computeRows() {
    int count = getItemCount();
    if (rowsForItemCount == count) {
      return;
    }
    rowStarts.clear();
    int span = spanCount;
    for (int position = 0; position < count; position++) {
      // A span size outside 1 to spanCount is clamped here, where the library throws
      // IllegalArgumentException for an item that needs more spans than there are.
      int size = Math.min(Math.max(1, spanSizeLookup.getSpanSize(position)), spanCount);
      if (span + size > spanCount) {
        rowStarts.add(position);
        span = 0;
      }
      span += size;
    }
    rowsForItemCount = count;
  }

  @Override
  int unitCount() {
    computeRows();
    return rowStarts.size();
  }

  @Override
  int[] unitPositions(int unit) {
    // Rows keep adapter order even with reverseLayout set, because this override drops
    // LinearLayoutManager's reversed mapping; the library reverses a grid too.
    computeRows();
    int start = rowStarts.get(unit);
    int end = unit + 1 < rowStarts.size() ? rowStarts.get(unit + 1) : getItemCount();
    int[] positions = new int[end - start];
    for (int i = 0; i < positions.length; i++) {
      positions[i] = start + i;
    }
    return positions;
  }

  @Override
  int unitOf(int position) {
    computeRows();
    int low = 0;
    int high = rowStarts.size() - 1;
    while (low < high) {
      int mid = (low + high + 1) >>> 1;
      if (rowStarts.get(mid) <= position) {
        low = mid;
      } else {
        high = mid - 1;
      }
    }
    return low;
  }

  @Override
  int layoutUnit(RecyclerView$Recycler recycler, int unit, int edge, boolean forward) {
    int[] positions = unitPositions(unit);
    boolean vertical = orientation == VERTICAL;
    int total = vertical
        ? getWidth() - getPaddingLeft() - getPaddingRight()
        : getHeight() - getPaddingTop() - getPaddingBottom();
    float spanSize = (float) total / spanCount;
    View[] views = new View[positions.length];
    int[] spanStarts = new int[positions.length];
    int rowSize = 0;
    int span = 0;
    for (int i = 0; i < positions.length; i++) {
      View view = recycler.getViewForPosition(positions[i]);
      views[i] = view;
      if (forward) {
        addView(view);
      } else {
        addView(view, i);
      }
      int size = Math.min(Math.max(1, spanSizeLookup.getSpanSize(positions[i])), spanCount);
      spanStarts[i] = span;
      int cross = Math.round((span + size) * spanSize) - Math.round(span * spanSize);
      span += size;
      RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
      measureItem(view, lp, cross, vertical);
      rowSize = Math.max(rowSize, measurement(view));
    }
    int start = forward ? edge : edge - rowSize;
    for (int i = 0; i < views.length; i++) {
      View view = views[i];
      RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
      int crossStart = Math.round(spanStarts[i] * spanSize);
      if (vertical) {
        int left = getPaddingLeft() + crossStart;
        int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
        layoutDecoratedWithMargins(view, left, start, left + width, start + measurement(view));
      } else {
        int top = getPaddingTop() + crossStart;
        int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
        layoutDecoratedWithMargins(view, start, top, start + measurement(view), top + height);
      }
    }
    return rowSize;
  }

  private void measureItem(View view, RecyclerView.LayoutParams lp, int cross, boolean vertical) {
    android.graphics.Rect insets = recyclerView.getItemDecorInsetsForChild(view);
    int crossUsed = vertical
        ? insets.left + insets.right + lp.leftMargin + lp.rightMargin
        : insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
    int crossSpec = View.MeasureSpec.makeMeasureSpec(Math.max(0, cross - crossUsed),
        View.MeasureSpec.EXACTLY);
    if (vertical) {
      int heightSpec = getChildMeasureSpec(getHeight(), View.MeasureSpec.EXACTLY,
          getPaddingTop() + getPaddingBottom() + insets.top + insets.bottom + lp.topMargin
              + lp.bottomMargin, lp.height, true);
      view.measure(crossSpec, heightSpec);
    } else {
      int widthSpec = getChildMeasureSpec(getWidth(), View.MeasureSpec.EXACTLY,
          getPaddingLeft() + getPaddingRight() + insets.left + insets.right + lp.leftMargin
              + lp.rightMargin, lp.width, true);
      view.measure(widthSpec, crossSpec);
    }
  }
}
