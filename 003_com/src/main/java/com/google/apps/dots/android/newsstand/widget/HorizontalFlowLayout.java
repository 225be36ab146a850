/*
 * Lays out children in rows that wrap, left to right or right to left depending on layout
 * direction, and can push each row to the end edge. Measurement and layout both run the children
 * through one ChildrenPlacer: start resets it, placeChild moves a cursor and starts a new row when
 * a child would overflow, and the getters report the frame size. During layout the placer writes
 * into the reused childFrames array, indexed like the children, and each child is laid out only
 * after every frame is final. Children are cast to MarginLayoutParams, and most entry points check
 * that they run on the main thread.
 */
package com.google.apps.dots.android.newsstand.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Similar to FlowLayout but the default orientation is "START", meaning each row is left-aligned,
 * or right-aligned if the view hierarchy is in right-to-left layout direction.
 * Rows can also be aligned to the end.
 */
public class HorizontalFlowLayout extends ViewGroup {

  /**
   * One preallocated Rect per child index, reused across layouts; GONE children keep an unused
   * slot so indexes stay aligned with getChildAt.
   */
  private Rect[] childFrames = new Rect[10];
  private final ChildrenPlacer placer = new ChildrenPlacer();
  /**
   * When false, each finished row is shifted toward the end edge.
   */
  private boolean alignStart = true;

  public HorizontalFlowLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    AsyncUtil.checkMainThread();
    initializeChildFrames();
    setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
      @Override
      public void onChildViewAdded(View parent, View child) {
        AsyncUtil.checkMainThread();
        int childCount = getChildCount();
        // Grows the frame array before a layout can index past it: with 10 slots, adding an 11th
        // child allocates 22 new Rects and drops the old ones.
        if (childFrames.length < childCount) {
          childFrames = new Rect[childCount * 2];
          initializeChildFrames();
        }
      }

      @Override
      public void onChildViewRemoved(View parent, View child) {}
    });
  }

  public HorizontalFlowLayout(Context context) {
    this(context, null);
  }

  /**
   * Fills every slot with a new Rect, because placeChild writes into existing frames rather than
   * allocating them.
   */
  private void initializeChildFrames() {
    for (int i = 0; i < childFrames.length; i++) {
      childFrames[i] = new Rect();
    }
  }

  /**
   * Requests a new layout only when the value actually changes.
   */
  public void setAlignStart(boolean alignStart) {
    if (this.alignStart != alignStart) {
      this.alignStart = alignStart;
      requestLayout();
    }
  }

  public boolean isLayoutRtl() {
    int dir = ViewCompat.getLayoutDirection(this);
    return dir == ViewCompat.LAYOUT_DIRECTION_RTL;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int wantedWidth = MeasureSpec.getSize(widthMeasureSpec);
    int wantedWidthMode = MeasureSpec.getMode(widthMeasureSpec);
    int wantedHeight = MeasureSpec.getSize(heightMeasureSpec);
    int wantedHeightMode = MeasureSpec.getMode(heightMeasureSpec);

    // With an UNSPECIFIED width the limit is effectively unbounded, so no child ever wraps and
    // everything stays on one row.
    int widthLimit = (wantedWidthMode == MeasureSpec.AT_MOST || wantedWidthMode == MeasureSpec.EXACTLY)
        ? wantedWidth : Integer.MAX_VALUE;
    placer.start(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom(), widthLimit,
        isLayoutRtl());

    int count = getChildCount();
    for (int i = 0; i < count; i++) {
      View child = getChildAt(i);
      if (child.getVisibility() != GONE) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        // Throws IllegalArgumentException instead of measuring such a child.
        Preconditions.checkArgument(params.height != LayoutParams.MATCH_PARENT,
            "A child view in MultiLineLinearLayout has a layoutParam.height: MATCH_PARENT which "
                + "is not supported");
        // MultiLineLinearLayout does not have notion of parent height and thus does not allow 
        // setting child height to MatchParent
        int childWidthMeasureSpec = getChildMeasureSpec(widthMeasureSpec,
            getPaddingLeft() + getPaddingRight(), params.width);
        // The height already used includes the rows placed so far through placer.childY, so with a
        // bounded height spec later rows are offered less height.
        int childHeightMeasureSpec = getChildMeasureSpec(heightMeasureSpec,
            placer.childY + getPaddingTop() + getPaddingBottom(), params.height);
        child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        // A null frame makes placeChild track only extents, not positions.
        placer.placeChild(child, null);
      }
    }

    // Example: an AT_MOST width of 300 with rows that need 250 gives 250; EXACTLY gives 300
    // regardless of content.
    MeasureResult width = new MeasureResult(wantedWidth, wantedWidthMode, placer.getFrameWidth());
    MeasureResult height = new MeasureResult(wantedHeight, wantedHeightMode, placer.getFrameHeight());
    setMeasuredDimension(width.dimension, height.dimension);
  }

  private static class MeasureResult {
    public final int dimension;

    MeasureResult(int wantedDimension, int wantedMode, int frameDimension) {
      switch (wantedMode) {
        case MeasureSpec.AT_MOST:
          this.dimension = Math.min(frameDimension, wantedDimension);
          break;
        case MeasureSpec.EXACTLY:
          this.dimension = wantedDimension;
          break;
        case MeasureSpec.UNSPECIFIED:
        default:
          this.dimension = frameDimension;
          break;
      }
    }
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    AsyncUtil.checkMainThread();
    // Restarting the placer discards the state left by measurement, and the same wrapping rule is
    // replayed, this time filling frames.
    placer.start(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom(), getWidth(),
        isLayoutRtl());

    final int count = getChildCount();
    for (int i = 0; i < count; i++) {
      final View child = getChildAt(i);
      if (child.getVisibility() != GONE) {
        placer.placeChild(child, childFrames[i]);
      }
    }
    // A row is shifted only when the next one begins, so the last row is still pending here and
    // needs its own shift.
    if (!alignStart && !placer.childFramesInCurrentRow.isEmpty()) {
      placer.shiftChildrenInCurrentRowToEnd();
    }

    // Place the children when we know the final positions.
    for (int i = 0; i < count; i++) {
      final View child = getChildAt(i);
      if (child.getVisibility() != GONE) {
        child.layout(childFrames[i].left, childFrames[i].top, childFrames[i].right,
            childFrames[i].bottom);
      }
    }
  }

  // Override to allow type-check of LayoutParams.
  @Override
  public LayoutParams generateLayoutParams(AttributeSet attrs) {
    // Makes sure inflated children get MarginLayoutParams, which measure and layout cast to.
    return new MarginLayoutParams(getContext(), attrs);
  }

  @Override
  protected LayoutParams generateDefaultLayoutParams() {
    return new MarginLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT));
  }

  /**
   * Holds the cursor for one pass: childX and childY are offsets within the padded content area,
   * and maxX and maxBottom are the furthest extents reached, which become the measured size.
   */
  private class ChildrenPlacer {

    private int paddingLeft;
    private int paddingRight;
    private int paddingTop;
    private int paddingBottom;

    private int contentAreaWidth;
    private int childX;
    private int maxX;
    private int maxChildRight;
    private int childY;
    private int maxBottom;
    private boolean rtl;
    /**
     * Frames placed on the row being filled, kept so the row can be shifted once its last child is
     * known.
     */
    private List<Rect> childFramesInCurrentRow = Lists.newArrayList();

    public void start(
        int leftPadding,
        int topPadding,
        int rightPadding,
        int bottomPadding,
        int width,
        boolean rtl) {
      paddingLeft = leftPadding;
      paddingRight = rightPadding;
      paddingTop = topPadding;
      paddingBottom = bottomPadding;
      contentAreaWidth = width - paddingLeft - paddingRight;
      this.rtl = rtl;
      // Right edge of the content area in view coordinates, the target for end-aligned rows.
      maxChildRight = paddingLeft + contentAreaWidth;
      childFramesInCurrentRow.clear();
      childX = 0;
      childY = 0;
      maxX = childX;
      maxBottom = childY;
    }

    public void placeChild(View child, Rect frame) {
      MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
      int childWidth = child.getMeasuredWidth();
      int childHeight = child.getMeasuredHeight();
      int totalChildWidth = lp.leftMargin + childWidth + lp.rightMargin;
      int totalChildHeight = lp.topMargin + childHeight + lp.bottomMargin;

      // A row wraps only if it already holds a child, so a child wider than the content area is
      // still placed, alone, on its own row. The new row starts below the tallest child so far.
      if (childX + totalChildWidth > contentAreaWidth && childX != 0) {
        childX = 0;
        childY = maxBottom;
        if (!HorizontalFlowLayout.this.alignStart) {
          // Shifts the row just finished, before the current child joins the new row's list.
          shiftChildrenInCurrentRowToEnd();
        }
      }

      if (frame != null) {
        childFramesInCurrentRow.add(frame);
      }

      maxX = Math.max(maxX, childX + totalChildWidth);
      maxBottom = Math.max(maxBottom, childY + totalChildHeight);
      if (frame != null) {
        if (!rtl) {
          frame.left = paddingLeft + childX + lp.leftMargin;
          frame.right = frame.left + childWidth;
        } else {
          // In RTL, childX counts from the right content edge: with left padding 10, content width
          // 300, childX 0, right margin 4 and width 50, the frame spans 256 to 306.
          frame.right = paddingLeft + contentAreaWidth - childX - lp.rightMargin;
          frame.left = frame.right - childWidth;
        }
        // Margins sit inside the child's slot, so advancing by totalChildWidth and
        // totalChildHeight moves the cursor past both margins.
        frame.top = paddingTop + childY + lp.topMargin;
        frame.bottom = frame.top + childHeight;
      }
      childX += totalChildWidth;
    }

    private void shiftChildrenInCurrentRowToEnd() {
      if (childFramesInCurrentRow.isEmpty()) {
        return;
      }
      Rect lastChild = childFramesInCurrentRow.get(childFramesInCurrentRow.size() - 1);
      // The shift distance comes from the row's last frame; without RTL, a right edge at 250
      // against a content edge at 310 moves every frame in the row right by 60.
      int space = rtl ? lastChild.left : maxChildRight - lastChild.right;
      if (space > 0) {
        for (Rect f : childFramesInCurrentRow) {
          if (rtl) {
            f.left -= space;
            f.right -= space;
          } else {
            f.left += space;
            f.right += space;
          }
        }
      }
      // Clearing starts an empty row whether or not anything moved.
      childFramesInCurrentRow.clear();
    }

    /**
     * Widest row plus horizontal padding.
     */
    public int getFrameWidth() {
      return maxX + paddingLeft + paddingRight;
    }

    public int getFrameHeight() {
      return maxBottom + paddingTop + paddingBottom;
    }
  }
}
