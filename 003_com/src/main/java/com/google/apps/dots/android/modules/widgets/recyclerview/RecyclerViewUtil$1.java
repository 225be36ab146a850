/*
 * Sets left and right offsets for list items: each item first gets half the inner spacing on both
 * sides, then the first item's leading side is replaced by the side margin and the last item's
 * trailing side by the side margin plus the extra end spacing, with leading and trailing mapped to
 * right and left when isRtl is set.
 */
package com.google.apps.dots.android.modules.widgets.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class RecyclerViewUtil$1 extends RecyclerView.ItemDecoration {
    final int extraEndSpacingPx;
    final int innerSpacing;
    final boolean isRtl;
    final int sideMarginPx;

    public RecyclerViewUtil$1(final int innerSpacing, final boolean isRtl, final int sideMarginPx, final int extraEndSpacingPx) {
        this.innerSpacing = innerSpacing;
        this.isRtl = isRtl;
        this.sideMarginPx = sideMarginPx;
        this.extraEndSpacingPx = extraEndSpacingPx;
    }

    @Override
    public final void getItemOffsets(final Rect rect, final View view, final RecyclerView recyclerView, final RecyclerView.State state) {
        final int innerSpacing = this.innerSpacing;
        if (innerSpacing > 0) {
            // Halving uses a shift, so an odd spacing such as 9 gives 4 per side and 8 between
            // neighbours.
            rect.right = innerSpacing >> 1;
            rect.left = innerSpacing >> 1;
        }
        // With a single item, position 0 matches first, so only the leading margin is applied and
        // the end margin is skipped.
        if (recyclerView.getChildAdapterPosition(view) == 0) {
            if (this.isRtl) {
                rect.right = this.sideMarginPx;
            } else {
                rect.left = this.sideMarginPx;
            }
        } else if (recyclerView.getChildAdapterPosition(view) == recyclerView.getAdapter().getItemCount() - 1) {
            if (this.isRtl) {
                // In right-to-left layouts the list ends on the left, so trailing space goes on
                // rect.left.
                rect.left = this.sideMarginPx + this.extraEndSpacingPx;
            } else {
                rect.right = this.sideMarginPx + this.extraEndSpacingPx;
            }
        }
    }
}
