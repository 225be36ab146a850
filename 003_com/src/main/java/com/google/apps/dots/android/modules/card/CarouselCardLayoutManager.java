/*
 * Adjusts a card's height measuring and margins depending on whether the card sits in a carousel.
 * Callers must run storeOriginalMargins before setHeightAndMarginsBasedOnCardLocation, since the
 * non-carousel and singleton branches restore those saved values. The measureFullHeight flag set
 * there is then read by getHeightMeasureSpec when the card is measured.
 */
package com.google.apps.dots.android.modules.card;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

public final class CarouselCardLayoutManager {
    public static final Data$Key DK_IN_CAROUSEL = new Data$Key(R.id.CardLocation_inCarousel);
    public static final Data$Key DK_IN_CAROUSEL_SINGLETON = new Data$Key(R.id.CardLocation_inCarouselSingleton);
    /**
     * Saved by storeOriginalMargins; all three stay 0 until it runs, so restoring before that
     * clears the margins.
     */
    public int originalBottomMargin;
    public boolean measureFullHeight = false;
    private int originalStartMargin = 0;
    private int originalEndMargin = 0;

    /**
     * Returns the caller's own spec unless the last location update asked for full height.
     */
    public final int getHeightMeasureSpec(int defaultHeightMeasureSpec) {
        // An UNSPECIFIED spec of size 0 lets the card measure its full height.
        return measureFullHeight ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED) : defaultHeightMeasureSpec;
    }

    public final void scrollFullCardOnScreenWhenAccessibilityFocused(View view, AccessibilityEvent event) {
        // True makes the whole card scroll on
        // screen immediately.
        if (event.getEventType() == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        }
    }

    /**
     * Returns early on null data, leaving the margins and flag as they were. For example, a card
     * with bottom margin 16 gets 0 inside a multi-card carousel and 16 again once it is shown
     * outside one.
     */
    public final void setHeightAndMarginsBasedOnCardLocation(Context context,
                                                             Data data,
                                                             ViewGroup.MarginLayoutParams marginLayoutParams,
                                                             boolean isPlaceholderCard) {
        if (data == null) {
            return;
        }
        // The singleton key is checked first, so a card flagged both as in a carousel and as a
        // singleton gets the singleton layout.
        if (data.getAsBoolean$ar$ds(DK_IN_CAROUSEL_SINGLETON, context)) {
            measureFullHeight = false;
            marginLayoutParams.bottomMargin = originalBottomMargin;
            marginLayoutParams.setMarginStart(0);
            marginLayoutParams.setMarginEnd(originalEndMargin);
        } else if (data.getAsBoolean$ar$ds(DK_IN_CAROUSEL, context)) {
            measureFullHeight = true;
            marginLayoutParams.bottomMargin = 0;
            marginLayoutParams.setMarginStart(0);
            marginLayoutParams.setMarginEnd(0);
        } else {
            measureFullHeight = false;
            marginLayoutParams.bottomMargin = originalBottomMargin;
            marginLayoutParams.setMarginStart(this.originalStartMargin);
            marginLayoutParams.setMarginEnd(this.originalEndMargin);
        }
        // Applied after the branches, so a placeholder card always measures full height whatever
        // its location.
        if (isPlaceholderCard) {
            measureFullHeight = true;
        }
    }

    public final void storeOriginalMargins(ViewGroup.MarginLayoutParams marginLayoutParams) {
        originalBottomMargin = marginLayoutParams.bottomMargin;
        originalStartMargin = marginLayoutParams.getMarginStart();
        originalEndMargin = marginLayoutParams.getMarginEnd();
    }
}
