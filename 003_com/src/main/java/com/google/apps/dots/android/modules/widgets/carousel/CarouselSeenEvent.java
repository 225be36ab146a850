/*
 * Describes one analytics event for a carousel being seen, or for a view of it ending, on a
 * screen. The analytics base calls these hooks to build the event. The screen is the reading
 * screen name, the category is fixed as Internal, and the action text depends on the carousel type
 * and the end flag. A non-empty promo id is added as the CarouselPromotionId name-value pair.
 * Carousel types outside the two handled ordinals make event filling throw.
 */
package com.google.apps.dots.android.modules.widgets.carousel;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.widgets.carousel.util.CardCarouselType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Platform;

public final class CarouselSeenEvent extends AnalyticsBase {
    private final CardCarouselType carouselType;
    private final boolean endEvent;
    private final String optPromoId;
    private final String readingScreen;

    public CarouselSeenEvent(boolean endEvent, String readingScreen, CardCarouselType carouselType, String optPromoId) {
        this.endEvent = endEvent;
        this.readingScreen = readingScreen;
        this.carouselType = carouselType;
        this.optPromoId = optPromoId;
    }

    @Override
    protected final A2Event getA2EventOrNull(A2Context a2Context) {
        // End events become an end-of-view-on-page event and others a view event, both in the
        // current session.
        if (this.endEvent) {
            return a2Context.endViewOnPage$ar$class_merging(null).inCurrentSession();
        }
        return a2Context.view$ar$class_merging().inCurrentSession();
    }

    @Override
    protected final String getPublisherTrackingId() {
        // No publisher tracking id is attached to this event.
        return null;
    }

    @Override
    protected final String getScreen() {
        return this.readingScreen;
    }

    @Override
    protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder, boolean z) {
        // copyOnWrite is called before writing to builder.instance, so the builder's own message
        // is changed.
        builder.copyOnWrite();
        DotsShared$AnalyticsEvent event = builder.instance;
        event.bitField0_ |= 8;
        event.category_ = "Internal";
    }

    @Override
    protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) throws AnalyticsEventResolveException {
        CardCarouselType cardCarouselType = CardCarouselType.VIDEO_CAROUSEL;
        CardCarouselType type = this.carouselType;
        // The switch goes by the enum's ordinal, so reordering the CardCarouselType constants
        // changes which branch each type takes; ordinal 1 gives article actions and ordinal 3
        // gives edition actions.
        switch (type.ordinal()) {
            case 1: {
                builder.copyOnWrite();
                DotsShared$AnalyticsEvent event = builder.instance;
                event.bitField0_ |= 0x10;
                if (this.endEvent) {
                    event.action_ = "Article Carousel View End";
                } else {
                    event.action_ = "Article Carousel View";
                }
                String promoId = this.optPromoId;
                // A null or empty promo id adds no pair, and only the action is recorded.
                if (!Platform.stringIsNullOrEmpty(promoId)) {
                    appendNameValuePair(builder, "CarouselPromotionId", promoId);
                    return;
                }
                return;
            }
            // Ordinal 2 and every other ordinal, including 0, throw an
            // AnalyticsEventResolveException that names the type.
            case 2:
            default:
                throw new AnalyticsEventResolveException("Unknown carousel type: ".concat(type.toString()));
            case 3: {
                builder.copyOnWrite();
                DotsShared$AnalyticsEvent event = builder.instance;
                event.bitField0_ |= 0x10;
                if (this.endEvent) {
                    event.action_ = "Edition Carousel View End";
                } else {
                    event.action_ = "Edition Carousel View";
                }
                String promoId = this.optPromoId;
                if (!Platform.stringIsNullOrEmpty(promoId)) {
                    appendNameValuePair(builder, "CarouselPromotionId", promoId);
                    return;
                }
                return;
            }
        }
    }
}
