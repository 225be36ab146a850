package com.google.apps.dots.android.modules.card;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;

/**
 * The A2-only card's seen event: whether the impression was sent, and the card's vertical page
 * number (the logger's param).
 */
final class CardAnalyticsUtil$2 extends AnalyticsEndEventProvider {
  @Override
  public final Trackable get(boolean impressionSent) {
    return new ViewSeenEvent(impressionSent, (Integer) param);
  }
}
