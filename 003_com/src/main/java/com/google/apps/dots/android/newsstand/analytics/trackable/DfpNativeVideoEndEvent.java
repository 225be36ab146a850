/*
 * Describes a native video ad watched to the end. It reports "Ad Watch Completed" to Google
 * Analytics, and it builds its A2 event directly from the AD_VIDEO_END event type. The context has
 * no ready-made builder for that type, so one is constructed here.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;
import com.google.apps.dots.proto.DotsConstants$EventType;

/**
 * Encapsulates the event of watching a video ad to the end.
 */
public final class DfpNativeVideoEndEvent extends DfpNativeAdEvent {

  public DfpNativeVideoEndEvent(String analyticsScreenName,
      ProtoEnum$NativeDfpAdCreative adCreative, Edition readingEdition, String unitId) {
    super(analyticsScreenName, adCreative, readingEdition, unitId);
  }

  @Override
  protected String getGoogleAnalyticsAction() {
    return "Ad Watch Completed";
  }

  @Override
  protected String getGoogleAnalyticsAdType() {
    return "Mobile Native Video Ad";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2) {
    // Downcasts without checking, so any context passed in must be an A2ContextImpl or a
    // ClassCastException is thrown.
    A2ContextImpl a2Impl = (A2ContextImpl) a2;
    // Builds the event from the AD_VIDEO_END type plus the context's server-environment and
    // current-session suppliers, then scopes it to the current session like the builders the other
    // ad events use.
    return new EventBuilderImpl(a2, A2ContextImpl.event(DotsConstants$EventType.AD_VIDEO_END),
        a2Impl.serverEnvironmentSupplier, a2Impl.currentSessionInfoSupplier).inCurrentSession();
  }
}
