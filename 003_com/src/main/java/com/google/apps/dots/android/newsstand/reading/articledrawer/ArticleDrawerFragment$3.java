/*
 * Bridges the material bottom sheet to the article drawer fragment. onStateChanged maps the
 * sheet's settled states to the fragment's own UI state codes through setUiState. onSlide
 * publishes the slide fraction as an ArticleDrawerSlidingPctChangedEvent and tints the scrim view
 * and status bar to match. The callback reads the fragment's bottomSheetBehavior, scrimView and
 * chromeStyle fields, so its slide handling does nothing until the behavior is set.
 */
package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior$BottomSheetCallback;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.newsstand.reading.articledrawer.events.ArticleDrawerSlidingPctChangedEvent;
import com.google.apps.dots.android.modules.util.MathUtil;

final class ArticleDrawerFragment$3 extends BottomSheetBehavior$BottomSheetCallback {
    final ArticleDrawerFragment this$0;

    public ArticleDrawerFragment$3(ArticleDrawerFragment articleDrawerFragment) {
        this.this$0 = articleDrawerFragment;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior$BottomSheetCallback
    public final void onStateChanged(View bottomSheet, int newState) {
        // States 3 to 6 are BottomSheetBehavior's expanded, collapsed, hidden and half-expanded
        // constants; dragging and settling fall to default and leave the fragment's UI state
        // unchanged.
        switch (newState) {
            case 3:
                this.this$0.setUiState(15);
                return;
            case 4:
                this.this$0.setUiState(3);
                return;
            case 5:
                this.this$0.setUiState(1);
                return;
            case 6:
                this.this$0.setUiState(11);
                return;
            default:
                return;
        }
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetBehavior$BottomSheetCallback
    public final void onSlide(View bottomSheet, float slideOffset) {
        // Negative offsets occur while the sheet moves between collapsed and hidden; they are
        // ignored, so the event and scrim only track the range from collapsed to expanded.
        if (this.this$0.bottomSheetBehavior != null && slideOffset >= 0.0f) {
            View fragmentView = this.this$0.getView();
            if (fragmentView != null) {
                EventSender.sendEvent(new ArticleDrawerSlidingPctChangedEvent(slideOffset), this.this$0);
                if (this.this$0.scrimView != null) {
                    // The clamped offset drives both scrim branches below, while the event above
                    // carries the raw offset.
                    float clampedOffset = MathUtil.clamp$ar$ds$911d78df_1(slideOffset);
                    ColorDrawable colorDrawable = (ColorDrawable) this.this$0.scrimView.getBackground();
                    // mutate() gives this view's drawable its own state, so the alpha and color
                    // changes do not spread to other drawables sharing the same constant state.
                    colorDrawable.mutate();
                    // With chromeStyle 1 the scrim stays fully transparent and only its visibility
                    // follows the sheet: invisible at offset 0 and visible at any other offset.
                    if (this.this$0.chromeStyle == 1) {
                        colorDrawable.setAlpha(0);
                        this.this$0.scrimView.setVisibility(clampedOffset == 0.0f ? View.INVISIBLE : View.VISIBLE);
                        return;
                    }
                    // Scrim alpha grows from 0 to 26 as the drawer opens.
                    int round = Math.round(clampedOffset * 26.0f + 0.0f);
                    // Example: at offset 0.5, round(0.5 * 26) = 13, giving argb(13, 33, 33, 33);
                    // at offset 0.01 the rounded alpha is 0, so the scrim is hidden even though
                    // the sheet has begun to move.
                    colorDrawable.setColor(Color.argb(round, 33, 33, 33));
                    // The status bar gets the same color as the scrim; getActivity() must be
                    // non-null here, since the callback only checks the fragment's view.
                    this.this$0.getActivity().getWindow().setStatusBarColor(Color.argb(round, 33, 33, 33));
                    this.this$0.scrimView.setVisibility(round == 0 ? View.INVISIBLE : View.VISIBLE);
                }
            }
        }
    }
}
