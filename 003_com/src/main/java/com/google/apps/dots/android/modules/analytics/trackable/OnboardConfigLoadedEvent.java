/*
 * Marks a successful onboarding config load, carried by an A2 ONBOARD_CONFIG_LOADED event in the
 * current session. Both proto-fill methods are empty, so this class gives the analytics proto no
 * action or category of its own.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/**
 * Event logged when we successfully load onboarding configuration.
 */
public final class OnboardConfigLoadedEvent extends AnalyticsBase {
  
  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) {
    // Empty. This event holds no additional data.
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // The cast throws ClassCastException for any other A2Context implementation. The builder needs
    // the server environment and session suppliers that only A2ContextImpl exposes here.
    A2ContextImpl contextImpl = (A2ContextImpl) a2Context;
    return new EventBuilderImpl(a2Context,
        A2ContextImpl.event(DotsConstants$EventType.ONBOARD_CONFIG_LOADED),
        contextImpl.serverEnvironmentSupplier, contextImpl.currentSessionInfoSupplier)
        .inCurrentSession();
  }

  @Override
  protected final String getScreen() {
    return "";
  }

  /**
   * Left empty, so this event sets no category field.
   */
  @Override
  protected final void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder eventBuilder,
      boolean altern) { }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }
}
