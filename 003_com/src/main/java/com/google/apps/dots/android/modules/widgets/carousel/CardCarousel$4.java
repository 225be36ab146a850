/*
 * Sets the width of each carousel child as the delegating layout manager lays it out.
 * updateChildLayoutParams reads the child's bound data and picks one of three rules: a percentage
 * of the parent width capped at a maximum dimension, a width fitted so a fractional number of
 * items shows, or match-parent for an oversized snapping item. If no rule applies, or the child
 * has no bound data, the layout params stay unchanged.
 */
package com.google.apps.dots.android.modules.widgets.carousel;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.android.libraries.bind.data.DataView;
import com.google.apps.dots.android.modules.widgets.delegatinglayoutmanager.ChildrenLayoutDelegate;

final class CardCarousel$4 implements ChildrenLayoutDelegate {
    final CardCarousel this$0;

    public CardCarousel$4(CardCarousel cardCarousel) {
        this.this$0 = cardCarousel;
    }

    @Override
    public final void updateChildLayoutParams(LinearLayoutManager layoutManager, View view) {
        CardCarousel cardCarousel = this.this$0;
        Context context = cardCarousel.getContext();
        CardCarousel$SnapType snapType = cardCarousel.snapType;
        // A null snap type counts as not snapping, the same as NONE.
        boolean snaps = snapType != null && snapType != CardCarousel$SnapType.NONE;
        // Every child passed in must be a DataView, or this cast fails.
        Data data = ((DataView) view).getData();
        if (data == null) {
            return;
        }
        int parentWidth = layoutManager.getWidth();
        // A special negative width such as MATCH_PARENT or WRAP_CONTENT never exceeds the parent
        // width, so such children never take the match-parent branch below.
        int currentWidth = view.getLayoutParams().width;
        Resources resources = context.getResources();
        Data$Key widthPctKey = CardCarousel.DK_ITEM_WIDTH_PCT_RESOURCE_ID;
        Integer newWidth;
        if (data.containsKey(widthPctKey)) {
            // The resource integer is a percentage, and multiplying before dividing by 100 keeps
            // integer precision; e.g. a 1000px parent at 80 gives 80000 / 100 = 800px, then capped
            // at card_carousel_max_width.
            int scaledWidth = parentWidth * resources.getInteger(data.getAsInteger(widthPctKey));
            newWidth = Math.min(scaledWidth / 100,
                    resources.getDimensionPixelSize(R.dimen.card_carousel_max_width));
        } else {
            Data$Key overrideWidthKey = CardCarousel.DK_OVERRIDE_ITEM_WIDTH_RESOURCE_ID;
            if (data.containsKey(overrideWidthKey)) {
                int widthResId = data.getAsInteger(overrideWidthKey);
                float itemCount = parentWidth / resources.getDimension(widthResId);
                // The offset is the signed distance to the nearest whole count; e.g. a 1000px
                // parent over 330px items gives 3.03 items and an offset of -0.03, which is under
                // 0.25, so the count moves up to 3.25.
                float offset = Math.round(itemCount) - itemCount;
                // Keep the visible item count at least a quarter item away from a whole number,
                // so a partial neighbouring item stays visible.
                float adjustedCount = Math.abs(offset) < 0.25F
                        ? itemCount + (0.25F - Math.abs(offset)) * (offset < 0.0F ? 1.0F : -1.0F)
                        : itemCount;
                // Padding is taken off before dividing, so items share the inner width; with a
                // count of 3.25, each item gets (1000 - padding) / 3.25 pixels, truncated to an
                // int.
                newWidth = (int) ((parentWidth
                        - resources.getDimensionPixelSize(R.dimen.collection_view_padding)) / adjustedCount);
            } else if (snaps && currentWidth > parentWidth) {
                // A snapping item wider than the parent shrinks to the
                // parent's width.
                newWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                newWidth = null;
            }
        }
        // A null width means the child keeps whatever width its layout params already hold.
        if (newWidth != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.width = newWidth;
            view.setLayoutParams(layoutParams);
        }
    }
}
