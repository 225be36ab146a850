package com.google.apps.dots.android.modules.sports;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;

/** The intro card's end event: a view-seen event, like the other sports cards' providers. */
final class CardTournamentIntro$1 extends AnalyticsEndEventProvider {
  @Override
  public final Trackable get(boolean z) {
    return new ViewSeenEvent(z, (Integer) param);
  }
}
