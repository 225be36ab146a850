/*
 * Reports a swipe on a view to A2 only, as a SWIPE event bound to the current session.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.proto.DotsConstants$EventType;

/**
 * Analytics reporting for a swipe event on a view.
 * <p>
 * Reported to A2 only.
 */
public final class ViewSwipeEvent extends A2OnlyEvent {
  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // Only an A2ContextImpl exposes the suppliers the builder takes; any other context makes this
    // cast throw ClassCastException.
    A2ContextImpl impl = (A2ContextImpl) context;
    return new EventBuilderImpl(context, A2ContextImpl.event(DotsConstants$EventType.SWIPE),
        impl.serverEnvironmentSupplier, impl.currentSessionInfoSupplier).inCurrentSession();
  }
}
