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
 * A tap on an edition of a suggested editions cluster. Built like EditionClusterSubscribeEvent:
 * the same name/value pairs, with its own action and a plain A2 CLICK event.
 */
public final class EditionClusterClickEvent extends EditionClusterEvent {

  public EditionClusterClickEvent(DotsShared$SuggestedEditionsSummary summary,
      EditionSummary editionSummary, String optAnalyticsScreenName, String clusterAppFamilyId,
      String clusterAppId, String clusterEntityId, String clusterItemName) {
    super(summary, editionSummary, optAnalyticsScreenName, clusterAppFamilyId, clusterAppId,
        clusterEntityId, clusterItemName);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2) {
    A2ContextImpl a2Impl = (A2ContextImpl) a2;
    return new EventBuilderImpl(a2, A2ContextImpl.event(DotsConstants$EventType.CLICK),
        a2Impl.serverEnvironmentSupplier, a2Impl.currentSessionInfoSupplier).inCurrentSession();
  }

  /** No file gives this action; named here after the subscribe and unsubscribe actions. */
  @Override
  protected String getActionForEditionClusterEventType() {
    return "Suggested Edition Click";
  }
}
