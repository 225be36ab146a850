/*
 * Places children in rows and delegates the running position and the row extent to a
 * ChildrenPlacer. onMeasure measures each visible child and passes it to the placer only to learn
 * maxX and maxBottom, which set the view's own size. onLayout runs the placer again over the real
 * width and stores each child's frame in childRects by child index. When alignStart is false, it
 * shifts the row still open after the loop to the end, then applies the frames. Children marked
 * GONE are skipped in both passes.
 */
package com.google.apps.dots.android.modules.widgets;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.bind.async.AsyncUtil;
import com.google.common.base.Preconditions;

public class HorizontalFlowLayout extends ViewGroup {

    private final ChildrenPlacer flowHelper = new ChildrenPlacer(this);
    /**
     * Filled with 10 entries by the constructor; onLayout indexes it by child position, so the
     * array must be at least as long as the child count.
     */
    public Rect[] childRects;
    public boolean alignStart;
    /** Whether the layout limits its rows (its callers clear it to show every row). */
    public boolean limitRows;

    public HorizontalFlowLayout(Context context) {
        this(context, null);
    }

    public HorizontalFlowLayout(Context context,
        AttributeSet attrs) {
        super(context, attrs);
        childRects = new Rect[10];
        alignStart = true;
        // Construction must happen on the main thread, which is checked before the rect array is
        // filled.
        AsyncUtil.checkMainThread();
        resetChildRects();
        setOnHierarchyChangeListener(new FlowHierarchyChangeListener(this));
    }

    /**
     * Example: AT_MOST 300 with content 420 gives 300; EXACTLY 300 gives 300 whatever the content;
     * UNSPECIFIED gives the content size 420.
     */
    private static int resolveDimension(int measureSpecSize, int measureSpecMode, int measuredDimension)
    {
        int resolved;
        switch (measureSpecMode)
        {
            case View.MeasureSpec.AT_MOST:
                resolved = Math.min(measuredDimension, measureSpecSize);
                break;
            case View.MeasureSpec.EXACTLY:
                resolved = measureSpecSize;
                break;
            default:
                resolved = measuredDimension;
        }
        return resolved;
    }

    public boolean isLayoutRtl()
    {
        // The helper gets this flag so it can mirror the row
        // order.
        return getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
    /** Rows align to the end instead of the start (the offer card's buttons). */
    public final void setAlignStart$ar$ds() {
        if (alignStart) {
            // Only a change from true requests a layout; nothing shown here sets the flag back to
            // true.
            alignStart = false;
            requestLayout();
        }
    }

    public final void resetChildRects()
    {
        // Replaces every slot with a new Rect, so frames from an earlier layout are discarded.
        for(int i = 0; i < childRects.length; i++)
            childRects[i] = new Rect();

    }

    protected final LayoutParams generateDefaultLayoutParams()
    {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Children added without params get wrap-content MarginLayoutParams, which onMeasure casts
        // to without a check.
        return new MarginLayoutParams(params);
    }

    public final ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs)
    {
        return new MarginLayoutParams(getContext(), attrs);
    }

    protected final void onLayout(boolean changed, int l, int t, int r, int b)
    {
        AsyncUtil.checkMainThread();
        // Layout starts from the real width, whereas onMeasure passes Integer.MAX_VALUE for an
        // unspecified width spec, so the two passes can see different widths.
        flowHelper.start(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom(), getWidth(), isLayoutRtl());
        int childCount = getChildCount();
        for(int i = 0; i < childCount; i++)
        {
            View view = getChildAt(i);
            // Gone children get no rect and are skipped again in the layout pass
            // below.
            if(view.getVisibility() == View.GONE)
                continue;
            Rect rect = childRects[i];
            flowHelper.placeChild(view, rect);
        }

        // The emptiness check keeps the shift from running when no visible child was placed.
        if(!alignStart && !flowHelper.childFramesInCurrentRow.isEmpty())
            flowHelper.shiftChildrenInCurrentRowToEnd();
        // Frames are applied in a second pass after the shift, so end-aligned children are laid
        // out only at their final position.
        for(int i = 0; i < childCount; i++)
        {
            View child = getChildAt(i);
            if(child.getVisibility() == View.GONE)
                continue;
            Rect rect = childRects[i];
            child.layout(rect.left, rect.top, rect.right, rect.bottom);
        }

    }

    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int childWidthSpecSize;
        switch (widthSpecMode)
        {
            case MeasureSpec.AT_MOST:
                childWidthSpecSize = widthSize;
                break;
            case MeasureSpec.EXACTLY:
                childWidthSpecSize = widthSize;
                widthSpecMode = MeasureSpec.EXACTLY;
                break;
            default:
                // An unspecified width gives the placer no usable width limit.
                childWidthSpecSize = Integer.MAX_VALUE;
        }
        flowHelper.start(getPaddingLeft(), getPaddingTop(), getPaddingRight(), getPaddingBottom(), childWidthSpecSize, isLayoutRtl());
        int childrenCount = getChildCount();
        for(int childIndex = 0; childIndex < childrenCount; childIndex++)
        {
            View child = getChildAt(childIndex);
            if(child.getVisibility() == View.GONE)
                continue;
            MarginLayoutParams childLayoutParams = (MarginLayoutParams) child.getLayoutParams();

            // A MATCH_PARENT height is rejected with an IllegalArgumentException.
            Preconditions.checkArgument(childLayoutParams.height != ViewGroup.LayoutParams.MATCH_PARENT, "A child view in MultiLineLinearLayout has a layoutParam.height: MATCH_PARENT which is not supported");
            int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(), childLayoutParams.width);
            // Height already used by earlier rows (childY) counts as used space, so later children
            // get less of the remaining height under an AT_MOST or EXACTLY spec.
            int childMeasureSpecHeight = getChildMeasureSpec(heightMeasureSpec, flowHelper.childY + getPaddingTop() + getPaddingBottom(), childLayoutParams.height);

            child.measure(childWidthSpec, childMeasureSpecHeight);
            // Measuring keeps no frames, so no rect is passed; the size comes from the placer
            // fields read below.
            flowHelper.placeChild(child, null);
        }

        // Example: left and right padding of 8 each with maxX 200 under AT_MOST 180 gives min(216,
        // 180) = 180.
        setMeasuredDimension(resolveDimension(widthSize, widthSpecMode, flowHelper.paddingLeft + flowHelper.maxX + flowHelper.paddingRight), resolveDimension(heightSize, heightSpecMode, flowHelper.paddingTop + flowHelper.maxBottom + flowHelper.paddingBottom));
    }
}
