/*
 * Reports the first-launch RLZ ping as an A2 event of type RLZ_FIRST_LAUNCH in the current
 * session. The analytics-event hooks give no publisher tracking id and an empty screen, and leave
 * the builder untouched, so the A2 event is the only part that carries content.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/** Indicates this is an RLZ ping, rather than a real user event. */
public final class RlzFirstLaunchPingA2Event extends AnalyticsBase {

  @Override
  protected String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected String getScreen() {
    return "";
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder builder,
                                            boolean isOfflineEdition) {
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // The cast requires an A2ContextImpl; any other A2Context implementation throws
    // ClassCastException here.
    A2ContextImpl impl = (A2ContextImpl) context;
    // The impl's server-environment and session-info suppliers go to the builder together with the
    // original context.
    return new EventBuilderImpl(context, A2ContextImpl.event(DotsConstants$EventType.RLZ_FIRST_LAUNCH),
        impl.serverEnvironmentSupplier, impl.currentSessionInfoSupplier).inCurrentSession();
  }
}
