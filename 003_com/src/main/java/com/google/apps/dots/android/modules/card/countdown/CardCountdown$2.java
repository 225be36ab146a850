package com.google.apps.dots.android.modules.card.countdown;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;

/**
 * The card's end event provider (the card list visitor puts it under the logger's end event key):
 * a view seen event on the page the logger sets in param, as the sibling cards' providers.
 */
public final class CardCountdown$2 extends AnalyticsEndEventProvider {
  @Override
  public final Trackable get(boolean endEvent) {
    return new ViewSeenEvent(endEvent, (Integer) param);
  }
}
