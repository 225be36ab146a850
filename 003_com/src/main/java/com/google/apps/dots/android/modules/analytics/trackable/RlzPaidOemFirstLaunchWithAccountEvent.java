/*
 * Sends the paid-OEM first-launch-with-account RLZ ping to A2 as an OEM_PREINSTALL_FIRST_LAUNCH
 * event scoped to the current session. The tracking-id and screen hooks return nothing useful, and
 * the fill hooks write no fields, so only the A2 event reports the ping.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/** Indicates this is an RLZ ping, rather than a real user event. */
public final class RlzPaidOemFirstLaunchWithAccountEvent extends AnalyticsBase {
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
                                            boolean isOfflineEdition) {}

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {}

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // Works only for an A2ContextImpl context; any other implementation makes the cast throw
    // ClassCastException.
    A2ContextImpl impl = (A2ContextImpl) context;
    // The server-environment and current-session suppliers are read from the impl because the
    // builder takes them as explicit arguments.
    return new EventBuilderImpl(context, A2ContextImpl.event(DotsConstants$EventType.OEM_PREINSTALL_FIRST_LAUNCH),
        impl.serverEnvironmentSupplier, impl.currentSessionInfoSupplier).inCurrentSession();
  }
}
