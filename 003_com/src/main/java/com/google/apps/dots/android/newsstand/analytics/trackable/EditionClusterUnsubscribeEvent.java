/*
 * Describes unsubscribing from an edition inside a suggested-editions cluster. It mirrors the
 * subscribe event except for the A2 event type and the Google Analytics action. All the
 * constructor arguments go to the shared cluster event base unchanged.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.analytics.trackable.EditionClusterEvent;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$SuggestedEditionsSummary;

/**
 * Encapsulates the event of an edition cluster unsubscription.
 */
public final class EditionClusterUnsubscribeEvent extends EditionClusterEvent {

  public EditionClusterUnsubscribeEvent(DotsShared$SuggestedEditionsSummary summary,
      EditionSummary editionSummary, String optAnalyticsScreenName, String storeGoogleAnalyticsId,
      String appFamilyId, String serverExperimentIds, String gsaExperimentIds) {
    super(summary, editionSummary, optAnalyticsScreenName, storeGoogleAnalyticsId,
        appFamilyId, serverExperimentIds, gsaExperimentIds);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2) {
    // The cast needs the concrete A2ContextImpl for its suppliers. Any other context type throws a
    // ClassCastException here.
    A2ContextImpl a2Impl = (A2ContextImpl) a2;
    // Builds the event by hand from the UNSUBSCRIBE type plus the server-environment and session
    // suppliers, and limits it to the current session.
    return new EventBuilderImpl(a2, A2ContextImpl.event(DotsConstants$EventType.UNSUBSCRIBE),
        a2Impl.serverEnvironmentSupplier, a2Impl.currentSessionInfoSupplier).inCurrentSession();
  }

  @Override
  protected String getActionForEditionClusterEventType() {
    // Differs from the subscribe label only in the final word, which is how the two actions are
    // told apart in Google Analytics.
    return "Suggested Edition Unsubscribe";
  }
}
