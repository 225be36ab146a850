package com.google.apps.dots.android.modules.card.image;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;

/**
 * The image card's analytics provider: one instance serves the card's seen event and its end
 * event (the card list visitor puts it under both keys). Both are view seen events on the page
 * held in param (null until the logger sets it).
 */
public final class ImageCard$1 extends AnalyticsEndEventProvider implements AnalyticsEventProvider {
  @Override
  public final Trackable get() {
    return new ViewSeenEvent(false, (Integer) param);
  }

  @Override
  public final Trackable get(boolean endEvent) {
    return new ViewSeenEvent(endEvent, (Integer) param);
  }
}
