/*
 * Builds item decorations that pad each RecyclerView item by half of innerSpacing on both sides
 * and give the first and last items a side margin on their outer edge, with start and end swapped
 * for right-to-left locales.
 */
package com.google.apps.dots.android.modules.widgets.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.AndroidUtil;

/**
 * Utility methods for RecyclerView
 */
public final class RecyclerViewUtil {

    /**
     * Returns an {@link RecyclerView.ItemDecoration} that applies margins to the start and end, and
     * optional spacing between each item of size (pixels) innerSpacing.
     */
    public static RecyclerView.ItemDecoration getMarginDecoration(final int sideMarginPx,
            final int innerSpacing, final int extraEndSpacingPx) {
        // Read once when the decoration is built, so a later locale change does not flip an
        // existing decoration.
        final boolean isRtl = NSInject.get(AndroidUtil.class).isLocaleRtl();
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                    RecyclerView.State state) {
                // An odd spacing is split downward: innerSpacing 5 gives 2 on each side, so
                // neighbouring items sit 4 pixels apart.
                if (innerSpacing > 0) {
                    outRect.left = innerSpacing >> 1;
                    outRect.right = innerSpacing / 2;
                }
                // A list with one item only reaches this branch, so that item gets the start
                // margin but not the end margin and extra end spacing.
                if (parent.getChildAdapterPosition(view) == 0) {
                   if (isRtl) {
                       outRect.right = sideMarginPx;
                   } else {
                       outRect.left = sideMarginPx;
                   }
                } else if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    if (isRtl) {
                        outRect.left = sideMarginPx + extraEndSpacingPx;
                    } else {
                        outRect.right = sideMarginPx + extraEndSpacingPx;
                    }
                }
            }
        };
    }
}
