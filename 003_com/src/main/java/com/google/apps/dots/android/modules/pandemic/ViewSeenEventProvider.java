/*
 * Supplies ViewSeenEvent trackables to the analytics end-event mechanism, building each one from
 * the end flag and the provider's param cast to Integer.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;

/** {@link AnalyticsEndEventProvider} for {@link ViewSeenEvent}. */
public final class ViewSeenEventProvider extends AnalyticsEndEventProvider {
  @Override
  public final Trackable get(final boolean end) {
    return new ViewSeenEvent(end, (Integer) param);
  }
}
