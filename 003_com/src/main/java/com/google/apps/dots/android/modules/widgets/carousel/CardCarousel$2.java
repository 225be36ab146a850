/*
 * Supplies analytics events for a carousel being seen. The constructor captures the carousel data
 * and type. Each get call builds a new CarouselSeenEvent from the data's screen name and promo id,
 * the captured type, and the endEvent flag, which marks either the start or the end of a view.
 */
package com.google.apps.dots.android.modules.widgets.carousel;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselData;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;

final class CardCarousel$2 extends AnalyticsEndEventProvider {
    final CardCarouselData val$cardCarouselData;
    final CardCarouselType val$carouselType;

    public CardCarousel$2(CardCarouselData cardCarouselData, CardCarouselType cardCarouselType) {
        this.val$cardCarouselData = cardCarouselData;
        this.val$carouselType = cardCarouselType;
    }

    @Override
    public final Trackable get(boolean endEvent) {
        CardCarouselType cardCarouselType;
        CardCarouselData cardCarouselData = this.val$cardCarouselData;
        String screenName = cardCarouselData.analyticsScreenName;
        cardCarouselType = this.val$carouselType;
        // The data's fields are read on each call rather than at construction, so later changes to
        // them show up in later events.
        return new CarouselSeenEvent(endEvent, screenName, cardCarouselType, cardCarouselData.promoId);
    }
}
