/*
 * Supplies an analytics view-seen event built from the boolean argument and this provider's stored
 * param, read as an Integer.
 */
package com.google.apps.dots.android.modules.sports;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;

public final class CardVisualLinkGroup$1 extends AnalyticsEndEventProvider {
  @Override
  public final Trackable get(boolean z) {
    // The cast fails at runtime if param holds anything but an Integer.
    return new ViewSeenEvent(z, (Integer) param);
  }
}
