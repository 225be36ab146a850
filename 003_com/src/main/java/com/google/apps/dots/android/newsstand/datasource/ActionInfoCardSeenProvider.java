/*
 * Produces the analytics event for an action info card being seen. Each get() call builds a new
 * ActionInfoCardSeenEvent from the card id fixed at construction and the visitor's
 * analyticsScreenName as read at that moment.
 */
package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.ActionInfoCardSeenEvent;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;

public final class ActionInfoCardSeenProvider implements AnalyticsEventProvider {
   public final String cardId;
   public final GaramondGroupVisitor visitor;

   public ActionInfoCardSeenProvider(GaramondGroupVisitor visitor, String cardId2) {
      this.visitor = visitor;
      this.cardId = cardId2;
   }

   @Override
   public final Trackable get() {
      return new ActionInfoCardSeenEvent(this.cardId, this.visitor.analyticsScreenName);
   }
}
