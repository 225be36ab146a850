/*
 * Runs the carousel's update after binding. On large screens it updates all views, and otherwise
 * only the centred view, checking the screen size each time it runs.
 */
package com.google.apps.dots.android.modules.widgets.carousel;

import com.google.apps.dots.android.modules.util.DeviceUtil;

public final class CardCarousel$6 implements Runnable {
    final CardCarousel this$0;

    public CardCarousel$6(CardCarousel cardCarousel) {
        this.this$0 = cardCarousel;
    }

    @Override
    public final void run() {
        CardCarousel cardCarousel = this.this$0;
        if (DeviceUtil.isLargeScreen(cardCarousel.getContext())) {
            cardCarousel.updateAllViewsAfterBinding();
        } else {
            cardCarousel.updateCenteredViewAfterBinding();
        }
    }
}
