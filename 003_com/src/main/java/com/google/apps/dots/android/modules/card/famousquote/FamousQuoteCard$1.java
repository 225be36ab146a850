/*
 * Supplies analytics events on request: each get call builds a new ViewSeenEvent from the
 * end-event flag and the provider's param field cast to Integer.
 */
package com.google.apps.dots.android.modules.card.famousquote;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.ViewSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;

public final class FamousQuoteCard$1 extends AnalyticsEndEventProvider
{
  public final Trackable get(boolean isEndEvent)
  {
    return new ViewSeenEvent(isEndEvent, (Integer) param);
  }
}
