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
 * An edition of a suggested editions cluster seen on screen. Built like
 * EditionClusterSubscribeEvent: the same name/value pairs, with its own action and a plain A2 VIEW
 * event.
 */
public final class EditionClusterEditionViewEvent extends EditionClusterEvent {

  public EditionClusterEditionViewEvent(DotsShared$SuggestedEditionsSummary summary,
      EditionSummary editionSummary, String optAnalyticsScreenName, String clusterAppFamilyId,
      String clusterAppId, String clusterEntityId, String clusterItemName) {
    super(summary, editionSummary, optAnalyticsScreenName, clusterAppFamilyId, clusterAppId,
        clusterEntityId, clusterItemName);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2) {
    A2ContextImpl a2Impl = (A2ContextImpl) a2;
    return new EventBuilderImpl(a2, A2ContextImpl.event(DotsConstants$EventType.VIEW),
        a2Impl.serverEnvironmentSupplier, a2Impl.currentSessionInfoSupplier).inCurrentSession();
  }

  /** No file gives this action; named here after the subscribe and unsubscribe actions. */
  @Override
  protected String getActionForEditionClusterEventType() {
    return "Suggested Edition View";
  }
}
