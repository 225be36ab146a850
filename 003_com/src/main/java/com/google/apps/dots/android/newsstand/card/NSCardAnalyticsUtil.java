package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionSeenEvent;

/**
 * Analytics event providers for an edition's card (a source row in a cluster or an article tail):
 * each event is made when the provider is asked, from the values given here.
 */
public final class NSCardAnalyticsUtil {

  private NSCardAnalyticsUtil() {}

  /** A click on the edition's card: an edition card click with the card's layout. */
  public static AnalyticsEventProvider getEditionClickAnalyticEventProvider(
      EditionSummary editionSummary, int cardLayoutResId, String analyticsScreenName) {
    return new NSCardAnalyticsUtil$1(analyticsScreenName, editionSummary, cardLayoutResId);
  }

  /** The edition's card seen on screen: an edition seen event with the card's layout. */
  public static AnalyticsEventProvider getEditionViewAnalyticEventProvider(
      EditionSummary editionSummary, int cardLayoutResId, String analyticsScreenName) {
    return () -> new EditionSeenEvent(analyticsScreenName, editionSummary.edition, cardLayoutResId);
  }
}
