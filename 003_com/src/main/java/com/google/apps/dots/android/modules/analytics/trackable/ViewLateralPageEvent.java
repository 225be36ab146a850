/*
 * Reports a lateral page view to A2 only, as a LATERAL_PAGE event in the current session.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.proto.DotsConstants$EventType;

/**
 * Analytics reporting for a lateral page view event.
 * <p>
 * Reported to A2 only.
 */
public final class ViewLateralPageEvent extends A2OnlyEvent {
  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // The cast needs an A2ContextImpl for its two suppliers; other A2Context types throw
    // ClassCastException.
    A2ContextImpl impl = (A2ContextImpl) context;
    return new EventBuilderImpl(context, A2ContextImpl.event(DotsConstants$EventType.LATERAL_PAGE),
        impl.serverEnvironmentSupplier, impl.currentSessionInfoSupplier).inCurrentSession();
  }
}
