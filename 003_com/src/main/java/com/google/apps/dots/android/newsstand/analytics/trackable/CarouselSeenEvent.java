/*
 * Records a carousel impression as an internal event on the reading screen given at construction.
 * It marks either the start of a view or, when endEvent is set, its end. The A2 event and the
 * legacy action string both follow endEvent, and the action also depends on whether the carousel
 * shows editions or articles. A promo id is added as a name-value pair only when it is non-null
 * and non-empty, and no publisher tracking id is reported.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.newsstand.card.CardCarousel;
import com.google.common.base.Platform;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

/** Represents a view impression on a carousel. */
public final class CarouselSeenEvent extends AnalyticsBase {
  private final boolean endEvent;
  private final String readingScreen;
  private final CardCarousel.Type carouselType;
  private final String optPromoId;

  public CarouselSeenEvent(
      boolean endEvent, String readingScreen, CardCarousel.Type carouselType, String optPromoId) {
    this.endEvent = endEvent;
    // Only readingScreen is null-checked; optPromoId may be null or empty and is then skipped when
    // filling the event.
    this.readingScreen = Preconditions.checkNotNull(readingScreen);
    this.carouselType = carouselType;
    this.optPromoId = optPromoId;
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return readingScreen;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    if (endEvent) {
      return context.endViewOnPage$ar$class_merging(null).inCurrentSession();
    } else {
      return context.view$ar$class_merging().inCurrentSession();
    }
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    switch (carouselType) {
      case EDITION_CAROUSEL:
        analyticsEvent.setAction(endEvent ? "Edition Carousel View End" : "Edition Carousel View");
        break;
      case ARTICLE_CAROUSEL:
        analyticsEvent.setAction(
            endEvent ? "Article Carousel View End" : "Article Carousel View");
        break;
      // Any carousel type other than the two handled here stops the event from resolving, so a
      // newly added enum value would reach this branch and throw.
      default:
        throw new AnalyticsEventResolveException("Unknown carousel type: " + carouselType);
    }
    if (!Platform.stringIsNullOrEmpty(optPromoId)) {
      appendNameValuePair(analyticsEvent, "CarouselPromotionId", optPromoId);
    }
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean includeOonInfo) {
    analyticsEvent.setCategory("Internal");
  }
}
