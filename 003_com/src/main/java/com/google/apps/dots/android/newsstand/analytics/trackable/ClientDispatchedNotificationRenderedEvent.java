/*
 * A2-only analytics event recording that a notification dispatched by the client was shown. It
 * reports itself as a non-interaction and builds its A2 event outside any session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.a2.EventBuilderImpl;
import com.google.apps.dots.android.modules.analytics.trackable.A2OnlyEvent;
import com.google.apps.dots.proto.DotsConstants$EventType;

/**
 * An {@link A2Event} for a notification shown by the client that was dispatched by the client.
 */
public final class ClientDispatchedNotificationRenderedEvent extends A2OnlyEvent {

  /**
   * True because showing the notification is not a user action.
   */
  @Override
  protected final boolean isNonInteraction() {
    return true;
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // The cast reaches the implementation's suppliers; any other A2Context type would throw
    // ClassCastException here.
    A2ContextImpl a2ContextImpl = (A2ContextImpl) a2Context;
    // Builds a CLIENT_DISPATCHED_NOTIFICATION_SHOWN event with the context's server environment
    // and session info suppliers, then finishes it with noSession() instead of inCurrentSession().
    return new EventBuilderImpl(a2Context,
        A2ContextImpl.event(DotsConstants$EventType.CLIENT_DISPATCHED_NOTIFICATION_SHOWN),
        a2ContextImpl.serverEnvironmentSupplier, a2ContextImpl.currentSessionInfoSupplier)
        .noSession();
  }
}
