/*
 * Computes frames for a flow layout that places children in rows from the start edge and wraps to
 * a new row when a child would pass the content width. start must run first: it stores padding,
 * width and direction and resets the cursor (childX, childY) and the running extents maxX and
 * maxBottom. placeChild is then called once per child in order, advancing the cursor and writing
 * each frame into the caller's Rect. When a row wraps and the layout's alignStart is false, the
 * finished row's frames are moved toward the end edge.
 */
package com.google.apps.dots.android.modules.widgets;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class ChildrenPlacer {
    private int contentAreaWidth;
    public int maxBottom;
    private int maxChildRight;
    public int maxX;
    public int paddingBottom;
    public int paddingLeft;
    public int paddingRight;
    public int paddingTop;
    private boolean rtl;
    /**
     * Read only for alignStart, which decides whether finished rows are moved to the end edge.
     */
    private final HorizontalFlowLayout layout;
    /**
     * Rects owned by the caller, held by reference so shiftChildrenInCurrentRowToEnd can move them
     * in place after they are written.
     */
    public final List<Rect> childFramesInCurrentRow = new ArrayList();
    private int childX = 0;
    public int childY = 0;

    public ChildrenPlacer(HorizontalFlowLayout layout) {
        this.layout = layout;
    }

    public final void placeChild(View child, Rect childRect) {
        // Margins are part of each child's footprint, so the params must be MarginLayoutParams or
        // this cast throws.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
        int width = child.getMeasuredWidth();
        int height = child.getMeasuredHeight();
        int widthWithMargins = width + (params.leftMargin + params.rightMargin);
        int heightWithMargins = height + (params.topMargin + params.bottomMargin);
        // Wrap to a new row when the child does not fit, unless it is the first in its row.
        if (this.childX + widthWithMargins > this.contentAreaWidth && this.childX != 0) {
            // The check runs before the current child is added, so any shift applies only to the
            // row just finished. A child wider than the content area still sits alone in an empty
            // row and overflows it. Example: content 280 and children 100 wide with margins give
            // childX 0, 100, 200; the third needs 300 > 280, so it starts a new row at childY =
            // maxBottom.
            this.childX = 0;
            this.childY = this.maxBottom;
            if (!this.layout.alignStart) {
                shiftChildrenInCurrentRowToEnd();
            }
        }
        // A null rect still advances the cursor and the extents, so such a child takes space
        // without getting a frame.
        if (childRect != null) {
            this.childFramesInCurrentRow.add(childRect);
        }
        this.maxX = Math.max(this.maxX, widthWithMargins + this.childX);
        this.maxBottom = Math.max(this.maxBottom, heightWithMargins + this.childY);
        if (childRect != null) {
            if (!this.rtl) {
                childRect.left = (this.paddingLeft + this.childX) + params.leftMargin;
                childRect.right = childRect.left + width;
            } else {
                // In RTL, childX is measured from the right content edge. Example: paddingLeft 10,
                // content 280, childX 0 and right margin 5 give right 285 and left 285 minus the
                // width.
                childRect.right = (this.paddingLeft + this.contentAreaWidth) - this.childX;
                childRect.right -= params.rightMargin;
                childRect.left = childRect.right - width;
            }
            childRect.top = (this.childY + this.paddingTop) + params.topMargin;
            childRect.bottom = childRect.top + height;
        }
        this.childX += widthWithMargins;
    }

    /**
     * Moves every frame in the row by one amount, so spacing inside the row is kept, and then
     * empties the list. LTR shift is maxChildRight minus the last frame's right. Example: 290 -
     * 250 moves the row 40 to the right. RTL shift is the last frame's left, and the row moves
     * left by that much. A shift of zero or less leaves the frames as they are.
     */
    public final void shiftChildrenInCurrentRowToEnd() {
        if (!this.childFramesInCurrentRow.isEmpty()) {
            Rect lastFrame = this.childFramesInCurrentRow.get(this.childFramesInCurrentRow.size() - 1);
            int shift = this.rtl ? lastFrame.left : this.maxChildRight - lastFrame.right;
            if (shift > 0) {
                Iterator it = this.childFramesInCurrentRow.iterator();
                while (it.hasNext()) {
                    Rect rect = (Rect) it.next();
                    if (this.rtl) {
                        rect.left -= shift;
                        rect.right -= shift;
                    } else {
                        rect.left += shift;
                        rect.right += shift;
                    }
                }
            }
            this.childFramesInCurrentRow.clear();
        }
    }

    public final void start(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom, int width, boolean isRtl) {
        this.paddingLeft = paddingLeft;
        this.paddingRight = paddingRight;
        this.paddingTop = paddingTop;
        this.paddingBottom = paddingBottom;
        // Example: width 300 with left and right padding of 10 each gives a content area of 280,
        // and maxChildRight 290 is the content area's right edge.
        this.contentAreaWidth = (width - paddingLeft) - paddingRight;
        this.rtl = isRtl;
        this.maxChildRight = paddingLeft + this.contentAreaWidth;
        // Frames left from an earlier pass are dropped so they are not moved again.
        this.childFramesInCurrentRow.clear();
        this.childX = 0;
        this.childY = 0;
        this.maxX = 0;
        this.maxBottom = 0;
    }
}
