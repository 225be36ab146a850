/*
 * Supplies the analytics event for a follow or unfollow action. It holds the two editions and the
 * screen name fixed at construction, and on each get it turns the Boolean followed state set as
 * the provider's param into an edition subscription event.
 */
package com.google.apps.dots.android.modules.card;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.newsstand.analytics.trackable.EditionSubscriptionEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.ParameterizedAnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.Edition;

/**
 * Builds an edition follow event from the followed state passed as the parameter.
 */
public final class CardAnalyticsUtil$1 extends ParameterizedAnalyticsEventProvider {
  final Edition val$readingEdition;
  final Edition val$originalEdition;
  final String val$analyticsScreenName;

  public CardAnalyticsUtil$1(Edition readingEdition, Edition originalEdition, String analyticsScreenName) {
    this.val$readingEdition = readingEdition;
    this.val$originalEdition = originalEdition;
    this.val$analyticsScreenName = analyticsScreenName;
  }

  @Override
  public final Trackable get() {
    // param must hold a Boolean; a null param fails here with a NullPointerException on unboxing.
    final boolean isFollowing = (Boolean) param;
    return new EditionSubscriptionEvent(val$readingEdition, val$originalEdition, val$analyticsScreenName, isFollowing);
  }
}
