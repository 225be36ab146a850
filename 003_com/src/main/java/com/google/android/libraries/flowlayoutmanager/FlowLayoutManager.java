/*
 * Every layout and every scroll ends in fill, which places items from position 0 onward, keeping
 * one scroll offset in pixels from the top of the content. Each fill rebuilds the attached views,
 * recycles items above the window and stops just below it, then estimates the height of the items
 * it didn't reach. scrollToPosition only records a position; the next fill turns it into an offset
 * and fills again. The scroll range, offset and extent reported to RecyclerView come from the
 * fields the last fill set.
 */
package com.google.android.libraries.flowlayoutmanager;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.play.R;

/**
 * Lays items out in lines, top to bottom, scrolling vertically. An inline item goes on the current
 * line when it fits beside the items already there; an item with flow FLOW_NEW_LINE, or one that
 * doesn't fit, starts a new line, and lineWrap ends the line after its item. Items above the
 * window are measured to place the ones below and then recycled.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
  /** How one item flows. */
  public static class LayoutParams extends RecyclerView.LayoutParams {
    /**
     * Inline items share a line while they fit; FLOW_NEW_LINE breaks before the item, but only
     * when the line already holds something.
     */
    public static final int FLOW_INLINE = 0;
    public static final int FLOW_NEW_LINE = 1;

    public int flow = FLOW_INLINE;
    public boolean lineWrap;
    public int columnSpan = 1;
    public int gridInsetStart;
    public int gridInsetEnd;

    /**
     * Each XML attribute falls back to the field's own default; the TypedArray is recycled once
     * read.
     */
    public LayoutParams(Context context, AttributeSet attrs) {
      super(context, attrs);
      TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlowLayoutManager_Layout);
      flow = a.getInt(R.styleable.FlowLayoutManager_Layout_layout_flmFlow, FLOW_INLINE);
      lineWrap = a.getBoolean(R.styleable.FlowLayoutManager_Layout_layout_flmLineWrap, false);
      columnSpan = a.getInt(R.styleable.FlowLayoutManager_Layout_layout_flmColumnSpan, 1);
      gridInsetStart =
          a.getDimensionPixelSize(R.styleable.FlowLayoutManager_Layout_layout_flmGridInsetStart, 0);
      gridInsetEnd =
          a.getDimensionPixelSize(R.styleable.FlowLayoutManager_Layout_layout_flmGridInsetEnd, 0);
      a.recycle();
    }

    public LayoutParams(int width, int height) {
      super(width, height);
    }

    public LayoutParams(ViewGroup.MarginLayoutParams source) {
      super(source);
    }

    /**
     * The flow settings are copied only from a source of this class; any other source keeps inline
     * flow and span 1.
     */
    public LayoutParams(ViewGroup.LayoutParams source) {
      super(source);
      if (source instanceof LayoutParams) {
        LayoutParams other = (LayoutParams) source;
        flow = other.flow;
        lineWrap = other.lineWrap;
        columnSpan = other.columnSpan;
        gridInsetStart = other.gridInsetStart;
        gridInsetEnd = other.gridInsetEnd;
      }
    }
  }

  /** The extra area laid out above and below the window, as compounds of the view's height. */
  public int topCompound;
  public int bottomCompound;
  /**
   * Pixels the content is scrolled past the top of the window; fill subtracts it from every line's
   * top.
   */
  private int scrollOffset;
  /** The content's height as far as the last layout found it. */
  private int contentHeight;
  /**
   * While this is set, fill doesn't stop at the window's bottom, so it can reach the item's line.
   */
  private int pendingScrollPosition = RecyclerView.NO_POSITION;
  /**
   * The first position whose item reaches below the top padding in the last fill, or NO_POSITION
   * if none did.
   */
  private int firstVisiblePosition;

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
  }

  @Override
  public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
    return new LayoutParams(c, attrs);
  }

  @Override
  public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
    return new LayoutParams(lp);
  }

  @Override
  public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
    // RecyclerView converts any other params through generateLayoutParams, so the cast in fill
    // holds.
    return lp instanceof LayoutParams;
  }

  @Override
  public boolean canScrollVertically() {
    return true;
  }

  @Override
  public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
    // With no items, offset and height are reset so the scroll range is empty.
    if (state.getItemCount() == 0) {
      removeAndRecycleAllViews(recycler);
      scrollOffset = 0;
      contentHeight = 0;
      return;
    }
    fill(recycler, state);
  }

  @Override
  public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
    // The new offset is clamped to the content's range: with height 800, contentHeight 2000,
    // offset 1150 and dy 100, maxOffset is 1200, target 1200, and 50 is consumed.
    int maxOffset = Math.max(0, contentHeight - getHeight());
    int target = Math.max(0, Math.min(scrollOffset + dy, maxOffset));
    int consumed = target - scrollOffset;
    scrollOffset = target;
    fill(recycler, state);
    return consumed;
  }

  @Override
  public void scrollToPosition(int position) {
    // The layout this requests lets fill find the item's line and set the offset.
    pendingScrollPosition = position;
    requestLayout();
  }

  @Override
  public int computeVerticalScrollOffset(RecyclerView.State state) {
    return scrollOffset;
  }

  @Override
  public int computeVerticalScrollRange(RecyclerView.State state) {
    return contentHeight;
  }

  @Override
  public int computeVerticalScrollExtent(RecyclerView.State state) {
    return getHeight();
  }

  /** Places the items from the first one down to the bottom of the window. */
  private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
    // All views are scrapped and placed again, so every position and size comes from this pass.
    detachAndScrapAttachedViews(recycler);
    int left = getPaddingLeft();
    int width = getWidth() - getPaddingLeft() - getPaddingRight();
    int windowBottom = getHeight() - getPaddingBottom();
    int lineTop = getPaddingTop();
    int lineHeight = 0;
    int x = 0;
    int itemCount = state.getItemCount();
    // The line top of the pending position in content coordinates, or -1 until it is found.
    int pendingTop = -1;
    firstVisiblePosition = RecyclerView.NO_POSITION;
    int position = 0;
    for (; position < itemCount; position++) {
      View view = recycler.getViewForPosition(position);
      addView(view);
      measureChildWithMargins(view, 0, 0);
      LayoutParams params = (LayoutParams) view.getLayoutParams();
      int itemWidth = getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin;
      int itemHeight = getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin;
      // An item wider than the width on an empty line stays on that line.
      if (x > 0 && (params.flow == LayoutParams.FLOW_NEW_LINE || x + itemWidth > width)) {
        lineTop += lineHeight;
        lineHeight = 0;
        x = 0;
      }
      if (position == pendingScrollPosition) {
        pendingTop = lineTop;
      }
      int top = lineTop - scrollOffset;
      int itemLeft = left + x + params.leftMargin;
      layoutDecorated(view, itemLeft, top + params.topMargin,
          itemLeft + getDecoratedMeasuredWidth(view),
          top + params.topMargin + getDecoratedMeasuredHeight(view));
      x += itemWidth;
      lineHeight = Math.max(lineHeight, itemHeight);
      // lineWrap ends the line after this item, so the next item starts at the left.
      if (params.lineWrap) {
        lineTop += lineHeight;
        lineHeight = 0;
        x = 0;
      }
      // Items wholly above the top padding are measured, so the lines below get their places, and
      // then recycled.
      if (top + itemHeight <= getPaddingTop()) {
        removeAndRecycleView(view, recycler);
      } else if (firstVisiblePosition == RecyclerView.NO_POSITION) {
        firstVisiblePosition = position;
      }
      // The first item whose top is below the window is recycled and ends the loop; position++
      // makes position the count of items handled.
      if (top > windowBottom && pendingScrollPosition == RecyclerView.NO_POSITION) {
        removeAndRecycleView(view, recycler);
        position++;
        break;
      }
    }
    int laidOutBottom = lineTop + lineHeight + getPaddingBottom();
    // For example, if the loop stopped after 10 of 40 items with a bottom of 1000, this adds 1000
    // * 30 / 10, for an estimate of 4000.
    if (position < itemCount && position > 0) {
      // Guesses the rest from the items placed so far.
      laidOutBottom += (long) laidOutBottom * (itemCount - position) / position;
    }
    contentHeight = laidOutBottom;
    // A found position becomes the offset, clamped to the range, and fill runs again; the position
    // is cleared first, so the second pass stops at the window and doesn't repeat this step.
    if (pendingTop >= 0) {
      pendingScrollPosition = RecyclerView.NO_POSITION;
      scrollOffset = Math.max(0, Math.min(pendingTop, Math.max(0, contentHeight - getHeight())));
      fill(recycler, state);
      return;
    }
    // A position that was never reached, such as one past the last item, is dropped.
    pendingScrollPosition = RecyclerView.NO_POSITION;
  }

  @Override
  public Parcelable onSaveInstanceState() {
    FlowLayoutManager$SavedState state = new FlowLayoutManager$SavedState();
    // NO_POSITION is saved as 0.
    state.position = Math.max(0, firstVisiblePosition);
    state.offset = scrollOffset;
    return state;
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    if (state instanceof FlowLayoutManager$SavedState) {
      // Only the offset is read back; the layout this requests fills at that offset.
      scrollOffset = (int) ((FlowLayoutManager$SavedState) state).offset;
      requestLayout();
    }
  }
}
